/*
 * Binds each question record into an item_question row, choosing between an answered and an
 * unanswered layout by the record's status string. Long clicks on the row container are registered
 * so the adapter's listener receives them.
 */
package com.yq008.yidu.ui.my.question.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.question.DataQuestion;

public class MyQuestionAdapter extends RecyclerBindingAdapter<DataQuestion.DataBean> {


    public MyQuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataQuestion.DataBean item) {

        holder.addOnLongClickListener(R.id.ll_item);
        // The status must be non-null, since a String switch throws on null. Values other than "1"
        // and "2" change neither visibility nor text, so the row keeps whatever a recycled holder
        // last showed.
        switch (item.status) {
            case "1"://被抢答
                holder.setVisible(R.id.ll_not_answer, false)
                        .setVisible(R.id.ll_is_answer, true)
                        .setText(R.id.tv_content, item.q_content)
                        .setText(R.id.tv_answer_time, item.rob)
                        .setText(R.id.tv_name, item.d_truename)
                        .setText(R.id.tv_position_name, item.name);
                break;
            case "2"://未被抢答
                holder.setVisible(R.id.ll_not_answer, true)
                        .setVisible(R.id.ll_is_answer, false)
                        .setText(R.id.tv_content, item.q_content)
                        .setText(R.id.tv_time, item.time);
                break;
        }


    }


}
