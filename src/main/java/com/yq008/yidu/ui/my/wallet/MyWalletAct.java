/*
 * Shows the user's balance and a paged list of records from getUserRecord, ten per page, and sends
 * button taps to the bank-card, withdraw and recharge screens. onCreate binds the activity and
 * calls initView, which sets up the list with load-more and requests the first page. getListData
 * builds each page request from getCurrentPage. The balance is written from the shared user object
 * in onResume, and again after a recharge returns RESULT_OK: getUserInfo then reloads the user
 * data, rewrites the balance and refreshes the list.
 */
package com.yq008.yidu.ui.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.constants.Action;
import com.yq008.yidu.databean.my.wallet.DataWallet;
import com.yq008.yidu.databinding.MyWalletBinding;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.ui.my.wallet.adapter.MyWalletAdapter;

import org.json.JSONException;

/**
 * 我的钱包
 */
public class MyWalletAct extends AbListBindingAct<MyWalletBinding,DataWallet,DataWallet.DataBean, MyWalletAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the data-binding layout; no click listener is set in code, so the
        // layout is the only route into onClick(View).
        binding.setAct(this);
        initView();
    }

    @Override
    public void getListData() {
        // Both paging values go as text, so getCurrentPage() + "" turns the int into a string; the
        // page size is always "10".
        sendBeanPost(DataWallet.class, new ParamsString(API.Method.getUserRecord).add("id", user.id)
                .add("page", getCurrentPage() + "")
                .add("pagenum", "10"), new HttpCallBack<DataWallet>() {
            @Override
            public void onSucceed(int what, DataWallet dataWallet) {
                // On failure the server message is shown and setListData is not called, so the
                // list keeps what it already showed.
                if (dataWallet.isSuccess()){
                    setListData(dataWallet.data);
                }else {
                    MyToast.showError(dataWallet.msg);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads whatever user.money holds each time the screen resumes, so a value changed while
        // another screen was open appears on return.
        binding.tvMoney.setText(user.money); //设置余额
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The divider is one unit wide, scaled by AutoUtils; "暂无数据" is the text shown when the
        // list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(activity)
                .size(AutoUtils.getWidthSize(1)).build(),new MyWalletAdapter(),"暂无数据");
        setLoadMoreEnable();//设置可加载更多
        getListData();
    }


    @Override
    public int setContentView() {
        return R.layout.my_wallet;
    }

    @Override
    public String setTitle() {
        return "我的资产";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_bank_card: //银行卡
                openActivity(MyWalletBankListAct.class);
                break;
            case R.id.btn_withdraw://提现
                openActivity(MyWalletWithdrawAct.class);
                break;
            case R.id.btn_recharge://充值
                // Only recharge is opened for a result, with Action.RECHARGE as the request code,
                // so it is the only screen that can trigger the refresh in onActivityResult.
                openActivityForResult(Action.RECHARGE,MyWalletRechargeAct.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; leaving the recharge screen any other
        // way leaves the balance and list untouched.
        if (requestCode == Action.RECHARGE && resultCode == RESULT_OK){ //从充值界面发回的刷新
            getUserInfo();
        }

    }

    /**
     * 获取用户信息
     */
    private  void getUserInfo(){
        sendJsonObjectPost(new ParamsString(API.Method.getUserInfo).add("id",user.id),
                new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject json) {
                if (json.isSuccess()) {
                    try {
                        // If setUserData throws JSONException, the balance and list are not
                        // refreshed and the exception is only printed.
                        User.setUserData(activity, json);
                        binding.tvMoney.setText(user.money);
                        // Reloads the record list from the first page once the new balance is
                        // shown.
                        onRefresh();//获取数据
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
