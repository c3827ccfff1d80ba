/*
 * Shows recharge amounts as selectable "money 元" tiles. Each tile's selected state mirrors
 * item.isCheck. A click unchecks the previous choice, toggles the tapped item, and passes the
 * checked item to the listener. getSelectItem scans mData for the first checked entry, which both
 * the unchecking step and the listener call rely on.
 */
package com.yq008.yidu.ui.my.wallet.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataRechargePrice;

/**
 * description:金额适配器
 */

public class MyWalletRechargeAdapter extends RecyclerAdapter<DataRechargePrice> {
    /**
     * While this is null, clicks change no selection and only redraw.
     */
    private OnRechargePriceListener listener;

    public MyWalletRechargeAdapter() {
        super(R.layout.item_my_wallet_recharge);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataRechargePrice item) {
        holder.setText(R.id.tv_price, item.money + "元");
        if (item.isCheck) {
            holder.getView(R.id.tv_price).setSelected(true);
        } else {
            holder.getView(R.id.tv_price).setSelected(false);
        }
        // A new listener is set on each bind, so every click acts on the item bound to that tile.
        holder.getView(R.id.tv_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Clears the old choice first. Example: 100 is checked and 50 is tapped; 100
                    // is unchecked, 50 is checked, and the listener receives 50. Re-tapping 50
                    // unchecks it here, then checks it again and reports it once more.
                    if (getSelectItem()!=null){
                        getSelectItem().isCheck = false;
                    }
                    if (item.isCheck) {
                        item.isCheck = false;
                    } else {
                        item.isCheck = true;
                    }
                    // When at most one item was checked before the click, getSelectItem returns
                    // the item just checked here.
                    if (listener != null && getSelectItem().isCheck) {
                        listener.onClick(getSelectItem());
                    }
                }
                // Redraws all tiles, because both the old and the new choice may have changed.
                notifyDataSetChanged();
            }
        });


    }

    public void setListener(OnRechargePriceListener listener) {
        this.listener = listener;
    }

    public interface OnRechargePriceListener {
        void onClick(DataRechargePrice dataRechargePrice);
    }

    /**
     * 返回当前选中的项
     */
    private DataRechargePrice getSelectItem() {
        // Returns the first checked entry, or null when none is checked or mData is empty.
        for (DataRechargePrice bean : mData) {//只有一个item保持选中状态，其他项会被改为未选中
            if (bean.isCheck) {
                return bean;
            }
        }
        return null;
    }
}
