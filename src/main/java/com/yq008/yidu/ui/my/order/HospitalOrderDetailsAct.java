/*
 * Shows one hospital service order, loaded by the "ho_id" intent extra, and sets the two bottom
 * buttons by the order's ho_status. getOrderDetails stores the response in the shared `data` field
 * and calls initData, which fills the views and picks one of the four init* layouts. Clicks are
 * routed first by view id and then by status, leading to cancelling, paying, refunding, rating or
 * viewing the rating. Paying goes from showPayDialog through the PayDialog callback onClick(money,
 * pay_type) to createOrder, which starts either the Alipay or the WeChat flow. The details are
 * reloaded after an Alipay success and whenever a PAY_SUCCESS event arrives.
 */
package com.yq008.yidu.ui.my.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.yq008.basepro.applib.widget.dialog.MyToast;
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
import com.yq008.yidu.databean.shopping.DataHospitalOrderDetails;
import com.yq008.yidu.databinding.HospitalOrderDetailsBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.shopping.dialog.PayDialog;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.RongIMUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

/**
 * Description 医院订单详情
 */
public class HospitalOrderDetailsAct extends AbBindingAct<HospitalOrderDetailsBinding> implements DialogListener.PayDialogListener{
    /**
     * Replaced in onCreate by the "ho_id" intent extra; both the detail request and the cancel
     * request send it.
     */
    String ho_id = "";
    /**
     * The latest loaded order; it stays null until the first successful response and is replaced
     * on each reload, so click handlers read the current status.
     */
    DataHospitalOrderDetails.DataBean data;
    /**
     * Created on first use in leftWaitPayment and reused after that, so its listener is attached
     * only once.
     */
    CommonHintDialog hintDialog;                //对话框
    private PayDialog payDialog;                //支付对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        // The id must be read before getOrderDetails, because the request sends the ho_id field.
        ho_id = getIntent().getStringExtra("ho_id");
        getOrderDetails();
        // Reloads the details whenever a PAY_SUCCESS event is posted, so the status and buttons
        // show a finished payment.
        getRxManager().add(Action.PAY_SUCCESS, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 刷新订单详情
                getOrderDetails();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.hospital_order_details;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    //获取订单详情信息
    public void getOrderDetails() {
        // Posts ho_id. Only a successful response with non-null data replaces `data` and redraws;
        // any other result leaves the previous data and views in place.
        sendBeanPost(DataHospitalOrderDetails.class, new ParamsString(API.Method.getHospitalOrderInfo)
                .add("ho_id", ho_id), new HttpCallBack<DataHospitalOrderDetails>() {
            @Override
            public void onSucceed(int requestCode, DataHospitalOrderDetails dataHospitalOrderDetails) {
                if (dataHospitalOrderDetails.isSuccess()) {
                    data = dataHospitalOrderDetails.data;
                    if (data != null) {
                        initData();
                    }
                }
            }
        });
    }

    private void initData() {
        binding.tvHospitalName.setText(data.h_name);//医院名字
        binding.tvServiceName.setText(data.s_type);//服务分类
        binding.tvMoney.setText("¥ " + data.ho_money);//总价钱
        binding.tvName.setText( data.s_name);//服务名称
        binding.tvOrderNumber.setText(data.ho_order);//订单号码
        binding.tvFoundTime.setText(DateUtils.timedate(data.ho_create_time));//创建时间
        binding.tvPrice.setText("¥ " + data.ho_money);//价格
        binding.tvConsumedPwd.setText(data.ho_consumer);//消费密码
        binding.tvServiceTime.setText(data.ho_num);//服务时间
        binding.tvStatus.setText(data.type);//订单状态
        ImageLoader.showCircleImage(binding.ivHead, data.h_logo);//医院头像
        // Uses the first entry of a comma-separated image list, e.g. "a.jpg,b.jpg" gives "a.jpg".
        // A value with no comma is used whole.
        ImageLoader.showImage(binding.ivPic, data.ho_img.split(",")[0]);//医院图片
        // Enabled again on every redraw because initWaitConsumption may have disabled it during an
        // earlier load.
        binding.btnRight.setEnabled(true);//右边button
        // Any status outside "1" to "5" leaves the button visibility and text as a previous redraw
        // set them.
        switch (data.ho_status) {
            case "1"://待支付
                initWaitPayment();
                break;
            case "2"://待消费
                initWaitConsumption();
                break;
            case "3"://待评价
            case "4"://已评价
                initFinish();
                break;
            case "5"://退款中
                initRefund();
                break;
        }
    }

    /**
     * 待支付详情
     */
    private void initWaitPayment() {
        binding.btnLeft.setVisibility(View.VISIBLE);
        binding.btnRight.setVisibility(View.VISIBLE);

        binding.btnLeft.setText("取消订单");
        binding.btnRight.setText("去付款");
        binding.llPwd.setVisibility(View.GONE);
    }

    /**
     * 待消费详情
     */
    private void initWaitConsumption() {
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.VISIBLE);
        binding.btnRight.setText("申请退款");

        binding.llPwd.setVisibility(View.VISIBLE);
        binding.tvConsumedPwdState.setVisibility(View.VISIBLE);
        binding.tvRefundDetails.setVisibility(View.GONE);
        // The refund button is disabled when isGray is "1".
        binding.btnRight.setEnabled(!data.isGray.equals("1"));
    }

