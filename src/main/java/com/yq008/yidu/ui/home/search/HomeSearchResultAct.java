/*
 * Shows a paged list of search results for the category and text passed in the "type" and
 * "content" extras. getListData posts either the service search or the expert search for the
 * current page. It wraps each returned bean in a DataNearItem of the matching item type and hands
 * the batch to setListData. Tapping a row opens the service or doctor detail screen chosen by that
 * row's item type.
 */
package com.yq008.yidu.ui.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databean.my.collect.DataServiceCollect;
import com.yq008.yidu.databean.near.DataNearItem;
import com.yq008.yidu.databinding.HomeSearchResultBinding;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.near.adapter.NearAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchResultAct extends AbListBindingAct<HomeSearchResultBinding, MyJsonObject, DataNearItem, NearAdapter> {


    /**
     * Category code: "2" runs the service search and "1" the expert search; any other value makes
     * getListData request nothing.
     */
    private String type = "2";// 1专家 2服务
    private String search_content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that type and search_content are filled in before the list is built and
        // refreshed.
        initView();
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(1)).build(), new NearAdapter(), "暂无数据");
        setLoadMoreEnable();
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataNearItem, NearAdapter>() {
            @Override
            public void onItemClick(NearAdapter adapter, View view, DataNearItem item, int position) {
                // The item type set when the row was built in getService or getDoctor decides
                // which detail screen opens and which id extra it receives.
                switch (item.getItemType()) {
                    case DataNearItem.SERVICE:
                        openActivity(new Intent(activity, HospitalServiceDetailsAct.class).putExtra("hs_id", item.getService().hs_id));
                        break;
                    case DataNearItem.DOCTOR:
                        openActivity(new Intent(activity, DoctorServiceDetailsAct.class).putExtra("d_id", item.getDoctor().d_id));
                        break;
                }
            }
        });
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        search_content = getIntent().getStringExtra("content");
        Log.e("type", type + "   search_content:" + search_content);

    }

    @Override
    public int setContentView() {
        return R.layout.home_search_result;
    }

    @Override
    public String setTitle() {
        return "搜索结果";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        if (type.equals("2")) {//服务
            getService();
        } else if (type.equals("1")) {//专家
            getDoctor();
        }
    }

    private void getService() {
        // Requests 10 rows for the page given by getCurrentPage, with the search text sent as
        // "key".
        sendBeanPost(DataServiceCollect.class, new ParamsString(API.Method.searchServe).add("key", search_content).add("pagenum", "10").add("page", "" + getCurrentPage()), new HttpCallBack<DataServiceCollect>() {
            @Override
            public void onSucceed(int what, DataServiceCollect dataServiceCollect) {
                // Only a successful response reaches setListData; a failed one adds nothing to the
                // list.
                if (dataServiceCollect.isSuccess()) {
                    List<DataNearItem> data = new ArrayList<>();
                    for (DataServiceCollect.DataBean dataBean : dataServiceCollect.data) {
                        // Each service bean becomes a SERVICE item, which the click listener maps
                        // to the hospital service detail screen via hs_id.
                        DataNearItem dataNearItem = new DataNearItem(DataNearItem.SERVICE);
                        dataNearItem.setService(dataBean);
                        data.add(dataNearItem);
                    }

                    setListData(data);
                }
            }
        });

    }

    private void getDoctor() {
        // Same request shape as getService, but against the expert search endpoint.
        sendBeanPost(DataDoctorCollect.class, new ParamsString(API.Method.searchDoctor).add("key", search_content).add("pagenum", "10").add("page", "" + getCurrentPage()), new HttpCallBack<DataDoctorCollect>() {
            @Override
            public void onSucceed(int what, DataDoctorCollect dataDoctorCollect) {
                if (dataDoctorCollect.isSuccess()) {
                    List<DataNearItem> data = new ArrayList<>();
                    for (DataDoctorCollect.DataBean dataBean : dataDoctorCollect.data) {
                        // Each doctor bean becomes a DOCTOR item, which the click listener maps to
                        // the doctor detail screen via d_id.
                        DataNearItem dataNearItem = new DataNearItem(DataNearItem.DOCTOR);
                        dataNearItem.setDoctor(dataBean);
                        data.add(dataNearItem);
                    }
                    setListData(data);
                }
            }
        });
    }
}
