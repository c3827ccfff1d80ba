/*
 * Lists the signed-in user's doctor orders page by page, filtered by a status tab, and routes each
 * row's two buttons by the order's do_status text. Selecting a tab stores its status in type and
 * refreshes; getListData sends the current page, a page size of 10, the user id and type. onResume
 * also refreshes, so coming back from the details, refund or evaluation screens opened here
 * reloads the list. Cancelling goes through one shared confirm dialog that calls cancelOrder,
 * which refreshes again on success.
 */
package com.yq008.yidu.ui.my.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.bean.OrderStatus;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.shopping.DataDoctorOrderList;
import com.yq008.yidu.databinding.DoctorOrderListBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.my.order.adapter.DoctorOrderListAdapter;

import org.json.JSONException;

public class DoctorOrderListAct extends AbListBindingAct<DoctorOrderListBinding, DataDoctorOrderList, DataDoctorOrderList.DataBean, DoctorOrderListAdapter> implements TabLayout.OnTabSelectedListener {

    /**
     * Created on the first cancel tap and reused afterwards.
     */
    CommonHintDialog hintDialog;
    /**
     * Status filter sent with every list request; "0" is the value of the all-orders tab in
     * onTabSelected.
     */
    private String type = "0";
    /**
     * Holds the order whose cancel button was tapped last. The dialog listener is built only once
     * and reads this field, so updating it before each show makes confirm cancel the current row
     * rather than the first one.
     */
    private String do_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setAct(this);

        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                        .size(AutoUtils.getWidthSize(30))
                        .color(ContextCompat.getColor(activity, R.color.gray_f2))
                        .build(),
                new DoctorOrderListAdapter(), "暂无数据");
        setLoadMoreEnable();

        initView();

        // Tapping anywhere else on a row opens its details by order id.
        setOnItemClickListener(new OnItemClickListener<DataDoctorOrderList.DataBean, DoctorOrderListAdapter>() {
            @Override
            public void onItemClick(DoctorOrderListAdapter adapter, View view, DataDoctorOrderList.DataBean item, int position) {
                openActivity(new Intent(DoctorOrderListAct.this, DoctorOrderDetailsAct.class)
                        .putExtra("do_id", item.do_id)
                );
            }
        });

        // Chooses by button id first and then by status; status "3" and "4" left buttons and any
        // unknown status do nothing.
        setOnItemChildClickListener(new OnItemChildClickListener<DataDoctorOrderList.DataBean, DoctorOrderListAdapter>() {
            @Override
            public void onItemChildClick(DoctorOrderListAdapter adapter, View view, DataDoctorOrderList.DataBean item, int position) {
                switch (view.getId()) {
                    case R.id.btn_left://左边按钮
                        switch (item.do_status) {
                            case "1"://待付款状态
                                leftWaitPayment(adapter, view, item, position);
                                break;
                            case "2"://待消费
                                leftWaitConsumption(adapter, view, item, position);
                                break;
                            case "3"://已完成
                                break;
                            case "4"://退款申请
                                break;
                        }
                        break;
                    case R.id.btn_right://右边按钮
                        switch (item.do_status) {
                            case "1":
                                rightWaitPayment(adapter, view, item, position);
                                break;
                            case "2":
                                rightWaitConsumption(adapter, view, item, position);
                                break;
                            case "3":
                                rightWaitEva(item);
                                break;
                            case "4":
                                rightLookEva(item);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Runs after onCreate and again whenever the screen comes back to the front, so changes made
     * on screens opened from here show up in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();

        onRefresh();
    }


    /**
     * The dialog and its listener are set up only on the first call; later calls just show it
     * again, with do_id already updated above.
     */
    private void leftWaitPayment(DoctorOrderListAdapter adapter, View view, DataDoctorOrderList.DataBean item, int position) {

        do_id = item.do_id;

        if (hintDialog == null) {
            hintDialog = new CommonHintDialog(this);
            hintDialog.setLeftTextView("提示");
            hintDialog.setContent("请确认是否取消订单?");
            hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                @Override
                public void onClick(int commonHintAction) {
                    switch (commonHintAction) {
                        // Only the confirm action cancels; any other action just lets the dialog
                        // close.
                        case CommonHintDialog.ACTION_CONFIRM://确认按钮
                            cancelOrder(do_id);
                            break;
                    }
                }
            });
            hintDialog.show();
        } else {
            hintDialog.show();
        }
    }

    /**
     * A waiting-for-payment order goes to its details screen.
     */
    private void rightWaitPayment(DoctorOrderListAdapter adapter, View view, DataDoctorOrderList.DataBean item, int position) {

        openActivity(new Intent(this, DoctorOrderDetailsAct.class)
                .putExtra("do_id", item.do_id));
    }

    /**
     * The refund screen reads "do_id" and "money" as string extras and shows the amount.
     */
    private void leftWaitConsumption(DoctorOrderListAdapter adapter, View view, DataDoctorOrderList.DataBean item, int position) {
        openActivity(new Intent(this, DoctorOrderRefundAct.class)
                .putExtra("do_id",item.do_id)
                .putExtra("money", item.do_money)
        );
    }

    private void rightWaitConsumption(DoctorOrderListAdapter adapter, View view, DataDoctorOrderList.DataBean item, int position) {
        openActivity(new Intent(this, DoctorOrderDetailsAct.class)
                .putExtra("do_id", item.do_id));
    }

    /**
     * On success it shows the server's message and refreshes so the cancelled order's new status
     * appears; a refused request shows nothing.
     */
    private void cancelOrder(String id) {
        sendJsonObjectPost(new ParamsString(API.Method.cancelDoctorOrder)
                        .add("do_id", id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            try {
                                MyToast.showOk(myJsonObject.getMsg());
                                onRefresh();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }

    /**
     * onTabSelected acts only if these tags are strings from "0" to "4"; fixed mode gives the five
     * tabs equal width.
     */
    private void initView() {

        binding.tabOrderStatus.setTabMode(TabLayout.MODE_FIXED);

        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("全部").setTag(OrderStatus.ALL));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("待付款").setTag(OrderStatus.WAIT_PAYMENT));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("待消费").setTag(OrderStatus.WAIT_CONSUMPTION));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("已完成").setTag(OrderStatus.FINISH));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("退款申请").setTag(OrderStatus.REFUND));

        binding.tabOrderStatus.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.doctor_order_list;
    }

    @Override
    public String setTitle() {
        return "家庭医生订单";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Copies the tag into type and refreshes. A string tag outside "0" to "4" keeps the previous
     * type but still refreshes; a tag that is not a string does neither.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getTag() instanceof String) {

            switch ((String) tab.getTag()) {
                case "0"://全部
                    type = "0";
                    break;
                case "1"://待付款
                    type = "1";
                    break;
                case "2"://待消费
                    type = "2";
                    break;
                case "3"://已完成
                    type = "3";
                    break;
                case "4"://退款申请
                    type = "4";
                    break;
            }
            onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Asks for the page given by getCurrentPage, 10 orders at a time, for user.id and the current
     * type. A response that is not a success leaves the list as it was.
     */
    @Override
    public void getListData() {
        ParamsString params = new ParamsString(API.Method.getDoctorOrderList);

        params.add("page", getCurrentPage() + "");
        params.add("pagenum", "10");
        params.add("id", user.id);
        params.add("type", type);
        sendBeanPost(DataDoctorOrderList.class, params, "加载中...",
                new HttpCallBack<DataDoctorOrderList>() {
                    @Override
                    public void onSucceed(int code, DataDoctorOrderList dataOrderList) {
                        if (dataOrderList.isSuccess()) {
                            setListData(dataOrderList.data);
                        }
                    }
                }
        );
    }

    /**
     * The extra keys must match the ones DoctorOrderEvaAct reads; the doctor's department name
     * travels as s_type.
     */
    private void rightWaitEva(DataDoctorOrderList.DataBean item) {
        openActivity(new Intent(this,DoctorOrderEvaAct.class)
                .putExtra("Img",item.d_head)
                .putExtra("s_type",item.dp_name)
                .putExtra("hospitalName",item.d_hospital)
                .putExtra("name",item.d_truename)
                .putExtra("do_id",item.do_id)
        );
    }

    /**
     * Passes the order's stored score as text; DoctorOrderLookEvaAct parses it as a number.
     */
    private void rightLookEva(DataDoctorOrderList.DataBean item) {
        openActivity(new Intent(this,DoctorOrderLookEvaAct.class)
                .putExtra("head",item.d_head)
                .putExtra("score",item.do_score)
                .putExtra("name",item.d_truename)
        );
    }
}
