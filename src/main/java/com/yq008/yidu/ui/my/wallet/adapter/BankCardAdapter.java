/*
 * Draws bank card rows with the bank name, the tail of the card number, the icon and a check mark.
 * The constructor or isShowIcon sets whether the check mark is visible, and its selected state
 * follows item.isCheck.
 */
package com.yq008.yidu.ui.my.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.wallet.DataBankCardList;

public class BankCardAdapter extends RecyclerAdapter<DataBankCardList.DataBean> {
    /**
     * When false, the check mark is GONE, so selection is not shown at all.
     */
    private boolean isShow = false;

    /**
     * @param isShow 是否显示右边勾选
     */
    public BankCardAdapter(boolean isShow) {
        super(R.layout.item_bank_card);
        this.isShow = isShow;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataBankCardList.DataBean item) {
        // The tail shows the last 4 characters of ub_number, which must be at least 4 long.
        holder.setText(R.id.tv_bank_card_name, item.ub_bank)
                //尾号xxxx
                .setText(R.id.tv_tail_number, "尾号" + item.ub_number.substring(item.ub_number.length() - 4, item.ub_number.length()));
        // Loads ub_icon into the row's icon view.
        ImageLoader.showImage(holder.<ImageView>getView(R.id.iv_bank_card_icon), item.ub_icon);
        TextView tv_check = holder.getView(R.id.tv_check);
        if (isShow)
            tv_check.setVisibility(View.VISIBLE);
        else
            tv_check.setVisibility(View.GONE);
        // Both states are set because rows are reused, so a row must not keep an earlier item's
        // check.
        if (item.isCheck) {
            tv_check.setSelected(true);
        } else {
            tv_check.setSelected(false);
        }
    }

    /**
     * Switches check-mark visibility at runtime and redraws every bound row.
     */
    public void isShowIcon(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }


}
