/*
 * Shows a list of nearby hospitals or doctors for the user's city and coordinate, and a dropdown
 * switches between the two. The type field picks which request getListData sends. Each request's
 * success callback wraps every returned bean in a DataNearItem of the matching kind and passes the
 * list to setListData. Choosing a dropdown entry stores its id in type and calls onRefresh.
 * Tapping a row opens the hospital or doctor page that matches the item's kind.
 */
package com.yq008.yidu.ui.near;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.basepopup.listener.OnDismissListener;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingFragment;
import com.yq008.yidu.bean.comon.SelectPopupModel;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databean.near.DataNearHospital;
import com.yq008.yidu.databean.near.DataNearItem;
import com.yq008.yidu.databinding.NearFragmentBinding;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalHomeAct;
import com.yq008.yidu.ui.common.popupWindow.SelectPopupWindow;
import com.yq008.yidu.ui.home.search.HomeSearchAct;
import com.yq008.yidu.ui.near.adapter.NearAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearFragment extends AbListBindingFragment<NearFragmentBinding, MyJsonObject, DataNearItem, NearAdapter> {
    /**
     * Selects the data source: "1" loads hospitals and "2" loads doctors. It starts at "1" and
     * changes only through the dropdown, and any other value makes getListData send no request.
     */
    private String type = "1";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands this fragment to the layout binding; onClick is public and is not attached to any
        // view within this class.
        binding.setFragment(this);

        initView();
        // Rows are separated by a one-unit divider scaled by AutoUtils, and the given text is
        // passed as the empty-list message.
        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                .size(AutoUtils.getWidthSize(1)).build(), new NearAdapter(), "暂无数据");
        // No load-more: the nearby requests are not paged, each answer is the whole list.

        onRefresh();

        // The row's item type decides both the target screen and the id extra: doctor rows pass
        // d_id and hospital rows pass h_id. Rows of any other type do nothing.
        setOnItemClickListener(new OnItemClickListener<DataNearItem, NearAdapter>() {
            @Override
            public void onItemClick(NearAdapter adapter, View view, DataNearItem item, int position) {
                switch (item.getItemType()) {
                    case DataNearItem.DOCTOR:
                        openActivity(new Intent(activity, DoctorServiceDetailsAct.class)
                                .putExtra("d_id", item.getDoctor().d_id));
                        break;
                    case DataNearItem.HOSPITAL:
                        openActivity(new Intent(activity, HospitalHomeAct.class)
                                .putExtra("h_id", item.getHospital().h_id));
                        break;
                }
            }
        });
    }

    private void initView() {
    }

    @Override
    public int setContentView() {
        return R.layout.near_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        if (type.equals("1")) {
            getHospital();
        } else if (type.equals("2")) {
            getDoctor();
        }
    }

    /**
     * Posts the nearby-doctor request with the user's city and coordinate. This method and
     * getHospital send the same two parameters and differ only in API method, bean class and item
     * kind.
     */
    private void getDoctor() {
        sendBeanPost(DataDoctorCollect.class, new ParamsString(API.Method.vicinityDoctor)
                .add("city", user.locationCity)
                .add("coordinate", user.coordinate), new HttpCallBack<DataDoctorCollect>() {
            @Override
            public void onSucceed(int what, DataDoctorCollect dataDoctorCollect) {
                // When the answer is not successful the callback does nothing, so the list keeps
                // what it showed before. Each doctor bean becomes one DOCTOR item, in the order
                // the server sent them.
                if (dataDoctorCollect.isSuccess()) {
                    List<DataNearItem> datas = new ArrayList<>();
                    for (DataDoctorCollect.DataBean dataBean : dataDoctorCollect.data) {
                        DataNearItem dataNearItem = new DataNearItem(DataNearItem.DOCTOR);
                        dataNearItem.setDoctor(dataBean);
                        datas.add(dataNearItem);
                    }
                    setListData(datas);
                }
            }
        });
    }

    private void getHospital() {
        sendBeanPost(DataNearHospital.class, new ParamsString(API.Method.vicinityHospital)
                .add("city", user.locationCity)
                .add("coordinate", user.coordinate), new HttpCallBack<DataNearHospital>() {
            @Override
            public void onSucceed(int what, DataNearHospital dataNearHospital) {
                // Same flow as getDoctor: only a successful answer is converted, with one HOSPITAL
                // item per bean.
                if (dataNearHospital.isSuccess()) {
                    List<DataNearItem> datas = new ArrayList<>();
                    for (DataNearHospital.DataBean dataBean : dataNearHospital.data) {
                        DataNearItem dataNearItem = new DataNearItem(DataNearItem.HOSPITAL);
                        dataNearItem.setHospital(dataBean);
                        datas.add(dataNearItem);
                    }
                    setListData(datas);
                }
            }
        });
    }


    /**
     * Handles the search and dropdown views by id; clicks from any other view are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                openActivity(HomeSearchAct.class);
                break;
            case R.id.tv_select:
                showMouthWindow();
                break;
        }
    }

    /**
     * Builds a new popup on every call, with two entries whose ids match the values getListData
     * checks: "1" for hospitals and "2" for doctors.
     */
    private void showMouthWindow() {
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("1", "医院"));
        data.add(new SelectPopupModel("2", "医生"));

        final SelectPopupWindow popupWindow = new SelectPopupWindow(activity, SelectPopupWindow.BLACK_BG);
        // The popup is made as wide as the selector text so it lines up beneath it.
        popupWindow.setWidth(binding.tvSelect.getWidth());
        popupWindow.setData(data);
        popupWindow.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel item) {
                // The selector shows the chosen name, and type is set before onRefresh so that the
                // reload uses the new source.
                binding.tvSelect.setText(item.getName());
                type = item.getId();
                onRefresh();
            }
        });
        // Clearing the selected state on dismiss pairs with setting it below, so the selector
        // looks active only while the popup is open.
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvSelect.setSelected(false);
            }
        });
        // Anchored under llStatus, shifted right by 20 scaled units and down by 1.
        popupWindow.showAsDropDown(binding.llStatus, AutoUtils.getWidthSize(20), 1);
        // The selected state is set only if the popup actually shows.
        if (popupWindow.isShowing()) {
            binding.tvSelect.setSelected(true);
        }

    }

}
