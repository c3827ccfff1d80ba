/*
 * Lists the hospitals of one category for a city, ten per page, and lets the user change the city
 * through an address dialog or the sort order through a popup. The type extra and the user's city
 * fill the type and city fields. getListData sends these fields with the order and the current
 * page on each load. Both filter changes write a field and then call onRefresh, so the next
 * request carries the new value. Tapping a row opens HospitalHomeAct with that row's h_id.
 */
package com.yq008.yidu.ui.home.classify;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.basepopup.listener.OnDismissListener;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.bean.comon.SelectPopupModel;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.home.DataHomeClassify;
import com.yq008.yidu.databinding.HomeClassifyBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.HospitalHomeAct;
import com.yq008.yidu.ui.common.dialog.AddressDialog;
import com.yq008.yidu.ui.common.popupWindow.SelectPopupWindow;
import com.yq008.yidu.ui.home.adapter.HomeClassifyAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAct extends AbListBindingAct<HomeClassifyBinding, DataHomeClassify, DataHomeClassify.DataBean, HomeClassifyAdapter> implements DialogListener.AddressListener{

    /**
     * Created on the first address click and reused after that, so its dismiss listener is
     * attached only once.
     */
    AddressDialog adsDialog;
    private String city = "";
    private String area = "";
    private String type = "";
    /**
     * Sort id sent as the order parameter. "0" is the default entry, and the popup can set "1" or
     * "2".
     */
    private String order = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        type = getIntent().getStringExtra("type");
        // The label is overwritten only when the user has a city, but the city field takes
        // user.city as it is.
        if (!TextUtils.isEmpty(user.city)){
            binding.tvAddress.setText(user.city);
        }
        city = user.city;
        initView();
        setOnItemClickListener(new OnItemClickListener<DataHomeClassify.DataBean, HomeClassifyAdapter>() {
            @Override
            public void onItemClick(HomeClassifyAdapter myAdapter, View v, DataHomeClassify.DataBean item, int position) {
                openActivity(new Intent(HomeClassifyAct.this, HospitalHomeAct.class)
                .putExtra("h_id",item.h_id));
            }
        });
    }

    private void initView() {
        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                .size(1).color(getResources().getColor(R.color.gray_line)).build(),new HomeClassifyAdapter(),"暂无数据");
        // Enables paging. getListData then passes getCurrentPage() with a page size of "10".
        setLoadMoreEnable();
        onRefresh();//首次加载,请求列表
    }

    @Override
    public int setContentView() {
        return R.layout.home_classify;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        // Posts getHospitalTypeList with the current city, order, type and page. Only a response
        // that passes isSuccess hands data.data to setListData.
        sendBeanPost(DataHomeClassify.class,
                new ParamsString(API.Method.getHospitalTypeList)
                        .add("city", city).add("area","").add("order",order).add("type",type)
                        .add("page", getCurrentPage() + "").add("pagenum", "10"),
                new HttpCallBack<DataHomeClassify>(){
                    @Override
                    public void onSucceed(int what, DataHomeClassify data) {
                        if (data.isSuccess()){
                            setListData(data.data);
                        }
                    }
                });
    }

    public void onClick(View v){
        switch (v.getId()) {
            case R.id.ll_address:
                if (adsDialog == null) {
                    adsDialog = new AddressDialog(this).setListener(this);
                    adsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            binding.tvAddress.setSelected(false);
                        }
                    });
                    adsDialog.show();
                    // The selected state on tvAddress marks the address filter as open while the
                    // dialog shows, and the dismiss listener clears it.
                    binding.tvAddress.setSelected(true);
                }else {
                    adsDialog.show();
                    binding.tvAddress.setSelected(true);
                }
                break;
            case R.id.ll_mouth:
                showMouthWindow();
                break;
        }
    }

    private void showMouthWindow() {
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("0","默认排序"));
        data.add(new SelectPopupModel("1","口碑由高到低"));
        data.add(new SelectPopupModel("2","口碑由低到高"));
        SelectPopupWindow window = new SelectPopupWindow(this);
        window.setData(data);
        window.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel model) {
                binding.tvMouth.setText(model.getName());
                // The chosen model's id becomes the order that getListData sends, and onRefresh
                // reloads the list with it. For example, picking "口碑由高到低" sends order "1".
                order = model.getId();
                onRefresh();
            }
        });
        window.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvMouth.setSelected(false);
            }
        });
        // The popup is shown one pixel below the sort row. The label is marked selected only if
        // the window actually came up, and the dismiss listener unmarks it.
        window.showAsDropDown(binding.llMouth,0,1);
        if (window.isShowing()){
            binding.tvMouth.setSelected(true);
            window.setVisible(true);
        }
    }

    @Override
    public void onClick(String province, String city, String area) {
        // The city is cleared first, so an empty pick leaves no city filter, and in that case area
        // keeps its old value.
        this.city = "";
        if (!TextUtils.isEmpty(city)){
            // Drops the last character of the picked city name, so a four-character name keeps its
            // first three. The label below still shows the full name after the province.
            this.city = city.substring(0,city.length()-1);
            this.area = area;
        }
        binding.tvAddress.setText(province + "-" + city);
        onRefresh();
    }
}
