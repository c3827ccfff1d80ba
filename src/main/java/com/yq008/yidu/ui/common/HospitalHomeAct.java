/*
 * Lists one hospital's services in a paged two-column grid, under a header that shows the
 * hospital's details. onCreate reads the hospital id, sets up the list through the base class and
 * starts the first load with onRefresh, then fetches the header info into data as a separate
 * request. getListData builds each page request from the fields h_id, type, status and order. The
 * tabs and the classify, sales and price popups each change one of those fields and call
 * onRefresh, so the next request uses the new filter. The sales and price popups both write order,
 * so only the latest choice applies. Tapping a service opens its detail page with its hs_id.
 */
package com.yq008.yidu.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.basepopup.listener.OnDismissListener;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.bean.comon.SelectPopupModel;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.common.DataHospitalInfo;
import com.yq008.yidu.databean.home.DataHomeService;
import com.yq008.yidu.databinding.CommonHospitalHomeBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.adapter.CommonHosServiceAdapter;
import com.yq008.yidu.ui.common.popupWindow.ClassifyPopupWindow;
import com.yq008.yidu.ui.common.popupWindow.SelectPopupWindow;
import com.yq008.yidu.util.RongIMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HospitalHomeAct extends AbListBindingAct<CommonHospitalHomeBinding, DataHomeService, DataHomeService.DataBean, CommonHosServiceAdapter> {

    /**
     * Overwritten in onCreate by the intent extra, which is null if the launcher did not supply
     * it.
     */
    private String h_id = "";
    /**
     * Empty until a subcategory is picked in the classify popup; it then holds that subcategory's
     * id.
     */
    private String type = "";
    /**
     * "0" matches the default-sort entry in both the sales and the price popups.
     */
    private String order = "0";
    /**
     * "0" matches the "all" tab and "1" the "recommend" tab.
     */
    private String status = "0";
    /**
     * Header info. It stays null until getHospitalInfo succeeds, so chat, follow and classify
     * check it first.
     */
    DataHospitalInfo.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        h_id = getIntent().getStringExtra("h_id");
        // Divider one scaled pixel high; the text is shown when the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(1)).build(), new CommonHosServiceAdapter(this), "暂无数据");
        setGridLayoutCount(2);
        setLoadMoreEnable();
        // The list request only needs h_id and the default filters, so it can start before the
        // tabs and header exist.
        onRefresh();
        initView();
        getHospitalInfo();
        setOnItemClickListener(new OnItemClickListener<DataHomeService.DataBean, CommonHosServiceAdapter>() {
            @Override
            public void onItemClick(CommonHosServiceAdapter adapter, View view, DataHomeService.DataBean item, int position) {
                openActivity(new Intent(HospitalHomeAct.this.activity, HospitalServiceDetailsAct.class)
                        .putExtra("hs_id", item.hs_id));
            }
        });
    }

    @Override
    public void getListData() {
        // The page number comes from the base class and each page holds 10 items. A reply whose
        // isSuccess is false passes nothing to setListData.
        sendBeanPost(DataHomeService.class, new ParamsString(API.Method.getHospitalServe)
                        .add("h_id", h_id)
                        .add("type", type)
                        .add("status", status)
                        .add("order", order)
                        .add("page", getCurrentPage() + "")
                        .add("pagenum", 10 + "")
                , new HttpCallBack<DataHomeService>() {
                    @Override
                    public void onSucceed(int what, DataHomeService dataHomeService) {
                        if (dataHomeService.isSuccess()) {
                            setListData(dataHomeService.data);
                        }
                    }
                });
    }

    private void initView() {
        binding.tab.addTab(binding.tab.newTab().setText("所有服务").setTag("all"));
        binding.tab.addTab(binding.tab.newTab().setText("推荐服务").setTag("recommend"));
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
        // The listener is added after both tabs. Adding the first tab to an empty TabLayout
        // selects it, so registering earlier would fire an extra refresh.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both tags set above are Strings. A tab without a String tag is ignored and
                // triggers no reload.
                if (tab.getTag() instanceof String) {
                    String tag = (String) tab.getTag();
                    switch (tag) {
                        case "all":
                            status = "0";
                            break;
                        case "recommend":
                            status = "1";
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
        });
    }

    private void getHospitalInfo() {
        sendBeanPost(DataHospitalInfo.class, new ParamsString(API.Method.getHospitalInfo)
                        .add("id", user.id)
                        .add("h_id", h_id)
                , new HttpCallBack<DataHospitalInfo>() {
                    @Override
                    public void onSucceed(int what, DataHospitalInfo dataHospitalInfo) {
                        if (dataHospitalInfo.isSuccess()) {
                            data = dataHospitalInfo.data;
                            initData();
                        }
                    }
                });
    }

    private void initData() {
        // The four address parts are joined with no separator.
        binding.tvAddress.setText(data.h_province + data.h_city + data.h_area + data.h_address);
        binding.tvName.setText(data.h_name);
        ImageLoader.showImage(binding.ivHead, data.h_logo);
        // Any other isAttention value leaves the button label as the layout set it.
        if (data.isAttention.equals("0")) {
            binding.tvAttention.setText("关注");
        } else if (data.isAttention.equals("1")) {
            binding.tvAttention.setText("已关注");
        }
        binding.tvAttentionNumber.setText(data.attention + " 粉丝 ");
        // Each name gets a trailing separator. For names "A" and "B" this builds "A、B、", and
        // dropping the last character gives "A、B". With no departments the string stays empty and
        // only the prefix is shown.
        String department_name = "";
        for (DataHospitalInfo.DataBean.HDepartmentBean hDepartmentBean : data.h_department) {
            department_name += hDepartmentBean.name + "、";
        }
        if (!TextUtils.isEmpty(department_name))
            department_name = department_name.substring(0, department_name.length() - 1);
        binding.tvDepartmentName.setText("所属科室:" + department_name);
    }

    @Override
    public int setContentView() {
        return R.layout.common_hospital_home;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Shared click handler, dispatched by view id; the binding receives this activity in onCreate.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_head://跳转到医院简介页面
                intent = new Intent(activity, HospitalProfileAct.class).putExtra("h_id", h_id);
                openActivity(intent);
                break;
            case R.id.iv_finish://结束
                closeActivity();
                break;
            case R.id.tv_search_content://跳转到搜索页面
                intent = new Intent(activity, HospitalServiceSearchAct.class).putExtra("h_id", h_id);
                openActivity(intent);
                break;
            case R.id.iv_chat://跳转到聊天页面
                if (isLogin() && data != null) {
                    // The chat target is "Hospital" followed by h_id, for example "12" gives
                    // "Hospital12".
                    RongIMUtils.startPrivateChat(this, "Hospital" + h_id, data.h_name);
                }
                break;
            case R.id.tv_attention://关注
                if (isLogin() && data != null) {
                    // The request is sent only while the hospital is not yet followed, so repeated
                    // taps after success do nothing.
                    if (!data.isAttention.equals("1")) {
                        attention();//关注
                    }
                }

                break;
            case R.id.ll_classify://选择分类
                if (data != null) {
                    showClassifyWindow();
                }
                break;
            case R.id.ll_sales://选择销量
                // Sorting popups do not need data, so they open even before the header info loads.
                showSalesWindow();
                break;
            case R.id.ll_price://选择价格
                showPriceWindow();
                break;
        }
    }


    /**
     * After a successful reply both the label and the local flag change, which makes later taps on
     * the follow button skip the request.
     */
    private void attention() {
        sendJsonObjectPost(new ParamsString(API.Method.hospitalAttention)
                        .add("h_id", h_id)
                        .add("id", user.id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            try {
                                MyToast.showOk(myJsonObject.getMsg());
                                //关注改为已关注
                                binding.tvAttention.setText("已关注");
                                data.isAttention="1";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    //点击分类弹出框
    private void showClassifyWindow() {
        // The main list comes from data.serve, which is why the click handler requires data.
        // Picking a subcategory shows its name, stores its id in type and reloads from the first
        // page.
        final ClassifyPopupWindow classifyPopupWindow = new ClassifyPopupWindow(this);
        classifyPopupWindow.setMianList(data.serve).setListener(new DialogListener.ServiceTypeListener() {
            @Override
            public void onClick(DataHospitalInfo.DataBean.ServeBean main, DataHospitalInfo.DataBean.ServeBean.SonBean sub) {
                binding.tvClassify.setText(sub.name);
                type=sub.id;
                onRefresh();
            }
        });
        classifyPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvClassify.setSelected(false);
            }
        });
        //弹出popwindow
        classifyPopupWindow.showAsDropDown(binding.llClassify, 0, 1);
        // While the popup is showing its label is marked selected; the dismiss listener above
        // clears the mark.
        if (classifyPopupWindow.isShowing()) {
            binding.tvClassify.setSelected(true);
            classifyPopupWindow.setVisible(true);
        }
    }

    //点击价格弹出框
    private void showPriceWindow() {
        // These ids go straight into order. The sales popup uses "0", "1" and "2", so the two
        // popups share one field and a choice in either replaces the other.
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("0", "默认排序"));
        data.add(new SelectPopupModel("3", "价格由高到低"));
        data.add(new SelectPopupModel("4", "价格由低到高"));
        final SelectPopupWindow selectPopupWindow = new SelectPopupWindow(this);
        selectPopupWindow.setData(data);
        selectPopupWindow.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel item) {
                binding.tvPrice.setText(item.getName());
                order = item.getId();
                onRefresh();
            }
        });
        selectPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvPrice.setSelected(false);
            }
        });
        //弹出popwindow
        selectPopupWindow.showAsDropDown(binding.llPrice, 0, 1);
        if (selectPopupWindow.isShowing()) {
            binding.tvPrice.setSelected(true);
            selectPopupWindow.setVisible(true);
        }
    }

    //点击销量弹出框
    private void showSalesWindow() {
        // Same flow as showPriceWindow, but the label updated is the sales one and the ids written
        // to order are "0", "1" or "2".
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("0", "默认排序"));
        data.add(new SelectPopupModel("1", "销量由高到低"));
        data.add(new SelectPopupModel("2", "销量由低到高"));
        final SelectPopupWindow selectPopupWindow = new SelectPopupWindow(this);
        selectPopupWindow.setData(data);
        selectPopupWindow.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel item) {
                binding.tvSales.setText(item.getName());
                order = item.getId();
                onRefresh();
            }
        });
        selectPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvSales.setSelected(false);
            }
        });
        //弹出popwindow
        selectPopupWindow.showAsDropDown(binding.llSales, 0, 1);
        if (selectPopupWindow.isShowing()) {
            binding.tvSales.setSelected(true);
            selectPopupWindow.setVisible(true);
        }
    }

}
