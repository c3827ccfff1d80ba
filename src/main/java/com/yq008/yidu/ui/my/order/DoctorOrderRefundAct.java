/*
 * Asks for a refund on one doctor order: it shows the amount passed in, collects reasons from six
 * checkboxes plus optional typed text, and posts them with the order id and user id. At least one
 * box must be checked; typed text alone is refused with an error toast. On success it shows the
 * server's message and closes; on a refused request it shows the server's message and stays open.
 */
package com.yq008.yidu.ui.my.order;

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
import com.yq008.yidu.databinding.DoctorOrderRefundBinding;

import org.json.JSONException;

public class DoctorOrderRefundAct extends AbBindingAct<DoctorOrderRefundBinding> {

    /**
     * do_id and money come from the intent in initView; reason is rebuilt by getReason on each
     * submit.
     */
    String do_id = "", reason = "",money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setAct(this);

        initView();

    }

    private void initView() {
        do_id = getIntent().getStringExtra("do_id");
        money = getIntent().getStringExtra("money");

        // If the "money" extra is missing, string concatenation shows "¥ null".
        binding.tvMoney.setText("¥ " + money);
    }

    @Override
    public int setContentView() {
        return R.layout.doctor_order_refund;
    }

    @Override
    public String setTitle() {
        return "申请退款";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Public click handler that handles only the refund button; other view ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refund:
                doctorRefund();
                break;
        }
    }

    /**
     * 申请退款
     */
    private void doctorRefund() {

        // Checks only the boxes; text typed in the input field does not count as a chosen reason.
        if (!binding.cbOne.isChecked() && !binding.cbTwo.isChecked() &&
                !binding.cbThree.isChecked() && !binding.cbFour.isChecked() &&
                !binding.cbFive.isChecked() && !binding.cbSix.isChecked()
                ) {
            MyToast.showError("请选择一项退款原因");
        } else {

        // getReason runs while building the request, so the reasons are read at the moment of the
        // tap.
        sendJsonObjectPost(
                new ParamsString(API.Method.doctorRefund)
                        .add("do_id", do_id)
                        .add("id", user.id)
                        .add("reason", getReason())
                ,
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                MyToast.showOk(myJsonObject.getMsg());
                                closeActivity();
                            } else {
                                // A refused request shows the server's message.
                                MyToast.showError(myJsonObject.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        }
    }

    private String getReason() {

        // Typed text comes first, then a comma and each checked box's label and a comma, in box
        // order. For example, boxes labelled A and C with no typed text give "A,C," before trimming.
        reason = binding.etRefund.getText().toString().trim();
        if (!TextUtils.isEmpty(reason)) reason = reason + ",";

        if (binding.cbOne.isChecked()) {
            reason = reason + binding.cbOne.getText().toString().trim() + ",";
        }

        if (binding.cbTwo.isChecked()) {
            reason = reason + binding.cbTwo.getText().toString().trim() + ",";

        }

        if (binding.cbThree.isChecked()) {
            reason = reason + binding.cbThree.getText().toString().trim() + ",";
        }

        if (binding.cbFour.isChecked()) {
            reason = reason + binding.cbFour.getText().toString().trim() + ",";

        }

        if (binding.cbFive.isChecked()) {
            reason = reason + binding.cbFive.getText().toString().trim() + ",";

        }

        if (binding.cbSix.isChecked()) {
            reason = reason + binding.cbSix.getText().toString().trim() + ",";

        }

        // Removes the last trailing comma, for example "A,C," becomes "A,C", and typed text "late"
        // with box B gives "late,B". With no text and no boxes reason stays empty, though
        // doctorRefund never sends in that case.
        if (!TextUtils.isEmpty(reason)) {

            reason = reason.substring(0, reason.length() - 1);//去除最后一个字符

        }

        return reason;
    }


}
