/*
 * Shows a paged list of withdrawal records from getWithdrawalList, ten per page, where tapping a
 * child view in a row shows that record's uw_msg in a hint dialog. initView sets up the list and
 * load-more, calls onRefresh for the first load, and then registers the child-click listener.
 * getListData builds each page request from getCurrentPage.
 */
package com.yq008.yidu.ui.my.wallet;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.wallet.DataWithdrawDetails;
import com.yq008.yidu.databinding.MyWalletWithdrawDetailsBinding;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.my.wallet.adapter.MyWalletWdDetailsAdapter;

/**
 * 提现明细
 */
public class MyWalletWdDetailsAct extends AbListBindingAct<MyWalletWithdrawDetailsBinding,
        DataWithdrawDetails,DataWithdrawDetails.DataBean, MyWalletWdDetailsAdapter>{

    private CommonHintDialog hintDialog;//提示dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                .size(AutoUtils.getWidthSize(1)).build(),new MyWalletWdDetailsAdapter(),"暂无数据");
        setLoadMoreEnable();//设置可加载更多
        // Loads the first page through the base class's refresh path instead of calling
        // getListData directly.
        onRefresh();
        setOnItemChildClickListener(new OnItemChildClickListener<DataWithdrawDetails.DataBean, MyWalletWdDetailsAdapter>() {
            @Override
            public void onItemChildClick(MyWalletWdDetailsAdapter adapter, View view, DataWithdrawDetails.DataBean listBean, int position) {
                // The dialog is created on first use and reused after that; its bottom area is
                // hidden once at creation, and each tap only replaces the content before showing
                // it.
                if (hintDialog == null){
                    hintDialog = new CommonHintDialog(MyWalletWdDetailsAct.this);
                    hintDialog.setBottomVisibility(View.GONE);
                    hintDialog.setContent(listBean.uw_msg);
                    hintDialog.show();
                }else {
                    hintDialog.setContent(listBean.uw_msg);
                    hintDialog.show();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.my_wallet_withdraw_details;
    }

    @Override
    public String setTitle() {
        return "提现明细";
    }


    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        // Both paging values go as text, and the page size is always "10".
        sendBeanPost(DataWithdrawDetails.class, new ParamsString(API.Method.getWithdrawalList).add("id", user.id)
        .add("page", getCurrentPage() + "")
                .add("pagenum", "10"), new HttpCallBack<DataWithdrawDetails>() {
                    @Override
                    public void onSucceed(int what, DataWithdrawDetails dataWithdrawDetails) {
                        // A failed response is ignored: no message is shown and the list keeps its
                        // rows.
                        if (dataWithdrawDetails.isSuccess()){
                            setListData(dataWithdrawDetails.data);
                        }
                    }
                });
    }

}
