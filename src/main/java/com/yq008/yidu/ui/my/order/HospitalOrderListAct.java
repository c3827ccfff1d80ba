/*
 * Shows the current user's hospital orders as a paged list filtered by five status tabs, and sends
 * each row's buttons to the next step for that order. Selecting a tab stores its tag in type, and
 * each refresh (on resume, on tab change, after a cancel) reloads through getListData, which sends
 * type with the page number. Row taps, and right-button taps on unpaid or unconsumed orders, open
 * the detail screen by ho_id. The left button cancels an unpaid order after a confirmation dialog
 * or opens the refund form for an unconsumed one. The right button on the two review states opens
 * the review screen or the view-review screen.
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
import com.yq008.yidu.databean.shopping.DataHospitalOrderList;
import com.yq008.yidu.databinding.HospitalOrderListBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.my.order.adapter.HospitalOrderListAdapter;

import org.json.JSONException;

public class HospitalOrderListAct extends AbListBindingAct<HospitalOrderListBinding, DataHospitalOrderList, DataHospitalOrderList.DataBean, HospitalOrderListAdapter>
        implements TabLayout.OnTabSelectedListener {
    /**
     * Status filter sent as the type parameter; it starts at "0" and is replaced only by a
     * selected tab whose tag is one of "0" to "4".
     */
    private String type = "0";
    /**
     * Created on the first cancel request and reused afterwards, so its listener is attached only
     * once.
     */
    CommonHintDialog hintDialog;
    /**
     * Order the reused dialog acts on when confirmed.
     */
    private String ho_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Rows are separated by a gray_f2 divider whose size is 30 scaled to the screen width, and
        // "暂无数据" is the text shown for an empty list.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(30))
                .color(ContextCompat.getColor(activity, R.color.gray_f2)).build(), new HospitalOrderListAdapter(), "暂无数据");
        setLoadMoreEnable();
        initView();
        setOnItemClickListener(new OnItemClickListener<DataHospitalOrderList.DataBean, HospitalOrderListAdapter>() {
            @Override
            public void onItemClick(HospitalOrderListAdapter adapter, View view, DataHospitalOrderList.DataBean item, int position) {
                openActivity(new Intent(HospitalOrderListAct.this, HospitalOrderDetailsAct.class).
                        putExtra("ho_id", item.ho_id));
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataHospitalOrderList.DataBean, HospitalOrderListAdapter>() {
            @Override
            public void onItemChildClick(HospitalOrderListAdapter adapter, View view, DataHospitalOrderList.DataBean item, int position) {
                // Both buttons act on ho_status: a left tap on a status other than "1" or "2", or
                // a right tap on a status outside "1" to "4", does nothing.
                switch (view.getId()) {
                    case R.id.btn_left:
                        switch (item.ho_status) {
                            //代付款 1 代消费  2
                            case "1":
                                leftWaitPayment(adapter, view, item, position);
                                break;
                            case "2":
                                leftWaitConsumption(adapter, view, item, position);
                                break;
                        }
                        break;
                    case R.id.btn_right:
                        switch (item.ho_status) {
                            //代付款 1 代消费  2   等待评价 3   已评价 4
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes to the front, including the first start right after
        // onCreate, so changes made on the detail, refund or review screens appear in the list.
        onRefresh();
    }

    /**
     * 待付款  取消订单
     */
    private void leftWaitPayment(HospitalOrderListAdapter adapter, View view, DataHospitalOrderList.DataBean item, int position) {
        ho_id = item.ho_id;
        // The listener built here captures no order; it passes the field ho_id to cancelOrder, so
        // a later cancel on another row targets the id stored just above.
        if (hintDialog == null) {
            hintDialog = new CommonHintDialog(this);
            hintDialog.setLeftTextView("提示");
            hintDialog.setContent("请确认是否取消订单?");
            hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                @Override
                public void onClick(int commonHintAction) {
                    switch (commonHintAction) {
                        case CommonHintDialog.ACTION_CONFIRM:
                            cancelOrder(ho_id);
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
     * 待付款  查看订单详情
     */
    private void rightWaitPayment(HospitalOrderListAdapter adapter, View view, DataHospitalOrderList.DataBean item, int position) {
        openActivity(new Intent(this, HospitalOrderDetailsAct.class).putExtra("ho_id", item.ho_id));

    }


    /**
     * 待消费  申请退款
     */
    private void leftWaitConsumption(HospitalOrderListAdapter adapter, View view, DataHospitalOrderList.DataBean item, int position) {
        openActivity(new Intent(this, HospitalOrderRefundAct.class).
                        putExtra("ho_id", item.ho_id).
                        putExtra("money", item.ho_money)
        );
    }

    /**
     * 待消费  查看订单详情
     */
    private void rightWaitConsumption(HospitalOrderListAdapter adapter, View view, DataHospitalOrderList.DataBean item, int position) {
        openActivity(new Intent(this, HospitalOrderDetailsAct.class).putExtra("ho_id", item.ho_id));
    }


    /**
     * 待评价  到院评价
     */
    private void rightWaitEva(DataHospitalOrderList.DataBean item) {
        // Passes only the first entry of the comma-separated ho_img list, e.g. "a.jpg,b.jpg" gives
        // "a.jpg", along with the service type, name and order id.
        openActivity(new Intent(this, HospitalOrderEvaAct.class).
                        putExtra("Img", item.ho_img.split(",")[0]).
                        putExtra("s_type", item.s_type).
                        putExtra("s_name", item.s_name).
                        putExtra("ho_id", item.ho_id)
        );
    }

    /**
     * 已评价  查看评价
     */
    private void rightLookEva(DataHospitalOrderList.DataBean item) {
        // Hands the hospital logo, name and stored score to the read-only review screen, which
        // turns the score into stars and a rating label.
        openActivity(new Intent(this, HospitalOrderLookEvaAct.class).
                        putExtra("head", item.h_logo).
                        putExtra("score", item.ho_score).
                        putExtra("name", item.h_name)
        );
    }

    private void cancelOrder(String id) {
        // Posts the cancel for the given id; only a reply marked successful shows the server
        // message and refreshes, so the list reflects the cancelled order.
        sendJsonObjectPost(new ParamsString(API.Method.cancelHospitalOrder).add("ho_id", id), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                if (myJsonObject.isSuccess()) {
                    try {
                        MyToast.showOk(myJsonObject.getMsg());
                        onRefresh();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    private void initView() {
        // MODE_FIXED spreads the five tabs evenly across the width.
        binding.tabOrderStatus.setTabMode(TabLayout.MODE_FIXED);
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("全部").setTag(OrderStatus.ALL));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("待付款").setTag(OrderStatus.WAIT_PAYMENT));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("待消费").setTag(OrderStatus.WAIT_CONSUMPTION));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("已完成").setTag(OrderStatus.FINISH));
        binding.tabOrderStatus.addTab(binding.tabOrderStatus.newTab().setText("退款申请").setTag(OrderStatus.REFUND));

        // Registered after the tabs are added: TabLayout selects the first tab as it is added, and
        // with no listener yet that selection does not set off a refresh on top of the one from
        // onResume.
        binding.tabOrderStatus.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.hospital_order_list;
    }

    @Override
    public String setTitle() {
        return "我的订单";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tag that is not a String is ignored with no refresh; a String tag outside "0" to "4"
        // keeps the previous type but still refreshes.
        if (tab.getTag() instanceof String) {
            switch (((String) tab.getTag())) {
                case "0":
                    type = "0";
                    break;
                case "1":
                    type = "1";
                    break;
                case "2":
                    type = "2";
                    break;
                case "3":
                    type = "3";
                    break;
                case "4":
                    type = "4";
                    break;
            }
            onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getListData() {
        // Requests one page of ten orders for the logged-in user under the current type, with the
        // page number taken from getCurrentPage.
        ParamsString params = new ParamsString(API.Method.getHospitalOrderList);
        params.add("page", getCurrentPage() + "");
        params.add("pagenum", "10");
        params.add("id", user.id);
        params.add("type", type);
        sendBeanPost(DataHospitalOrderList.class, params, "加载中...", new HttpCallBack<DataHospitalOrderList>() {
            @Override
            public void onSucceed(int requestCode, DataHospitalOrderList dataOrderList) {
                if (dataOrderList.isSuccess()) {
                    // Only a reply marked successful reaches setListData; otherwise the list is
                    // left as it was.
                    setListData(dataOrderList.data);
                }
            }
        });
    }
}
