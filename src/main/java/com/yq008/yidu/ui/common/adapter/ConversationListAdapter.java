/*
 * Binds system message rows: a round icon, the title, the content, and the send time formatted by
 * DateUtils.timedate.
 */
package com.yq008.yidu.ui.common.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataSystemMsg;
import com.yq008.yidu.util.DateUtils;

public class ConversationListAdapter extends RecyclerBindingAdapter<DataSystemMsg.DataBean> {
    public ConversationListAdapter() {
        super(R.layout.common_item_conversation_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataSystemMsg.DataBean item) {
        // The icon goes through the circular image loader, so every row's icon is drawn round.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), item.sm_icon);
        holder.setText(R.id.tv_title, item.sm_title)
                .setText(R.id.tv_content, item.sm_content)
                .setText(R.id.tv_time, DateUtils.timedate(item.sm_time));
    }
}
