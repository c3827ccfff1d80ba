/*
 * Shows one family-doctor order, loaded by do_id, and drives its actions from the order's
 * do_status. onCreate reads do_id, requests the details and subscribes to the PAY_SUCCESS event so
 * a payment reported elsewhere reloads the page. getOrderDetails stores the bean in data, and
 * initData fills the views and picks a button layout for the status. Click handlers read data and
 * route to cancel, pay, refund, evaluation, chat or dial actions. Payment runs from showPayDialog
 * through the dialog callback to createOrder. createOrder either sends an Alipay request whose
 * result feeds aliPay, or hands the same params to WxPayApi.
 */
package com.yq008.yidu.ui.my.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.yq008.yidu.databean.shopping.DataDoctorOrderDetails;
import com.yq008.yidu.databinding.DoctorOrderDetailsBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.shopping.dialog.PayDialog;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.RongIMUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

/**
 * 家庭医生订单详情
 */
public class DoctorOrderDetailsAct extends AbBindingAct<DoctorOrderDetailsBinding> implements DialogListener.PayDialogListener {
    /**
     * Holds the latest order details from the server. It stays null until the first successful
     * load and is replaced on each reload.
     */
    DataDoctorOrderDetails.DataBean data;
    String do_id = "";
    CommonHintDialog hintDialog;
    private PayDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // getStringExtra returns null when the extra is missing, and that null replaces the ""
        // default.
        do_id = getIntent().getStringExtra("do_id");
        getOrderDetails();

        // Reloading on PAY_SUCCESS refreshes the status and buttons after a payment without
        // reopening the screen.
        getRxManager().add(Action.PAY_SUCCESS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                getOrderDetails();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.doctor_order_details;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void getOrderDetails() {
        sendBeanPost(DataDoctorOrderDetails.class,
                new ParamsString(API.Method.getDoctorOrderInfo)
                        .add("do_id", do_id),
                new HttpCallBack<DataDoctorOrderDetails>() {
                    @Override
                    public void onSucceed(int code, DataDoctorOrderDetails dataDoctorOrderDetails) {
                        // A failed response or one with null data leaves the previously shown
                        // details in place.
                        if (dataDoctorOrderDetails.isSuccess()) {
                            data = dataDoctorOrderDetails.data;
                            if (data != null) {
                                initData();
                            }
                        }
                    }
                });
    }

    private void initData() {
        // do_month "13" is shown as a single visit and any other value as a month count; for
        // example, money 300 with month "6" gives "家庭医生300元/6个月".
        if (data.do_month.equals("13")) {
            binding.tvOrderName.setText("家庭医生" + data.do_money + "元/一次");
        } else {
            binding.tvOrderName.setText("家庭医生" + data.do_money + "元/" + data.do_month + "个月");
        }
        binding.tvHospitalName.setText(data.d_hospital);
        binding.tvMoney.setText("¥ " + data.do_money);
        binding.tvName.setText(data.d_truename);
        binding.tvStatus.setText(data.type);
        String department = "";
        // Names are joined with a trailing "、", as in "内科、外科、", and the substring drops that last
        // character. An empty list leaves tvType unchanged.
        for (DataDoctorOrderDetails.DataBean.DDepartmentBean bean : data.d_department) {
            department = department + bean.name + "、";
        }
        if (!TextUtils.isEmpty(department)) {
            binding.tvType.setText(department.substring(0, department.length() - 1));
        }
        binding.tvOrderNumber.setText(data.do_order);
        binding.tvFoundTime.setText(DateUtils.timedate(data.do_create_time));
        binding.tvPrice.setText("¥ " + data.do_money);
        binding.tvConsumedPwd.setText(data.do_consumer);
        binding.tvTime.setText(data.deadline);
        ImageLoader.showImage(binding.ivPic, data.d_head);
        //重置是否可点击
        binding.btnRight.setEnabled(true);
        // Statuses "3" and "4" share initFinish. Any other status outside "1" to "5" leaves the
        // buttons and password row as the previous bind set them.
        switch (data.do_status) {
            case "1"://待支付
                initWaitPayment();
                break;
            case "2"://待消费
                initWaitConsumption();
                break;
            case "3"://未评价
            case "4"://已评价
                initFinish();
                break;
            case "5"://已退款
                initRefund();
                break;
            default:
                break;
        }
    }

    private void initWaitPayment() {
        binding.btnLeft.setVisibility(View.VISIBLE);
        binding.btnRight.setVisibility(View.VISIBLE);
        binding.btnLeft.setText("取消订单");
        binding.btnRight.setText("去付款");
        binding.llPwd.setVisibility(View.GONE);
    }

    private void initWaitConsumption() {
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.VISIBLE);
        binding.btnRight.setText("申请退款");
        binding.llPwd.setVisibility(View.VISIBLE);
        binding.tvConsumedPwdState.setVisibility(View.VISIBLE);
        binding.tvRefundDetails.setVisibility(View.GONE);
        // isGray "1" disables the refund button. initData re-enables the button before every bind
        // so a later status does not inherit the disabled state.
        binding.btnRight.setEnabled(!data.isGray.equals("1"));
    }

