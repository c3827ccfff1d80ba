/*
 * Binds wallet records into rows that show a signed amount, the record name and the formatted
 * ur_time.
 */
package com.yq008.yidu.ui.my.wallet.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.wallet.DataWallet;
import com.yq008.yidu.util.DateUtils;

public class MyWalletAdapter extends RecyclerBindingAdapter<DataWallet.DataBean> {


    public MyWalletAdapter() {
        super(R.layout.item_my_wallet);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataWallet.DataBean item) {
        //类型4、5显示为收入，其余显示为支出
        if (item.ur_type.equals("4") || item.ur_type.equals("5")) {
            // ur_type is compared as a string and must not be null, or equals throws. Type "4"
            // shows as "+" followed by ur_money, and type "7" as "-" followed by ur_money.
            holder.setText(R.id.tv_money, "+" + item.ur_money);
        } else {
            holder.setText(R.id.tv_money, "-" + item.ur_money);
        }
        // The time text comes from DateUtils.timedate applied to ur_time.
        holder.setText(R.id.tv_title, item.ur_name)
                .setText(R.id.tv_time, DateUtils.timedate(item.ur_time));

    }
}
