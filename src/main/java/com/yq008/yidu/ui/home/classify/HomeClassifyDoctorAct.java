/*
 * Lists the doctors of one category in the user's city, ten per page, with two popups that both
 * set the same sort order. getListData reads user.city at request time, along with the type extra
 * and the order field. Each popup choice writes order and calls onRefresh, so the latest choice
 * from either popup wins. Tapping a row opens DoctorServiceDetailsAct with that doctor's d_id.
 */
package com.yq008.yidu.ui.home.classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.basepopup.listener.OnDismissListener;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.bean.comon.SelectPopupModel;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databinding.HomeClassifyDoctorBinding;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.popupWindow.SelectPopupWindow;
import com.yq008.yidu.ui.home.adapter.HomeClassifyDoctorAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyDoctorAct extends AbListBindingAct<HomeClassifyDoctorBinding, DataDoctorCollect, DataDoctorCollect.DataBean, HomeClassifyDoctorAdapter> {

    private String type = "";
    /**
     * Shared by both popups: "0" is the default, "1" and "2" sort by sales, and "3" and "4" sort
     * by price.
     */
    private String order = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Filled from the "type" extra that HomeAllClassifyAct sets. HomeDoctorIntroductionAct
        // opens this screen with no extras.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        initListView(new HomeClassifyDoctorAdapter(),"暂无数据");
        // Enables paging. getCurrentPage() supplies the page number, and the page size is fixed at
        // "10".
        setLoadMoreEnable();
        onRefresh();//首次加载,请求列表
        setOnItemClickListener(new OnItemClickListener<DataDoctorCollect.DataBean, HomeClassifyDoctorAdapter>() {
            @Override
            public void onItemClick(HomeClassifyDoctorAdapter myAdapter, View v, DataDoctorCollect.DataBean item, int position) {
                openActivity(new Intent(activity,DoctorServiceDetailsAct.class).putExtra("d_id",item.d_id));
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.home_classify_doctor;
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
        // Posts searchDoctor. City comes straight from user.city, so this screen has no city
        // picker. Only a successful response reaches setListData.
        sendBeanPost(DataDoctorCollect.class,
                new ParamsString(API.Method.searchDoctor).add("city",user.city).add("type",type).add("order",order)
                .add("page",getCurrentPage()+"").add("pagenum","10"),
                new HttpCallBack<DataDoctorCollect>() {
                    @Override
                    public void onSucceed(int what, DataDoctorCollect data) {
                        if (data.isSuccess()){
                            setListData(data.data);
                        }
                    }
                });
    }

    public void onClick (View v){
        switch (v.getId()) {
            // The sales row opens the sales sort popup, and the price row opens the price sort
            // popup.
            case R.id.ll_sales:
                showMouthWindow();
                break;
            case R.id.ll_price:
                showPriceWindow();
                break;
        }
    }

    private void showMouthWindow() {
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("0","默认排序"));
        data.add(new SelectPopupModel("1","销量由高到低"));
        data.add(new SelectPopupModel("2","销量由低到高"));
        SelectPopupWindow window = new SelectPopupWindow(this);
        window.setData(data);
        window.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel model) {
                binding.tvSales.setText(model.getName());
                // Overwrites any price sort chosen before. For example, price "3" followed by
                // sales "1" sends order "1", and the price label keeps its old text.
                order = model.getId();
                onRefresh();
            }
        });
        window.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvSales.setSelected(false);
            }
        });
        // Anchored one pixel below the sales row. The label is highlighted only if the window is
        // showing, and dismissal clears it.
        window.showAsDropDown(binding.llSales,0,1);
        if (window.isShowing()) {
            binding.tvSales.setSelected(true);
            window.setVisible(true);
        }
    }

    private void showPriceWindow() {
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("0","默认排序"));
        // Price ids continue after the sales ids, so both kinds of sort fit in the one order
        // field.
        data.add(new SelectPopupModel("3","价格由高到低"));
        data.add(new SelectPopupModel("4","价格由低到高"));
        SelectPopupWindow window = new SelectPopupWindow(this);
        window.setData(data);
        window.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel model) {
                binding.tvPrice.setText(model.getName());
                // Works like the sales popup: the chosen id replaces order, and onRefresh requests
                // the list again.
                order = model.getId();
                onRefresh();
            }
        });
        window.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvPrice.setSelected(false);
            }
        });
        window.showAsDropDown(binding.llPrice,0,1);
        if (window.isShowing()) {
            binding.tvPrice.setSelected(true);
            window.setVisible(true);
        }
    }
}