    private void initFinish() {
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.VISIBLE);
        binding.btnLeft.setText("");
        switch (data.do_status) {
            case "3":
                binding.btnRight.setText("未评价");
                break;
            case "4":
                binding.btnRight.setText("已评价");
                break;
            default:
                break;
        }
        binding.llPwd.setVisibility(View.GONE);
    }

    private void initRefund() {
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.GONE);
        binding.llPwd.setVisibility(View.VISIBLE);
        binding.tvRefundDetails.setVisibility(View.VISIBLE);
        binding.tvConsumedPwdState.setVisibility(View.GONE);
    }

    public void onClick(View view) {

        // The right button's role depends on do_status, so it is resolved in two steps: first
        // status to an action code, then action code to a method. Status "5" and unknown statuses
        // give -1 and do nothing; initRefund hides the button for "5".
        switch (view.getId()) {
            case R.id.btn_right:
                int action = -1;
                switch (data.do_status) {
                    case "1"://待支付
                        action = 0;
                        break;
                    case "2"://待消费
                        action = 1;
                        break;
                    case "3"://未评价
                        action = 2;
                        break;
                    case "4"://已评价
                        action = 3;
                        break;
                    default:
                        break;
                }
                switch (action) {
                    case 0:
                        rightWaitPayment();//去付款
                        break;
                    case 1:
                        rightWaitConsumption();//申请退款
                        break;
                    case 2:
                        rightWaitEva();
                        break;
                    case 3:
                        rightLookEva();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_left:
                int left = -1;
                // Only status "1" gives the left button a role, which is cancelling the order.
                switch (data.do_status) {
                    case "1":
                        left = 0;
                        break;
                    default:
                        break;
                }
                switch (left) {
                    case 0:
                        leftWaitPayment();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_refund_details://退款详情
                // This branch and the status-driven branches read data, which is set only after
                // getOrderDetails succeeds.
                openActivity(
                        new Intent(this, OrderRefundAct.class).putExtra("reason", data.do_msg).putExtra("money", data.do_money)
                );
                break;

            case R.id.ll_chat://咨询
                if (data != null) {
                    // The chat target id is "Doctor" followed by d_id; for example, d_id 42 gives
                    // "Doctor42".
                    RongIMUtils.startPrivateChat(this, "Doctor" + data.d_id, data.d_truename);
                }
                break;

            case R.id.ll_phone://电话
                if (data != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.d_phone));
                    startActivity(intent);
                }
                break;
        }
    }

    private void leftWaitPayment() {
        // The dialog and its listener are built once and reused. The listener reads the do_id
        // field when the user confirms.
        if (hintDialog == null) {
            hintDialog = new CommonHintDialog(this);
            hintDialog.setLeftTextView("提示");
            hintDialog.setContent("请确认是否取消订单?");
            hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                @Override
                public void onClick(int commonHintAction) {
                    switch (commonHintAction) {
                        // Only ACTION_CONFIRM cancels the order; any other action does nothing here.
                        case CommonHintDialog.ACTION_CONFIRM:
                            cancelOrder(do_id);
                            break;
                    }
                }
            });
            hintDialog.show();
        } else {
            hintDialog.show();
        }
    }

    private void rightWaitPayment() {
        if (data != null) {
            showPayDialog(data.do_money);
        }
    }

    private void rightWaitConsumption() {
        openActivity(
                new Intent(this, DoctorOrderRefundAct.class).putExtra("do_id", data.do_id).putExtra("money", data.do_money)
        );
    }

    //去评价
    private void rightWaitEva() {
        openActivity(
                new Intent(this, DoctorOrderEvaAct.class)
                        .putExtra("Img", data.d_head)
                        .putExtra("s_type", data.dp_name)
                        .putExtra("hospitalName", data.d_hospital)
                        .putExtra("name", data.d_truename)
                        .putExtra("do_id", data.do_id)
        );
    }

    //查看评价
    private void rightLookEva() {
        openActivity(
                new Intent(this, DoctorOrderLookEvaAct.class)
                        .putExtra("head", data.d_head)
                        .putExtra("score", data.do_score)
                        .putExtra("name", data.d_truename)
        );
    }

    private void cancelOrder(String id) {
        sendJsonObjectPost(
                new ParamsString(API.Method.cancelDoctorOrder)
                        .add("do_id", id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        // On success a toast shows the server message and the screen closes.
                        // getMsg can throw JSONException, which is only printed, and in that case
                        // the screen stays open.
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

    private void createOrder(String payType) {
        // Builds the payment request from the loaded order, so data must be set, plus the user's
        // id and location. paytype travels in the same params.
        ParamsString parmas = new ParamsString(API.Method.createDoctorOrder);

        parmas.add("order", data.do_order);
        parmas.add("money", data.do_money);
        parmas.add("id", user.id);
        parmas.add("province", user.locationProvince);
        parmas.add("do_id", data.do_id);
        parmas.add("city", user.locationCity);
        parmas.add("paytype", payType);
        if (payType.equals("1")) {//支付宝
            sendJsonObjectPost(parmas, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int code, MyJsonObject myJsonObject) {
                    if (myJsonObject.isSuccess()) {
                        Gson gson = new Gson();
                        // The whole response JSON is re-parsed into DataAliPayOrder. The local
                        // data holds the payment payload and shadows the order field.
                        DataAliPayOrder entity = gson.fromJson(myJsonObject.toString(), DataAliPayOrder.class);
                        DataAliPayOrder.DataBean data = entity.data;
                        aliPay(data);
                    }
                }
            });
        } else if (payType.equals("2")) {//微信
            // No request is sent here for WeChat; the built params are passed unsent to WxPayApi
            // together with Action.SHOPPING.
            wxPay(parmas);
        }
    }

    //显示支付框
    private void showPayDialog(String money) {
        // One PayDialog is reused, and the amount is set again before every show so it matches the
        // current data.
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
        // Dialog code PAY_ALI maps to paytype "1" and PAY_WX maps to "2"; any other code is ignored.
        if (pay_type == PayDialog.PAY_ALI) {
            createOrder("1");//支付宝
        } else if (pay_type == PayDialog.PAY_WX) {
            createOrder("2");//微信
        }
    }

    private void aliPay(DataAliPayOrder.DataBean data) {
        // Alipay success reloads the details so the status and buttons update.
        AliPayApi payApi = new AliPayApi(this) {
            @Override
            public void onSuccess() {
                getOrderDetails();
            }
        };
        // These arguments come from the server's payment payload, not from the order fields.
        payApi.pay(data.ordernum, data.title, data.body, data.money, data.returnpath);

    }

    private void wxPay(ParamsString parmas) {
        new WxPayApi(this, Action.SHOPPING).start(parmas);
    }

}
