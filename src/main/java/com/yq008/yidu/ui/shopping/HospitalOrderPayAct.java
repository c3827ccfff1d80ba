/*
 * Shows an order confirmation screen for the services passed in the "shopping" intent extra: it
 * lists them, fills in the user's name and phone, and shows the summed price. The "type" extra
 * picks the flow. "hospital" pays for the first serve of the first entry through createOrder, and
 * "shoppingCart" pays for every listed serve in one request through payShoppingCart. The commit
 * button opens a PayDialog, whose choice comes back through onClick(String,int). Alipay needs a
 * server order reply before AliPayApi can run, while WeChat hands the parameters straight to
 * WxPayApi.
 */
package com.yq008.yidu.ui.shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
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
import com.yq008.yidu.databean.shopping.DataAliPayOrder;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;
import com.yq008.yidu.databinding.HospitalOrderPayBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.shopping.adapter.HospitalOrderAdapter;
import com.yq008.yidu.ui.shopping.dialog.PayDialog;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;

public class HospitalOrderPayAct extends AbBindingAct<HospitalOrderPayBinding> implements DialogListener.PayDialogListener {
    private RecyclerViewHelper<DataHosShoppingCart.DataBean, HospitalOrderAdapter> helper;
    private PayDialog payDialog;
    private List<DataHosShoppingCart.DataBean> dataList;
    /**
     * Flow selector read from the "type" extra; only "hospital" and "shoppingCart" lead to a
     * payment call.
     */
    private String type = "";
    /**
     * Set only in the "hospital" flow, to the first list entry, whose first serve createOrder
     * reads.
     */
    private DataHosShoppingCart.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        dataList = getIntent().getParcelableArrayListExtra("shopping");
        type = getIntent().getStringExtra("type");
        initView();
        // Subscribes to the PAY_SUCCESS action so this screen closes whenever that event is
        // posted, separately from the Alipay success callback in aliPay.
        getRxManager().add(Action.PAY_SUCCESS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                closeActivity();
            }
        });
    }

    private void initView() {
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView(binding.rvList);
        helper.setAdapter(new HospitalOrderAdapter());
        helper.setItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).size(AutoUtils.getHeightSize(30)).color(getResources().getColor(R.color.gray_f2)).build()
        );
        helper.setListData(dataList);
        binding.tvName.setText(user.name);
        binding.tvPhone.setText(user.phone);
        // The total shown here and the amount later passed to the dialog both come from getMoney
        // over the same dataList, so they show the same figure.
        binding.tvMoney.setText("¥" + getMoney());
        if (type.equals("hospital")) {
            dataBean = dataList.get(0);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.hospital_order_pay;
    }

    @Override
    public String setTitle() {
        return "确认订单";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Bound from the layout through binding.setAct(this); only the commit button is handled, and
     * it does nothing when no list was passed.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_commit_order:
                if (dataList != null) {
                    showPayDialog(getMoney());
                }
                break;
        }
    }

    /**
     * Creates the dialog lazily and attaches this activity as its listener once; later taps reuse
     * it and only refresh the amount before showing it again.
     */
    private void showPayDialog(String money) {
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

    // paytype "1" goes through Alipay, "2" through WeChat Pay
    @Override
    public void onClick(String money, int pay_type) {
        // PAY_ALI is sent as paytype "1" and PAY_WX as "2". Any other value does nothing.
        // Hospital orders pass the first serve's us_time as ho_type.
        if (pay_type == PayDialog.PAY_ALI) {
            if (type.equals("hospital")) {
                createOrder(dataBean, "1", dataBean.h_serve.get(0).us_time);
            } else if (type.equals("shoppingCart")) {
                payShoppingCart("1");
            }
        } else if (pay_type == PayDialog.PAY_WX) {
            if (type.equals("hospital")) {
                createOrder(dataBean, "2", dataBean.h_serve.get(0).us_time);
            } else if (type.equals("shoppingCart")) {
                payShoppingCart("2");
            }
        }
    }


    /**
     * Sums us_number times us_money over every serve of every entry as a float, then formats the
     * sum with two decimals. Example: serves (2, "15.5") and (1, "3") give 31 + 3 = 34, returned
     * as "34.00"; a null list gives "0.00".
     */
    private String getMoney() {
        float money = 0;
        if (dataList != null) {
            for (DataHosShoppingCart.DataBean bean : dataList) {
                for (DataHosShoppingCart.DataBean.HServeBean serveBean : bean.h_serve) {
                    money += Integer.valueOf(serveBean.us_number) * Float.valueOf(serveBean.us_money);
                }
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足1位,会以0补足

        return decimalFormat.format(money);
    }

    /**
     * Builds a serve-order request from the first serve of data only; name and phone come from the
     * on-screen text rather than from user.
     */
    private void createOrder(DataHosShoppingCart.DataBean data, String payType, String ho_type) {
        ParamsString parmas = new ParamsString(API.Method.createServeOrder);
        parmas.add("id", user.id);
        parmas.add("city", user.locationCity);
        parmas.add("province", user.locationProvince);
        parmas.add("num", data.h_serve.get(0).us_number);
        parmas.add("money", data.h_serve.get(0).us_money + "");
        parmas.add("paytype", payType);
        parmas.add("hs_id", data.h_serve.get(0).hs_id);
        parmas.add("h_id", data.h_id);
        parmas.add("ho_img", data.h_serve.get(0).hs_img);
        parmas.add("s_name", data.h_serve.get(0).hs_title);
        parmas.add("s_type", data.h_serve.get(0).s_name);
        parmas.add("ho_type", ho_type);
        parmas.add("user", binding.tvName.getText().toString().trim());
        parmas.add("phone", binding.tvPhone.getText().toString().trim());
        // Alipay needs the server's order reply (ordernum, title, body, money, returnpath) before
        // payment can start, so the request is posted here; a reply whose isSuccess is false ends
        // the flow without a message.
        if (payType.equals("1")) {
            sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject myJsonObject) {
                    if (myJsonObject.isSuccess()) {
                        Gson gson = new Gson();
                        DataAliPayOrder.DataBean data = gson.fromJson(myJsonObject.toString(), DataAliPayOrder.class).data;
                        aliPay(data);
                    }
                }
            });
        } else if (payType.equals("2")) {
            // For WeChat the same params go straight to WxPayApi, tagged with Action.SHOPPING,
            // instead of being posted here.
            new WxPayApi(this, Action.SHOPPING)
                    .start(parmas);
        }
    }

    /**
     * Pays for every serve in dataList with one request keyed by the joined us_id list; unlike
     * createOrder, it sends no per-item money or count.
     */
    private void payShoppingCart(String payType) {
        ParamsString parmas = new ParamsString(API.Method.payShoppingCart);
        parmas.add("id", user.id);
        parmas.add("city", user.locationCity);
        parmas.add("us_id", getUsId());
        parmas.add("paytype", payType);
        parmas.add("user", binding.tvName.getText().toString().trim());
        parmas.add("phone", binding.tvPhone.getText().toString().trim());
        if (payType.equals("1")) {
            sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject myJsonObject) {
                    if (myJsonObject.isSuccess()) {
                        Gson gson = new Gson();
                        DataAliPayOrder.DataBean data = gson.fromJson(myJsonObject.toString(), DataAliPayOrder.class).data;
                        aliPay(data);
                    }
                }
            });
        } else if (payType.equals("2")) {
            new WxPayApi(this, Action.SHOPPING)
                    .start(parmas);
        }

    }

    /**
     * Joins the us_id of every serve in list order with commas, then drops the trailing comma.
     * Example: ids 5, 7 and 9 build "5,7,9," and return "5,7,9"; with no serves the empty string
     * comes back unchanged.
     */
    private String getUsId() {
        String us_id = "";
        for (DataHosShoppingCart.DataBean dataBean : dataList) {
            for (DataHosShoppingCart.DataBean.HServeBean hServeBean : dataBean.h_serve) {
                us_id = us_id + hServeBean.us_id + ",";
            }

        }
        if (!TextUtils.isEmpty(us_id)) {
            us_id = us_id.substring(0, us_id.length() - 1);
        }
        return us_id;
    }

    private void aliPay(DataAliPayOrder.DataBean data) {
        AliPayApi payApi = new AliPayApi(this) {
            @Override
            public void onSuccess() {
                HospitalOrderPayAct.this.closeActivity();
            }
        };
        // Passes the five fields of the server's order reply to AliPayApi.pay; only the success
        // callback is overridden, and it closes this screen.
        payApi.pay(data.ordernum, data.title, data.body, data.money, data.returnpath);
    }
}
