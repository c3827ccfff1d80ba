/*
 * Shows the user's collected items in a paged list with two tabs, one for hospital services and
 * one for family doctors. The tag of the selected tab is kept in type. getListData uses it to
 * choose the request method, and getCollect turns the response into items of the matching kind. A
 * long press on an item's child view opens a confirmation dialog whose confirm action calls
 * cancelCollect with that item's uc_id and refreshes the list on success. A tap opens the service
 * or doctor detail screen, and currentItem carries the long-pressed item into the dialog's
 * callback.
 */
package com.yq008.yidu.ui.my.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.collect.DataCollectItem;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databean.my.collect.DataServiceCollect;
import com.yq008.yidu.databinding.MyCollectBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.my.collect.adapter.MyCollectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MyCollectAct extends AbListBindingAct<MyCollectBinding, MyJsonObject, DataCollectItem, MyCollectAdapter> implements TabLayout.OnTabSelectedListener {

    /**
     * Created on the first long press and reused for every later one.
     */
    CommonHintDialog hintDialog;

    /**
     * Holds one of the two tab tags. getListData and the response handler both switch on it, and
     * any other value loads nothing.
     */
    private String type = "service";        //   对应 tab  tag

    /**
     * The dialog listener is built only once and reads this field, so it must be set before the
     * dialog is shown for each press.
     */
    private DataCollectItem currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        initListView(new HorizontalDividerItemDecoration
                        .Builder(activity)
                        .size(AutoUtils.getWidthSize(1))
                        .build(),
                new MyCollectAdapter(), "暂无数据");
        setLoadMoreEnable();
        // Loads the first page of the default "service" tab directly, because selecting the first
        // tab does not reach onTabSelected.
        onRefresh();

        setOnItemChildLongClickListener(new OnItemChildLongClickListener<DataCollectItem, MyCollectAdapter>() {
            @Override
            public boolean onItemChildLongClick(MyCollectAdapter adapter, View view, DataCollectItem item, int position) {
                currentItem = item;
                // Only the first press builds the dialog and its listener. Later presses just show
                // it again, and the listener reaches the new item through currentItem.
                if(hintDialog == null) {
                    hintDialog = new CommonHintDialog(MyCollectAct.this);
                    hintDialog.setLeftTextView("提示");
                    hintDialog.setContent("请确认是否取消收藏?");
                    hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                        @Override
                        public void onClick(int commonHintAction) {
                            switch (commonHintAction) {
                                // Only ACTION_CONFIRM cancels the collection; any other action
                                // just returns.
                                case CommonHintDialog.ACTION_CONFIRM:
                                    // Only SERVICE and DOCTOR items carry a uc_id to cancel. Items
                                    // of other types do nothing.
                                    if(currentItem.getItemType() == DataCollectItem.SERVICE) {
                                        cancelCollect(currentItem.getServiceCollect().uc_id);
                                    } else if(currentItem.getItemType() == DataCollectItem.DOCTOR){
                                        cancelCollect(currentItem.getDoctorCollect().uc_id);
                                    }
                                    break;
                            }
                        }
                    });
                    hintDialog.show();
                } else {
                    hintDialog.show();
                }
                return false;
            }
        });

        setOnItemClickListener(new OnItemClickListener<DataCollectItem, MyCollectAdapter>() {
            @Override
            public void onItemClick(MyCollectAdapter adapter, View view, DataCollectItem item, int position) {
                switch (item.getItemType()) {
                    case DataCollectItem.SERVICE:
                        // Services open by hs_id and doctors by d_id, each under its own extra
                        // key.
                        openActivity(new Intent(activity, HospitalServiceDetailsAct.class).putExtra("hs_id", item.getServiceCollect().hs_id));
                        break;
                    case DataCollectItem.DOCTOR:
                        openActivity(new Intent(activity, DoctorServiceDetailsAct.class).putExtra("d_id", item.getDoctorCollect().d_id));
                        break;
                }
            }
        });
    }

    private void initView() {
        binding.tabCollect.setTabMode(TabLayout.MODE_FIXED);
        binding.tabCollect.addTab(binding.tabCollect.newTab().setText("医院服务").setTag("service"));
        binding.tabCollect.addTab(binding.tabCollect.newTab().setText("家庭医生").setTag("doctor"));
        // Added after both tabs, so the automatic selection of the first tab during addTab does
        // not fire onTabSelected and trigger a second refresh.
        binding.tabCollect.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.my_collect;
    }

    @Override
    public String setTitle() {
        return "我的收藏";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        // A type value other than the two tags sends no request.
        switch (type) {
            case "service":
                getCollect(API.Method.getCollectServeList);
                break;
            case "doctor":
                getCollect(API.Method.getDocorServeList);
                break;
        }
    }



    private void getCollect(String method) {
        ParamsString params = new ParamsString(method);
        params.add("id", user.id);
        params.add("page", getCurrentPage() + "");
        // The page number comes from the base list state, and each request asks for 10 entries per
        // page.
        params.add("pagenum", "10");
        // Captures the tab at send time. If "service" is requested and the user then switches to
        // "doctor", the late service response fails sentType.equals(type) and is dropped.
        final String sentType = type;
        sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                // A failed response, or one for a tab no longer selected, is ignored, so the list
                // stays as it was.
                if (myJsonObject.isSuccess() && sentType.equals(type)) {
                    DataServiceCollect serviceCollect;
                    DataDoctorCollect doctorCollect;
                    List<DataCollectItem> collectItems = new ArrayList<>();
                    Gson gson = new Gson();
                    // The whole response is written back out as JSON text so that Gson can map it
                    // onto the bean whose data field holds the page entries.
                    String data = myJsonObject.toString();
                    switch (type) {
                        case "service":
                            serviceCollect = gson.fromJson(data, DataServiceCollect.class);
                            for(DataServiceCollect.DataBean dataBean : serviceCollect.data) {
                                DataCollectItem item = new DataCollectItem(DataCollectItem.SERVICE);
                                item.setServiceCollect(dataBean);
                                collectItems.add(item);
                            }
                            // Hands the page's items to the base list, which decides how they
                            // combine with the items already loaded for paging.
                            setListData(collectItems);
                            break;
                        case "doctor":
                            doctorCollect = gson.fromJson(data, DataDoctorCollect.class);
                            for(DataDoctorCollect.DataBean dataBean : doctorCollect.data) {
                                DataCollectItem item = new DataCollectItem(DataCollectItem.DOCTOR);
                                item.setDoctorCollect(dataBean);
                                collectItems.add(item);
                            }
                            setListData(collectItems);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reached only from the dialog's confirm action, with the uc_id of the long-pressed item.
     */
    private void cancelCollect(String uc_id) {
        ParamsString params = new ParamsString(API.Method.cancelCollect);
        params.add("uc_id", uc_id);
        sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        // Reloads the current tab so that the cancelled entry drops out of the
                        // list.
                        onRefresh();
                    } else {
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    // getMsg can throw JSONException. In that case the exception is only printed,
                    // with no toast and no refresh.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tags set in initView are Strings, so any tab without a String tag is ignored and no
        // refresh happens.
        if(tab.getTag() instanceof String) {
            switch ((String) tab.getTag()) {
                case "service":
                    type = "service";
                    break;
                case "doctor":
                    type = "doctor";
                    break;
            }
            // Reloads from the first page for the newly chosen tab.
            onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
