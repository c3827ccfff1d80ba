/*
 * Lets the user pick one of six fixed recharge amounts, choose Alipay or WeChat in a PayDialog,
 * and pay. There are three onClick overloads: the adapter's onClick(DataRechargePrice) stores the
 * amount in money, onClick(View) handles the recharge button, and the dialog's onClick(String,
 * int) maps the chosen method to a paytype for userRecharge. The Alipay path posts userRecharge,
 * parses the order and starts AliPayApi; the WeChat path hands the same params to WxPayApi. Alipay
 * success and the Action.RECHARGE_SUCCESS event subscribed in initView both set RESULT_OK and
 * finish, which makes the wallet screen reload the user info.
 */
package com.yq008.yidu.ui.my.wallet;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.pay.alipay.AliPayApi;
import com.yq008.basepro.pay.wxpay.WxPayApi;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.constants.Action;
import com.yq008.yidu.databean.common.DataRechargePrice;
import com.yq008.yidu.databean.shopping.DataAliPayOrder;
import com.yq008.yidu.databinding.MyWalletRechargeBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.my.wallet.adapter.MyWalletRechargeAdapter;
import com.yq008.yidu.ui.shopping.dialog.PayDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */
public class MyWalletRechargeAct extends AbBindingAct<MyWalletRechargeBinding> implements
        MyWalletRechargeAdapter.OnRechargePriceListener, DialogListener.PayDialogListener {

    /**
     * "0" means no amount chosen yet; the recharge button compares against it with string
     * equality.
     */
    private String money = "0"; //选中充值的数值

    private MyWalletRechargeAdapter adapter;// 选择金额

    private PayDialog payDialog;//支付Dialog

    /**
     * Lays out the amount options; helper and adapter are built in initView before any click can
     * reach this activity.
     */
    private RecyclerViewHelper<DataRechargePrice,MyWalletRechargeAdapter> helper;

    private List<DataRechargePrice> price = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        binding.tvMoney.setText(user.money);//显示当前余额
        helper = new RecyclerViewHelper<>();
        adapter = new MyWalletRechargeAdapter();
        adapter.setListener(this);
        helper.setRecyclerView(binding.rvRecharge);
        helper.setAdapter(adapter);
        // Three columns with a scaled gap of 20, so the six amounts fill two rows.
        helper.setGridLayoutCount(3, AutoUtils.getWidthSize(20));
        price.add(new DataRechargePrice("10"));
        price.add(new DataRechargePrice("50"));
        price.add(new DataRechargePrice("100"));
        price.add(new DataRechargePrice("150"));
        price.add(new DataRechargePrice("200"));
        price.add(new DataRechargePrice("1000"));
        helper.setListData(price);
        // When an Action.RECHARGE_SUCCESS event arrives, this screen returns RESULT_OK and closes,
        // so the opener refreshes the balance.
        getRxManager().add(Action.RECHARGE_SUCCESS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.my_wallet_recharge;
    }

    @Override
    public String setTitle() {
        return "充值";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch(view.getId()){
                case R.id.btn_recharge:
                    // Refuses until an amount has been tapped; otherwise the dialog shows the
                    // current amount.
                    if (!money.equals("0")){
                    showPayDialog(money);
                }else {
                    MyToast.showError("请选择充值金额");
                }
                break;
        }
    }


    @Override
    public void onClick(DataRechargePrice data) {
        // The last tapped amount wins; tapping does not open the dialog.
        money = data.money;
    }

    /**
     * 充值
     */
    public void userRecharge(String paytype){

        if (paytype.equals("1")){//支付宝
            sendJsonObjectPost(getParams(paytype), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject myJsonObject) {
                    if (myJsonObject.isSuccess()){
                        Gson gson = new Gson();
                        // The response is turned back into a string and parsed with Gson into
                        // DataAliPayOrder, and only its data part is used. A failed response shows
                        // nothing.
                        DataAliPayOrder.DataBean data = gson.fromJson(myJsonObject.toString(),DataAliPayOrder.class).data;
                        aliPay(data);
                    }
                }
            });
        }else if (paytype.equals("2")){//微信
            // For WeChat the request is not sent here; WxPayApi receives the prepared params.
            wxPay(getParams(paytype));
        }
    }

    /**
     * 获取网络参数
     */
    private ParamsString getParams(String paytype) {
        // Reads the money field, not the dialog's amount; both hold the same value because
        // showPayDialog is passed the field.
        ParamsString params=new ParamsString(API.Method.userRecharge);
        params.add("city",user.locationCity);
        params.add("money",money);
        params.add("id",user.id);
        params.add("paytype",paytype);//1.支付宝 2.微信
        return params;
    }

    /**
     * 支付Dialog
     * @param money 金额
     */
    private void showPayDialog(String money) {
        // The dialog is created once and reused; setMoney runs before each show so it always
        // displays the current amount.
        if (payDialog == null){
            payDialog = new PayDialog(this);
            payDialog.setListener(this);
            payDialog.setMoney(money);
            payDialog.show();
        }else {
            payDialog.setMoney(money);
            payDialog.show();
        }
    }

    /**
     * The money argument is not used; getParams takes the amount from the field.
     */
    @Override
    public void onClick(String money, int pay_type) {
        // The dialog's codes map PAY_ALI to paytype "1" and PAY_WX to "2"; any other code is
        // ignored.
        if (pay_type == PayDialog.PAY_ALI){ //支付宝
            userRecharge("1");
        }else if (pay_type == PayDialog.PAY_WX){ //微信
            userRecharge("2");
        }

    }

    /**
     * 支付宝支付
     */
    private void aliPay(DataAliPayOrder.DataBean data) {
        AliPayApi payApi = new AliPayApi(this) {
            @Override
            public void onSuccess() {
                MyToast.showOk("充值成功");
                setResult(RESULT_OK);
                finish();
            }
        };
        // Passes the server's order number, title, body, amount and return path unchanged to the
        // Alipay call.
        payApi.pay(data.ordernum,data.title,data.body,data.money,data.returnpath);
    }

    /**
     * 微信支付
     */
    private void wxPay(ParamsString parmas) {
        WxPayApi api = new WxPayApi(this, Action.RECHARGE);
        api.start(parmas);
    }
}
