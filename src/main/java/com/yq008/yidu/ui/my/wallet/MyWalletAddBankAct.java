/*
 * Binds a bank card in two steps. When the card-number field loses focus, getBankCardInfo looks
 * the number up and stores the result in bankInfo. The add button then checks the form and posts
 * addBankCard, combining bankInfo's number, icon, bank and card type with the typed name and
 * branch. bankInfo is the state the two steps share: each lookup clears it first, so a submit is
 * refused until a lookup has succeeded. On success the screen returns RESULT_OK and closes.
 */
package com.yq008.yidu.ui.my.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.wallet.DataBankCard;
import com.yq008.yidu.databinding.MyWalletAddBankBinding;

import org.json.JSONException;

/**
 * 添加银行卡
 */
public class MyWalletAddBankAct extends AbBindingAct<MyWalletAddBankBinding> {

    /**
     * 获取的银行卡信息
     */
    private DataBankCard.DataBean bankInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();

    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The lookup runs only when focus leaves the field, not on each keystroke; gaining focus
        // does nothing.
        binding.etBankNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    getBankCardInfo();
                }
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.my_wallet_add_bank;
    }

    @Override
    public String setTitle() {
        return "绑定银行卡";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_add: //添加
                addBank();
                break;
        }
    }

    /**
     * 获取银行卡信息
     */
    private void getBankCardInfo() {
        // Cleared before any check, so a short or rejected number cannot leave an earlier card's
        // data to be submitted.
        bankInfo = null;
        // Checks the raw, untrimmed length: 14 characters shows an error without a request and
        // leaves bankInfo null, while 15 or more goes to the server.
        if (binding.etBankNumber.getText().length() < 15){
            MyToast.showError("银行卡号输入错误");
        }else {
            sendBeanPost(DataBankCard.class, new ParamsString(API.Method.getBankCardInfo)
                    .add("cardNumber",binding.etBankNumber.getText().toString().trim()),
                    new HttpCallBack<DataBankCard>() {
                        @Override
                        public void onSucceed(int what, DataBankCard dataBankCard) {
                            if (dataBankCard.isSuccess()){
                                // Shows the bank name from the lookup in the opening-bank field.
                                binding.tvOpeningBank.setText(dataBankCard.data.bank);
                                // Only a successful lookup assigns bankInfo; a failed one shows an
                                // error and leaves it null.
                                bankInfo = dataBankCard.data; //赋值
                            }else {
                                MyToast.showError("您输入银行卡号有误");
                            }
                        }
                    });
        }
    }

    /**
     * 添加银行卡
     */
    private void addBank() {
        String name = binding.etTrueName.getText().toString().trim(); //持卡人
        String number = binding.etBankNumber.getText().toString().trim(); //银行卡号
        String branch = binding.etOpeningBranch.getText().toString().trim(); // 开户支行
        // The checks run in order (name, number, branch, then lookup result), and only the first
        // failure is shown.
        if (TextUtils.isEmpty(name)){
            MyToast.showError("姓名不能为空");

        }else if (TextUtils.isEmpty(number)){
            MyToast.showError("银行卡号不能为空");
        }else if (TextUtils.isEmpty(branch)){
            MyToast.showError("开户支行不能为空");
        }else if (bankInfo == null){
            MyToast.showError("请输入正确的银行卡号");
        }else {
            ParamsString params=new ParamsString(API.Method.addBankCard);
            // Card number, icon, bank and type come from the lookup result, not from the text
            // fields; the typed number is only checked for being non-empty.
            params.add("id", user.id).add("ub_number",bankInfo.cardNumber)
                    .add("ub_icon",bankInfo.icon).add("ub_truename",name)
                    .add("ub_bank",bankInfo.bank).add("ub_branch",branch)
                    .add("ub_cardtype",bankInfo.cardType);
            sendJsonObjectPost(params, "", new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject json) {
                    if (json.isSuccess()){
                        MyToast.showOk("添加成功");
                        // The bank list opens this screen for a result and reloads its cards on
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        closeActivity();
                    }else {
                        try {
                            // getMsg can throw JSONException; then no message is shown and the
                            // exception is only printed.
                            MyToast.showError(json.getMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
