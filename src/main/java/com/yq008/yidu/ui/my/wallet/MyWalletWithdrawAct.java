/*
 * Runs the withdrawal screen. It loads the user's bank cards into a list, and tapping a card makes
 * it the current selection. The withdraw button checks the selection and the amount, then posts
 * the request. On success it stores the returned balance on the user and closes the screen. Adding
 * a card opens another screen for a result, and a RESULT_OK return clears the selection and
 * reloads the card list.
 */
package com.yq008.yidu.ui.my.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.wallet.DataBankCardList;
import com.yq008.yidu.databinding.MyWalletWithdrawBinding;
import com.yq008.yidu.ui.my.wallet.adapter.BankCardAdapter;
import com.yq008.yidu.util.UserHelper;

import org.json.JSONException;

/**
 * description:申请提现页面
 */

public class MyWalletWithdrawAct extends AbBindingAct<MyWalletWithdrawBinding> {


    /**
     * Ties binding.rvBankCard to a BankCardAdapter built with its check marks shown;
     * getBankCardList fills it.
     */
    private RecyclerViewHelper<DataBankCardList.DataBean, BankCardAdapter> helper;
    /**
     * Card the withdrawal is sent to. It is null until a row is tapped, and null again after a
     * reload replaces the list, so withdraw() must check it first.
     */
    private DataBankCardList.DataBean currentBank;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity to the layout binding.
        binding.setAct(this);
        initView();
    }

    private void initView() {
        addRightTextView();
        helper = new RecyclerViewHelper<>(this);
        helper.setRecyclerView(binding.rvBankCard);
        helper.setAdapter(new BankCardAdapter(true));
        helper.setOnItemClickListener(new OnItemClickListener<DataBankCardList.DataBean, BankCardAdapter>() {
            @Override
            public void onItemClick(final BankCardAdapter adapter, View view, final DataBankCardList.DataBean item, int position) {
                // Unchecking the previous card first keeps at most one card checked. Because of
                // this, re-tapping the checked card A unchecks it here, finds item.isCheck false
                // below, and checks it again, so it stays selected.
                if (currentBank != null) {
                    currentBank.isCheck = false;
                }
                if (item.isCheck) {
                    item.isCheck = false;
                } else {
                    item.isCheck = true;
                }
                currentBank = item;
                // Redraws every row, because both the old and the new card may have changed.
                adapter.notifyDataSetChanged();
            }
        });
        getBankCardList();

    }

    private void addRightTextView() {
        titleBar.setRightText("提现明细");
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyWalletWdDetailsAct.class);
            }
        });
    }


    private void getBankCardList() {
        // Posts the user id; a response that is not a success leaves the current list as it is.
        sendBeanPost(DataBankCardList.class, new ParamsString(API.Method.bankCardList).add("id", user.id), new HttpCallBack<DataBankCardList>() {
            @Override
            public void onSucceed(int what, DataBankCardList data) {
                if (data.isSuccess()) {
                    helper.setListData(data.data, false);
                }
            }

        });
    }

    @Override
    public int setContentView() {
        return R.layout.my_wallet_withdraw;
    }

    @Override
    public String setTitle() {
        return "申请提现";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_bank_card:
                // Uses request code 1, but onActivityResult checks only the result code.
                openActivityForResult(1, MyWalletAddBankAct.class);
                break;
            case R.id.btn_withdraw:
                withdraw();
                break;
        }
    }

    /**
     * 申请提现
     */
    private void withdraw() {
        // Trimmed, so an input of only spaces counts as empty below.
        String money = binding.etMoney.getText().toString().trim();
        if (currentBank == null) {
            MyToast.showError("请选择银行卡");
        } else if (TextUtils.isEmpty(money)) {
            MyToast.showError("请输入提现金额");
        } else if (money.matches("0*\\.?0*")) {
            MyToast.showError("提现金额不能为0");
        } else {
            // The amount is read from the field again, giving the same trimmed text as money.
            sendJsonObjectPost(new ParamsString(API.Method.withdrawal)
                    .add("id", user.id)
                    .add("money", binding.etMoney.getText().toString().trim())
                    .add("ub_id", currentBank.ub_id), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject data) {
                    try {
                        if (data.isSuccess()) {
                            // The new balance is read from "money" in the response data and saved
                            // before the screen closes.
                            user.money = data.getJsonDataObject().getString("money");
                            UserHelper.getInstance().saveAndUpdate(user);
                            MyToast.showOk("成功发起提现");
                            closeActivity();
                        } else {
                            MyToast.showError(data.getMsg());
                        }
                    } catch (JSONException e) {
                        // A malformed response is only logged, so the screen stays open without a
                        // message.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return reloads the cards. The selection is dropped because the reloaded
        // list holds new objects.
        if (resultCode == Activity.RESULT_OK) {
            currentBank = null;
            getBankCardList();
        }
    }
}
