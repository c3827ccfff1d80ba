/*
 * Shows the service categories returned by the getServeList request and sends a tap on a child
 * entry to the matching list screen. onCreate binds the activity and builds the RecyclerViewHelper
 * with a HomeAllClassifyAdapter before it posts the request. The helper must exist before the
 * response arrives, because the success callback fills it, so initView runs first.
 */
package com.yq008.yidu.ui.home.classify;

import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.home.DataHomeAllClassify;
import com.yq008.yidu.databinding.HomeAllClassifyBinding;
import com.yq008.yidu.ui.home.adapter.HomeAllClassifyAdapter;

public class HomeAllClassifyAct extends AbBindingAct<HomeAllClassifyBinding> {

    RecyclerViewHelper<DataHomeAllClassify.DataBean, HomeAllClassifyAdapter> helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
        getClassify();
    }

    private void initView() {
        helper = new RecyclerViewHelper<>(this);
        helper.setRecyclerView(binding.rvList);
        helper.setAdapter(new HomeAllClassifyAdapter(this));
        // The listener is attached only when the helper's adapter is a HomeAllClassifyAdapter,
        // which is the one set just above.
        if (helper.getAdapter() instanceof HomeAllClassifyAdapter){
            helper.getAdapter().setListener(new HomeAllClassifyAdapter.HomeChildOnclickListener() {
                @Override
                public void onClick(DataHomeAllClassify.DataBean parentItem, DataHomeAllClassify.DataBean.SonBean item) {
                    // Children under the parent named "家庭医生" open HomeClassifyDoctorAct, and all
                    // other children open HomeClassifyAct. Both screens receive the child's id as
                    // "type" and its name as "title", which they read back in onCreate and
                    // setTitle.
                    if (!parentItem.name.equals("家庭医生")){
                        openActivity(new Intent(activity,HomeClassifyAct.class)
                                .putExtra("type",item.id).putExtra("title",item.name));
                    }else {
                        openActivity(new Intent(activity,HomeClassifyDoctorAct.class)
                                .putExtra("type",item.id).putExtra("title",item.name));
                    }
                }
            });
        }
    }

    private void getClassify() {
        sendBeanPost(DataHomeAllClassify.class, new ParamsString(API.Method.getServeList), new HttpCallBack<DataHomeAllClassify>() {
            @Override
            public void onSucceed(int what, DataHomeAllClassify data) {
                // A response that fails isSuccess leaves the list as it was.
                if (data.isSuccess()){
                    helper.setListData(data.data);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.home_all_classify;
    }

    @Override
    public String setTitle() {
        return "全部分类";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