    /**
     * 完成消费详情
     */
    private void initFinish() {
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.VISIBLE);

        binding.btnLeft.setText("");
        //3未评价 4已评价
        switch (data.ho_status) {
            case "3":
                binding.btnRight.setText("未评价");
                break;
            case "4":
                binding.btnRight.setText("已评价");
                break;
        }

        binding.llPwd.setVisibility(View.GONE);
    }

    /**
     * 退款中
     */
    private void initRefund() {
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.GONE);

        binding.llPwd.setVisibility(View.VISIBLE);
        binding.tvRefundDetails.setVisibility(View.VISIBLE);
        binding.tvConsumedPwdState.setVisibility(View.GONE);
    }

    /**
     * Reached through the layout binding set by binding.setAct(this). btn_left acts only in status
     * "1". btn_right has no case for "5" because initRefund hides it.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone:     //打电话
                if (data != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.h_service));
                    startActivity(intent);
                }
                break;
            case R.id.ll_chat:      //点击会话
                if (data != null) {
                    RongIMUtils.startPrivateChat(this, "Hospital" + data.h_id, data.h_name);
                }
                break;
            case R.id.tv_refund_details://退款详情
                openActivity(new Intent(this, OrderRefundAct.class)
                        .putExtra("reason", data.ho_msg).putExtra("money", data.ho_money));
                break;
            case R.id.btn_left://左边
                switch (data.ho_status) {
                    case  "1"://待支付
                        leftWaitPayment();
                        break;
                }
                break;
            case R.id.btn_right://右边
                switch (data.ho_status) {
                    case  "1"://待支付
                        rightWaitPayment();
                        break;
                    case "2"://待消费
                        rightWaitConsumption();
                        break;
                    case "3":
                        rightWaitEva();
                        break;
                    case "4":
                        rightLookEva();
                }
                break;
        }
    }

    /**取消订单
     * 待支付取消订单
     */
    private void leftWaitPayment() {
        // The dialog's listener cancels using the ho_id field at the time of confirming, not at
        // the time the dialog was built.
        if(null==hintDialog){
            hintDialog = new CommonHintDialog(this);
            hintDialog.setLeftTextView("提示");
            hintDialog.setContent("请确认是否取消订单?");
            hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                @Override
                public void onClick(int commonHintAction) {
                    switch (commonHintAction){
                        // Only ACTION_CONFIRM cancels; any other action does nothing here.
                        case CommonHintDialog.ACTION_CONFIRM:
                            cancelOrder(ho_id);
                            break;
                    }
                }
            });
            hintDialog.show();
        }else {
            hintDialog.show();
        }
    }

    /**
     * 待支付去付款
     */
    private void rightWaitPayment() {
        if (data != null) {
            // Opens the pay dialog for the loaded amount. The chosen method comes back through
            // onClick(String, int).
            showPayDialog(data.ho_money);
        }
    }

    /**
     * 待消费申请退款
     */
    private void rightWaitConsumption() {
        // The refund screen receives the order id and amount.
        openActivity(new Intent(this, HospitalOrderRefundAct.class).putExtra("ho_id",data.ho_id)
        .putExtra("money",data.ho_money));
    }

    /**
     * 未评价
     */
    private void rightWaitEva() {
        // The evaluation screen receives the first image, the same one initData shows.
        openActivity(new Intent(this, HospitalOrderEvaAct.class)
                .putExtra("Img",data.ho_img.split(",")[0])
                .putExtra("s_type",data.s_type)
                .putExtra("s_name",data.s_name)
                .putExtra("ho_id",data.ho_id));
    }

    /**
     * 看评价
     */
    private void rightLookEva() {
        openActivity(new Intent(this,HospitalOrderLookEvaAct.class).putExtra("head",data.h_logo)
        .putExtra("score",data.ho_score)
        .putExtra("name",data.h_name));
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String ho_id) {
        // On success it shows the server message and closes this screen. getMsg is declared to
        // throw JSONException, which is only printed.
        sendJsonObjectPost(new ParamsString(API.Method.cancelHospitalOrder)
                .add("ho_id", ho_id), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                if (myJsonObject.isSuccess()) {
                    try {
                        MyToast.showOk(myJsonObject.getMsg());
                        closeActivity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 显示支付对话框
     * @param money
     */
    private void showPayDialog(String money) {
        // The listener is set only when the dialog is created. The money is set before every show,
        // so a reloaded amount is displayed.
        if(payDialog==null){
            payDialog=new PayDialog(this);
            payDialog.setListener(this);
            payDialog.setMoney(money);
            payDialog.show();
        }else{
            payDialog.setMoney(money);
            payDialog.show();
        }
    }

    @Override
    public void onClick(String money, int pay_type) {
        // PAY_ALI maps to paytype "1" and PAY_WX to "2"; any other value starts no payment.
        if (pay_type == PayDialog.PAY_ALI) {
            //支付宝
            createOrder("1");
        } else if (pay_type == PayDialog.PAY_WX) {
            //微信
            createOrder("2");
        }
    }

    /**
     * 创建订单
     * @param payType
     */
    private void createOrder(String payType) {
        // Combines the order's amount, id and order number with the current user's id, province
        // and city.
        ParamsString parmas = new ParamsString(API.Method.createServeOrder);
        parmas.add("money", data.ho_money);               //支付金额
        parmas.add("paytype", payType);                                      //支付方式 1.支付宝 2.微信
        parmas.add("id", user.id);                                                        //用户ID
        parmas.add("province", user.locationProvince);          //省
        parmas.add("ho_id", data.ho_id);            //订单id
        parmas.add("city", user.locationCity);                  //市
        parmas.add("order", data.ho_order);                                     //订单
        // Alipay posts the parameters here and pays with the returned order. WeChat hands the same
        // parameters to WxPayApi, which makes its own request.
        if (payType.equals("1")) {                                  //支付宝
            sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int requestCode, MyJsonObject json) {
                    if (json.isSuccess()) {
                        Gson gson = new Gson();
                        // Parses the whole response into DataAliPayOrder. This local `data` hides
                        // the field inside the callback.
                        DataAliPayOrder.DataBean data = gson.fromJson(json.toString(), DataAliPayOrder.class).data;
                        aliPay(data);
                    }
                }
            });

        } else if (payType.equals("2")) {                           //微信支付
            wxPay(parmas);
        }
    }

    /**
     * 支付宝创建订单
     * @param data
     */
    private void aliPay(DataAliPayOrder.DataBean data) {
        // Overrides onSuccess so that a completed Alipay payment reloads the details and the
        // status moves on from "1".
        AliPayApi payApi = new AliPayApi(this) {
            @Override
            public void onSuccess() {
                getOrderDetails();
            }
        };
        // Every payment argument comes from the server's create-order response, not from the
        // loaded order.
        payApi.pay(data.ordernum,
                data.title,
                data.body,
                data.money,
                data.returnpath);
    }
    /**
     * 微信支付
     */
    private void wxPay(ParamsString parmas) {
        // Passes Action.SHOPPING along with the request parameters.
        new WxPayApi(this, Action.SHOPPING).start(parmas);
    }

}
