/*
 * Shows one doctor's service page. onCreate reads the doctor id from the intent, builds the price
 * grid, then asks the server for the doctor's details. The reply is stored in data and drawn onto
 * the views by initData. The adapter shares the list field, so initData refills that list and
 * notifies the adapter to show new price options. Both the initial selection and each option tap
 * go through upDataView to set the price and unit. The chat, dial and pay actions, and the
 * title-bar follow and collect menu, check data first and do nothing until the reply has arrived.
 */
package com.yq008.yidu.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.bean.comon.SelectPopupModel;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.common.DataDoctorServiceDetails;
import com.yq008.yidu.databinding.CommonDoctorServiceDetailsBinding;
import com.yq008.yidu.ui.common.adapter.CommonDocServicePriceAdapter;
import com.yq008.yidu.ui.common.popupWindow.SelectPopupWindow;
import com.yq008.yidu.ui.shopping.DoctorOrderPayAct;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.EvaluateViewUtil;
import com.yq008.yidu.util.RongIMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DoctorServiceDetailsAct extends AbBindingAct<CommonDoctorServiceDetailsBinding> {
    /**
     * Server reply for this doctor. It stays null until getService succeeds, which is why the
     * click handlers and the menu test it before use.
     */
    private DataDoctorServiceDetails.DataBean data;
    private CommonDocServicePriceAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView, so initData must refill it in
     * place rather than assign a new list.
     */
    private List<DataDoctorServiceDetails.DataBean.DsDeadlineBean> list = new ArrayList<>();
    /**
     * Doctor id from the launching intent. It is sent with every request here and also builds the
     * chat target id; a missing extra leaves it null.
     */
    private String d_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        d_id = getIntent().getStringExtra("d_id");
        initView();
        // Runs after initView so the adapter exists when initData later calls notifyDataSetChanged
        // and getSelectItem.
        getService();
    }

    private void initView() {
        titleBar.setRightImageResource(R.mipmap.dot_right);
        titleBar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMouthWindow();
            }
        });
        // Three price options per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new CommonDocServicePriceAdapter(this, list);
        // A tap goes through the same upDataView path as the initial selection, so price and unit
        // always follow the tapped option.
        adapter.setListener(new CommonDocServicePriceAdapter.OnMyServicePriceListener() {
            @Override
            public void onClick(DataDoctorServiceDetails.DataBean.DsDeadlineBean data) {
                upDataView(data);
            }
        });
        binding.rvList.setAdapter(adapter);
    }

    private void initData() {
        // A buy value other than "0" or "1" leaves the phone icon as the layout set it.
        switch (data.buy) {
            case "0":
                //未购买
                binding.ivPhone.setVisibility(View.GONE);
                break;
            case "1":
                //已购买
                binding.ivPhone.setVisibility(View.VISIBLE);
                break;
        }
        ImageLoader.showImage(binding.ivHead, data.d_head);
        binding.tvName.setText(data.d_truename);
        binding.tvPositionName.setText(data.dp_name);
        binding.tvHospitalName.setText(data.d_hospital);
        binding.tvGoodAt.setText(data.d_adept);
        binding.tvContent.setText(data.ds_content);
        // The four address parts are joined with no separator.
        binding.tvAddress.setText(data.d_province + data.d_city + data.d_area + data.d_address);
        // Clearing first keeps a repeated call from stacking duplicate department labels.
        binding.llDepartmentName.removeAllViews();
        for (int i = 0; i < data.d_department.size(); i++) {
            TextView tv = new TextView(App.context);
            tv.setText(data.d_department.get(i).name);
            tv.setTextColor(App.context.getResources().getColor(R.color.text_blue));
            tv.setTextSize(12);
            tv.setSingleLine(true);
            tv.setPadding(AutoUtils.getHeightSize(30), 0, AutoUtils.getHeightSize(20), 0);
            binding.llDepartmentName.addView(tv);
        }
        // A null ds_deadline keeps the previous options and selection untouched.
        if (data.ds_deadline != null) {
            list.clear();
            list.addAll(data.ds_deadline);
            // The first price option is marked checked before the adapter is asked for its
            // selected item, so price and unit show that option. An empty list leaves nothing
            // checked, and price and unit as the layout gave them.
            if (list.size() != 0) {
                list.get(0).isCheck = true;
                upDataView(adapter.getSelectItem());
            }
            adapter.notifyDataSetChanged();
        }
        // Only the first review is shown; with no reviews the review views keep their layout
        // values.
        if (data.evaluate.size() != 0) {
            ImageLoader.showCircleImage(binding.ivEvaHead, data.evaluate.get(0).head);
            binding.tvEvaName.setText(data.evaluate.get(0).name);
            binding.tvEvaTime.setText(DateUtils.timesTwo(data.evaluate.get(0).do_review_time));
            double score = Double.valueOf(data.evaluate.get(0).do_score);
            // The cast truncates, for example a score of "4.5" becomes 4.5 and then 4, so the star
            // view receives "4".
            int sco = (int) score;
            EvaluateViewUtil.doScoreAddEvaluate(binding.llStars, binding.tvEva, sco + "");
        }
    }

    private void getService() {
        // Posts the user id and doctor id. A reply whose isSuccess is false changes nothing, so
        // the page stays unfilled and data stays null.
        sendBeanPost(DataDoctorServiceDetails.class, new ParamsString(API.Method.getDoctorInfo)
                        .add("id", user.id)
                        .add("d_id", d_id)
                , new HttpCallBack<DataDoctorServiceDetails>() {
                    @Override
                    public void onSucceed(int what, DataDoctorServiceDetails dataDoctorServiceDetails) {
                        if (dataDoctorServiceDetails.isSuccess()) {
                            data = dataDoctorServiceDetails.data;
                            initData();
                        }
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.common_doctor_service_details;
    }

    @Override
    public String setTitle() {
        return "医生服务详情页";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Shared click handler, dispatched by view id; the binding receives this activity in onCreate.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_msg://跳转到聊天页面
                if (isLogin()&&data!=null){
                    // The chat target is "Doctor" followed by the id, for example d_id "25" gives
                    // "Doctor25".
                    RongIMUtils.startPrivateChat(this, "Doctor" + d_id, data.d_truename);
                }
                break;
            case R.id.iv_phone://拨打电话
                if (data!=null){
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.d_phone));
                    startActivity(intent);
                }
                break;
            case R.id.tv_evaluate://跳转到医生评价页面
                openActivity(new Intent(this, DoctorEvaluateAct.class).putExtra("d_id", d_id));
                break;
            case R.id.btn_pay://跳转到支付页面
                // Paying needs a login, loaded data and a selected price option. The money and
                // time passed on come from that option.
                if (isLogin()&&data!=null&&adapter.getSelectItem()!=null){
                    openActivity(new Intent(this, DoctorOrderPayAct.class)
                            .putExtra("d_truename", data.d_truename)
                            .putExtra("money", adapter.getSelectItem().money)
                            .putExtra("time", adapter.getSelectItem().time)
                            .putExtra("d_id", d_id));
                }
                break;
        }
    }

    /**
     * For example money "200" with time "3" shows "¥ 200" and "/3月". A time of "13" is the one
     * value shown as "/1次" instead.
     */
    private void upDataView(DataDoctorServiceDetails.DataBean.DsDeadlineBean data) {
        binding.tvPrice.setText("¥ " + data.money);
        if (data.time.equals("13")) {
            binding.tvUnit.setText("/1次");
        } else {
            binding.tvUnit.setText("/" + data.time + "月");
        }
    }

    private void showMouthWindow() {
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("1", "关注"));
        data.add(new SelectPopupModel("2", "收藏"));
        SelectPopupWindow selectPopupWindow = new SelectPopupWindow(activity, SelectPopupWindow.BLACK_BG);
        // Width is the icon's width plus a scaled 50. The x offset below is the screen width minus
        // this width, which puts the popup against the right edge.
        selectPopupWindow.setWidth(titleBar.getRightImageView().getWidth()+AutoUtils.getWidthSize(50));
        selectPopupWindow.setData(data);
        selectPopupWindow.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel item) {
                // Acts only when logged in and loaded. Each request goes out only while its flag
                // is "0", so an already followed or collected doctor sends nothing.
                if (isLogin()&&DoctorServiceDetailsAct.this.data!=null) {
                    if (item.getId().equals("1")) {
                        if (DoctorServiceDetailsAct.this.data.attention.equals("0")) {
                            doctorAttention();
                        }
                    } else if (item.getId().equals("2")) {
                        if (DoctorServiceDetailsAct.this.data.collect.equals("0")) {
                            collectDoctor();
                        }
                    }
                }
            }
        });
        selectPopupWindow.showAsDropDown(titleBar, getWindowManager()
                .getDefaultDisplay().getWidth() - selectPopupWindow.getWidth(), 1);
    }

    /**
     * After a successful reply the local collect flag becomes "1", so a second menu tap skips the
     * request. The catch covers the JSONException declared by the calls in the try block.
     */
    private void collectDoctor() {
        sendJsonObjectPost(new ParamsString(API.Method.collectDoctor)
                        .add("d_id", d_id)
                        .add("id", user.id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            try {
                                MyToast.showOk(myJsonObject.getMsg());
                                DoctorServiceDetailsAct.this.data.collect = "1";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Mirrors collectDoctor but sets the attention flag, so a repeated "follow" tap sends nothing
     * after success.
     */
    private void doctorAttention() {
        sendJsonObjectPost(new ParamsString(API.Method.doctorAttention)
                        .add("d_id", d_id)
                        .add("id", user.id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            try {
                                MyToast.showOk(myJsonObject.getMsg());
                                DoctorServiceDetailsAct.this.data.attention = "1";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
