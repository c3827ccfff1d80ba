/*
 * Binds each answer of a quick-answer detail into an item_quick_answer_detail row. Each row gets
 * the reward label, the praise view's selected state and count, and the answerer's name, position,
 * time and text. Clicks on the praise view are registered for the adapter's listener.
 */
package com.yq008.yidu.ui.my.question.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.question.DataQuickAnswerDetail;

public class MyQuickAnsDetailAdapter extends RecyclerAdapter<DataQuickAnswerDetail.DataBean.AnswerBean> {


    public MyQuickAnsDetailAdapter() {
        super(R.layout.item_quick_answer_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuickAnswerDetail.DataBean.AnswerBean item) {

        // Only the row at layout position 1 gets the reward label; every other row sets an empty
        // string, so a recycled row never keeps it.
        if (holder.getLayoutPosition()==1){
            holder.setText(R.id.tv_bounty,"已赏");
        } else {
            holder.setText(R.id.tv_bounty,"");
        }

        holder.addOnClickListener(R.id.tv_praise);

        // A null dr_zan, or any value other than "1" or "2", leaves the selected state from the
        // holder's previous binding.
        if (item.dr_zan != null) {
            switch (item.dr_zan) {
                case "1":
                    holder.getView(R.id.tv_praise).setSelected(true);
                    break;
                case "2":
                    holder.getView(R.id.tv_praise).setSelected(false);
                    break;

            }
        }
        holder.setText(R.id.tv_name, item.d_truename)
                .setText(R.id.tv_position_name, item.dp_name)
                .setText(R.id.tv_time, item.StringTime)
                .setText(R.id.tv_answer, item.dr_content)
                .setText(R.id.tv_praise, item.dr_praise);
    }
}
