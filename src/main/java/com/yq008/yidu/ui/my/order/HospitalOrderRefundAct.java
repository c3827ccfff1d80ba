/*
 * Collects a refund request for an unconsumed hospital order. The list screen supplies ho_id and
 * the amount, and the amount is shown behind a yuan sign. The refund button reaches hospitalRefund
 * through onClick, which requires at least one checked reason box and then posts ho_id, the user
 * id and the text built by getReason. A successful reply shows the server message and closes the
 * screen; any other reply shows its message and leaves the form open for another try.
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
import com.yq008.yidu.databinding.HospitalOrderRefundBinding;

import org.json.JSONException;

public class HospitalOrderRefundAct extends AbBindingAct<HospitalOrderRefundBinding> {
    String ho_id = "";
    String reason = "";
    String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        ho_id = getIntent().getStringExtra("ho_id");
        money = getIntent().getStringExtra("money");
        // The amount is shown exactly as passed, e.g. "99.00" displays as "¥ 99.00"; no number
        // formatting is applied.
        binding.tvMoney.setText("¥ " + money);
    }

    @Override
    public int setContentView() {
        return R.layout.hospital_order_refund;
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
     * Dispatches by view id, and only btn_refund is handled.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refund:
                hospitalRefund();
                break;
        }
    }

    /**
     * 到院退款
     */
    private void hospitalRefund() {
        // Typed text alone does not count: at least one of the six boxes must be checked before
        // anything is sent.
        if (!binding.cbOne.isChecked() && !binding.cbTwo.isChecked() && !binding.cbThree.isChecked() &&
                !binding.cbFour.isChecked() && !binding.cbFive.isChecked() && !binding.cbSix.isChecked()) {
            MyToast.showError("请选择一项退款原因");
        } else {
            sendJsonObjectPost(new ParamsString(API.Method.hospitalRefund).
                    add("ho_id", ho_id).add("id", user.id).add("reason", getReason())
                    , new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                            try {
                                if (myJsonObject.isSuccess()) {
                                    MyToast.showOk(myJsonObject.getMsg());
                                    closeActivity();
                                } else {
                                    MyToast.showError(myJsonObject.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the reason from the trimmed free text and a comma, then each checked box label followed
     * by a comma, then drops the final character. Example: text "late" with boxes one "A" and three
     * "C" checked gives "late,A,C," and then "late,A,C".
     */
    private String getReason() {
        // Starts over from the text field on every call, so repeated submits do not pile up
        // earlier reasons in the field.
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
        // hospitalRefund only calls this after confirming a box is checked, so the dropped character
        // is always the trailing comma.
        if (!TextUtils.isEmpty(reason)) {
            reason = reason.substring(0, reason.length() - 1);
        }
        return reason;
    }
}
