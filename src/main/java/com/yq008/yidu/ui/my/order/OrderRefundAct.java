/*
 * Shows a read-only refund summary: the reason and amount come from the intent extras "reason" and
 * "money" and go straight into the two text views, with the amount placed after a "¥ " prefix.
 */
package com.yq008.yidu.ui.my.order;

import android.os.Bundle;

import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.OrderRefundBinding;

public class OrderRefundAct extends AbBindingAct<OrderRefundBinding> {
    private String reason, money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reason = getIntent().getStringExtra("reason");
        money = getIntent().getStringExtra("money");
        binding.tvRefundReason.setText(reason);
        binding.tvMoney.setText("¥ " + money);
    }

    @Override
    public int setContentView() {
        return R.layout.order_refund;
    }

    @Override
    public String setTitle() {
        return "退款详情";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
