/*
 * Shows the signed-in user's avatar, name and a VIP expiry date one year past either today or the
 * user's current VIP time. It takes a fixed fee through a payment dialog. The confirm button opens
 * the dialog, and the dialog's callback maps the chosen method to a server pay-type code. A payVip
 * request is then sent. For Alipay, the order in the reply is parsed and paid in the client, and
 * success closes the activity. For WeChat, the parameters go to WxPayApi, and a PAY_SUCCESS event
 * subscribed in onCreate closes the activity.
 */
package com.yq008.yidu.ui.my;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.pay.alipay.AliPayApi;
import com.yq008.basepro.pay.wxpay.WxPayApi;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.constants.Action;
import com.yq008.yidu.databean.shopping.DataAliPayOrder;
import com.yq008.yidu.databinding.MyVipRangeBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.shopping.dialog.PayDialog;
import com.yq008.yidu.util.DateUtils;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

public class MyVipRangeAct extends AbBindingAct<MyVipRangeBinding> implements DialogListener.PayDialogListener {

    /**
     * Created on the first confirm and kept, so later confirms reuse the same dialog and its
     * listener.
     */
    private PayDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
        // The WeChat path has no success callback in this class, so closing after that payment
        // depends on this subscription to the PAY_SUCCESS action.
        getRxManager().add(Action.PAY_SUCCESS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });

    }

    private void initView() {
        ImageLoader.showCircleImage(binding.ivHead, user.headPic);
        binding.tvName.setText(user.name);
        // vip_time is a count of Unix seconds held as a string, and "0" means no VIP yet, so the
        // new term runs one year from now.
        if (user.vip_time.equals("0")) {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, 1);
            binding.tvTime.setText(DateUtils.timesTwo("" + calendar.getTime().getTime() / 1000L));
        } else {
            Date date = new Date();
            // The value is turned from seconds into milliseconds. For example, "1500000000"
            // becomes 1500000000000 ms; a year is added, then the result is divided by 1000 back
            // to seconds for DateUtils.timesTwo. A non-numeric value makes Long.valueOf throw.
            date.setTime(Long.valueOf(user.vip_time) * 1000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, 1);
            binding.tvTime.setText(DateUtils.timesTwo("" + calendar.getTime().getTime() / 1000L));
        }

    }


    @Override
    public int setContentView() {
        return R.layout.my_vip_range;
    }

    @Override
    public String setTitle() {
        return "开通VIP会员";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_confirm:
                // The fee is a fixed string handed to the dialog.
                showPayDialog("98");
                break;
            default:
                break;
        }
    }

    /**
     * 付款
     */
    private void showPayDialog(String money) {
        if (payDialog == null) {
            payDialog = new PayDialog(this);
            payDialog.setListener(this);
            payDialog.setMoney(money);
            payDialog.show();
        } else {
            // The amount is set again on each show, since the dialog is reused.
            payDialog.setMoney(money);
            payDialog.show();
        }
    }


    @Override
    public void onClick(String money, int pay_type) {

        // The dialog constant maps to the server's paytype code: PAY_ALI gives "1" and PAY_WX
        // gives "2". Any other value sends no request.
        if (pay_type == PayDialog.PAY_ALI) {
            payVip("1");
        } else if (pay_type == PayDialog.PAY_WX) {
            payVip("2");
        }
    }


    private void payVip(String payType) {
        ParamsString parmas = new ParamsString(API.Method.payVip);
        parmas.add("id", user.id);
        parmas.add("city", user.locationCity);
        parmas.add("paytype", payType);

        if (payType.equals("1")) {//支付宝支付
            sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                    if (myJsonObject.isSuccess()) {
                        Gson gson = new Gson();

                        // The reply is re-serialised with toString and parsed by Gson into
                        // DataAliPayOrder, whose data holds the order fields. A reply that fails
                        // isSuccess is ignored with no message.
                        DataAliPayOrder.DataBean data = gson.fromJson(myJsonObject.toString(), DataAliPayOrder.class).data;

                        aliPay(data);

                    }
                }
            });
        } else if (payType.equals("2")) {//微信支付
            // The WeChat request is not posted here; the same parameters go to WxPayApi, which
            // starts the order itself.
            wxPay(parmas);
        }
    }

    /**
     * 支付宝付款
     *
     * @param data
     */
    private void aliPay(DataAliPayOrder.DataBean data) {
        // An anonymous subclass is used so that Alipay success closes this activity.
        AliPayApi aliPayApi = new AliPayApi(this) {
            @Override
            public void onSuccess() {
                MyVipRangeAct.this.closeActivity();
            }
        };

        aliPayApi.pay(data.ordernum, data.title, data.body, data.money, data.returnpath);
    }

    /**
     * 微信支付
     *
     * @param parmas
     */
    private void wxPay(ParamsString parmas) {
        WxPayApi wxPayApi = new WxPayApi(this, Action.SHOPPING);
        wxPayApi.start(parmas);
    }
}
