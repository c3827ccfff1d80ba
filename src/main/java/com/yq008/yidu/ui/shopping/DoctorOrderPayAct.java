/*
 * Confirms a one-to-one doctor order and starts payment. The doctor's name, the money, the time
 * and d_id arrive as intent extras and are shown next to the user's name and phone. The commit
 * button opens a PayDialog, whose callback maps PAY_ALI to paytype "1" and PAY_WX to "2". For
 * Alipay, createOrder posts to createDoctorOrder, parses the reply with Gson and starts AliPayApi.
 * For WeChat, the same parameters go to WxPayApi.start. The screen closes on Alipay's onSuccess or
 * on any PAY_SUCCESS event received through the RxManager.
 */
package com.yq008.yidu.ui.shopping;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.pay.alipay.AliPayApi;
import com.yq008.basepro.pay.wxpay.WxPayApi;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.constants.Action;
import com.yq008.yidu.databean.shopping.DataAliPayOrder;
import com.yq008.yidu.databinding.DoctorOrderPayBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.shopping.dialog.PayDialog;

import io.reactivex.functions.Consumer;

/**
 * 一对一订单支付
 */
public class DoctorOrderPayAct extends AbBindingAct<DoctorOrderPayBinding> implements DialogListener.PayDialogListener {
    private PayDialog payDialog;
    /**
     * These empty defaults are replaced in onCreate by getStringExtra, which yields null when an
     * extra is absent.
     */
    private String name = "";
    private String d_id = "";
    private String money = "";
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        name = getIntent().getStringExtra("d_truename");
        money = getIntent().getStringExtra("money");
        time = getIntent().getStringExtra("time");
        d_id = getIntent().getStringExtra("d_id");

        binding.tvMoney.setText("¥" + money);
        binding.tvName.setText(name);
        binding.tvUserName.setText(user.name);
        binding.tvUserPhone.setText(user.phone);

        // Closes on any PAY_SUCCESS event. The WeChat path has no callback in this class, so this
        // subscription is its only way to close the screen here.
        getRxManager().add(Action.PAY_SUCCESS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.doctor_order_pay;
    }

    @Override
    public String setTitle() {
        return "确认订单";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit_order:
                // Passes the money read from the intent, which the dialog displays.
                showPayDialog(money);
                break;
        }
    }

    /**
     * 生成订单   type 1支付宝   2微信
     */
    private void createOrder(String payType) {
        // One parameter set serves both payment paths; only paytype differs between them.
        ParamsString parmas = new ParamsString(API.Method.createDoctorOrder);
        parmas.add("id", user.id);
        // Sends the user's located city and province with the order.
        parmas.add("city", user.locationCity);
        parmas.add("province", user.locationProvince);
        parmas.add("d_id", d_id);
        parmas.add("month", time);
        parmas.add("money", money);
        parmas.add("paytype", payType);
        // A paytype other than "1" or "2" does nothing.
        if (payType.equals("1")) {
            //支付宝
            sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject myJsonObject) {
                    // If the server reports failure, nothing else happens and the user stays on
                    // the confirm screen.
                    if (myJsonObject.isSuccess()) {
                        Gson gson = new Gson();
                        // Re-parses the whole JSON reply into DataAliPayOrder and keeps only its
                        // data part for the Alipay call.
                        DataAliPayOrder.DataBean data = gson.fromJson(myJsonObject.toString(), DataAliPayOrder.class).data;
                        aliPay(data);
                    }
                }
            });
        } else if (payType.equals("2")) {
            //微信
            wxPay(parmas);
        }
    }

    /**
     * 显示支付选择的弹窗
     */
    private void showPayDialog(String money) {
        // The dialog and its listener are created once; later calls only update the money and show
        // it again.
        if (payDialog == null) {
            payDialog = new PayDialog(this);
            payDialog.setListener(this);
            payDialog.setMoney(money);
            payDialog.show();
        } else {
            payDialog.setMoney(money);
            payDialog.show();
        }
    }


    @Override
    public void onClick(String money, int pay_type) {
        //确认支付
        if (pay_type == PayDialog.PAY_ALI) {
            createOrder("1");
        } else if (pay_type == PayDialog.PAY_WX) {
            createOrder("2");

        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay(DataAliPayOrder.DataBean data) {
        AliPayApi alipay = new AliPayApi(this) {
            @Override
            public void onSuccess() {
                closeActivity();
            }
        };
        // The order number, title, body, amount and return path all come from the
        // createDoctorOrder reply.
        alipay.pay(data.ordernum, data.title, data.body, data.money, data.returnpath);
    }

    /**
     * 微信支付
     */
    private void wxPay(ParamsString parmas) {
        // The order request itself is sent by WxPayApi with the same parameters.
        WxPayApi wxPayApi = new WxPayApi(this, Action.SHOPPING);
        wxPayApi.start(parmas);
    }
}
