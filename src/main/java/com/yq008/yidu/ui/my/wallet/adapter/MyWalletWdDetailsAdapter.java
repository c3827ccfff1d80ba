/*
 * Draws withdrawal history rows with the formatted time, a status label and a signed amount. A
 * reason icon is visible only for failed withdrawals, and taps on it are reported through the
 * adapter's child click handling.
 */
package com.yq008.yidu.ui.my.wallet.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.wallet.DataWithdrawDetails;
import com.yq008.yidu.util.DateUtils;

/**
 * description:提现明细adapter
 */

public class MyWalletWdDetailsAdapter extends RecyclerBindingAdapter<DataWithdrawDetails.DataBean> {
    public MyWalletWdDetailsAdapter() {
        super(R.layout.item_my_withdraw_details);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataWithdrawDetails.DataBean item) {
        // The time comes from DateUtils.timedate applied to uw_add_time.
        holder.setText(R.id.tv_time, DateUtils.timedate(item.uw_add_time));
        //提现状态  1待提现 2提现成功 3提现失败
        switch (item.uw_status) {
            // Pending and successful withdrawals show the amount with "-", and the reason icon is
            // hidden.
            case "1":
                holder.setText(R.id.tv_status, "待提现");
                holder.setText(R.id.tv_money, "-" + item.uw_money);
                holder.setVisible(R.id.iv_reason, false);
                break;
            case "2":
                holder.setText(R.id.tv_status, "提现成功");
                holder.setText(R.id.tv_money, "-" + item.uw_money);
                holder.setVisible(R.id.iv_reason, false);
                break;
            // A failed withdrawal shows the amount with "+" and makes the reason icon visible.
            case "3":
                holder.setText(R.id.tv_status, "提现失败");
                holder.setText(R.id.tv_money, "+" + item.uw_money);
                holder.setVisible(R.id.iv_reason,true);
                // Any other status code sets none of these views, so a reused row keeps the
                // status, amount and icon of the item bound before.
                break;
        }
        // Registers iv_reason as a child click target on every row, including rows where the icon
        // is hidden.
        holder.addOnClickListener(R.id.iv_reason);
    }


}
