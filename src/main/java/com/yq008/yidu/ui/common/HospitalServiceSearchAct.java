/*
 * Lists one hospital's services in a two-column grid, ten per page, filtered by a search keyword,
 * and a tap opens HospitalServiceDetailsAct with the service's hs_id. The hospital id comes from
 * the "h_id" extra, and every request sends it along with the current keyword, type and order.
 */
package com.yq008.yidu.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.home.DataHomeService;
import com.yq008.yidu.databinding.CommonHospitalServiceSearchBinding;
import com.yq008.yidu.ui.common.adapter.CommonHosServiceAdapter;

/**
 * 医院全部服务页面
 */
public class HospitalServiceSearchAct extends AbListBindingAct<CommonHospitalServiceSearchBinding, DataHomeService,DataHomeService.DataBean,CommonHosServiceAdapter>{

    /**
     * onCreate replaces h_id with the extra. type and order keep these defaults because nothing
     * here changes them.
     */
    private String h_id="";
    private String type="";//搜索类型
    private String order="0";//排序
    private String key ="";//搜索关键字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        h_id = getIntent().getStringExtra("h_id");
        initView();
    }

    private void initView() {
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(1)).build(),
                new CommonHosServiceAdapter(this), "暂无数据");
        setGridLayoutCount(2);
        setLoadMoreEnable();
        // Starts loading right after the grid and load-more are configured.
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataHomeService.DataBean, CommonHosServiceAdapter>() {
            @Override
            public void onItemClick(CommonHosServiceAdapter adapter, View view, DataHomeService.DataBean dataBean, int position) {
                openActivity(new Intent(activity,HospitalServiceDetailsAct.class).putExtra("hs_id",dataBean.hs_id));
            }

        });
    }

    @Override
    public int setContentView() {
        return R.layout.common_hospital_service_search;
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
     * 获取数据
     */
    @Override
    public void getListData() {
        // Sends the current page number along with the search fields. On success the returned rows
        // are handed to setListData.
        sendBeanPost(DataHomeService.class, new ParamsString(API.Method.getHospitalServe)
                        .add("h_id", h_id)
                        .add("type", type)
                        .add("key",key)
                        .add("order",order)
                        .add("page", getCurrentPage()+"")
                        .add("pagenum", "10"),
                new HttpCallBack<DataHomeService>() {
                    @Override
                    public void onSucceed(int code, DataHomeService dataHomeService) {
                        if (dataHomeService.isSuccess()){
                            setListData(dataHomeService.data);
                        }
                    }
                });
    }

    /**
     * iv_finish closes the screen. The search button reads the trimmed keyword, where blank text
     * gives an empty key, and then refreshes.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_finish:
                closeActivity();
                break;
            case R.id.tv_search_confirm:
                key = binding.etSearchContent.getText().toString().trim();
                onRefresh();
                break;
        }
    }
}
