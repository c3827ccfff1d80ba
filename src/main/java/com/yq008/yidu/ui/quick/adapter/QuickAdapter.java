/*
 * Binds each question item to an item_quick row. It fills in the asker's name, the question
 * content, the doctor's name and title, the bounty, the time and a circular head image. It then
 * switches between an answered block and a not-yet-answered block according to item.status.
 */
package com.yq008.yidu.ui.quick.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.quick.DataQuickList;

public class QuickAdapter extends RecyclerBindingAdapter<DataQuickList.DataBean> {
    public QuickAdapter() {
        super(R.layout.item_quick);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataQuickList.DataBean item) {
        holder.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_content, item.q_content)
                .setText(R.id.tv_doctor_name, item.d_truename)
                .setText(R.id.tv_position_name, item.name)
                .setText(R.id.tv_bounty, "赏金 ¥" + item.q_money)
                .setText(R.id.tv_time, item.time);

        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), item.head);
        // Status "1" shows the status label and the answered block. Any other value shows the new
        // block with the time and a fixed label. Both branches set all three visibilities, so a
        // recycled row never keeps the previous item's state.
        if (item.status.equals("1")) {
            holder.setVisible(R.id.tv_status, true)
                    .setVisible(R.id.ll_new, false)
                    .setVisible(R.id.ll_is_answer, true);
        } else {
            holder.setVisible(R.id.tv_status, false)
                    .setVisible(R.id.ll_new, true)
                    .setVisible(R.id.ll_is_answer, false)
                    .setText(R.id.tv_new_time, item.time)
                    .setText(R.id.tv_new_status, "未抢答");
        }
    }
}
