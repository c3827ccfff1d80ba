/*
 * Binds doctor review rows. The string do_score picks the star display and the review label, and
 * the reviewer's name, review time and round avatar are filled in after it.
 */
package com.yq008.yidu.ui.common.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataDoctorEvaluate;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.EvaluateViewUtil;

public class DoctorEvaluateAdapter extends RecyclerBindingAdapter<DataDoctorEvaluate.DataBean.ContentBean> {
    private Context context;

    public DoctorEvaluateAdapter(Context context) {
        super(R.layout.item_doctor_evaluate);
        this.context = context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorEvaluate.DataBean.ContentBean item) {
        // Each score n from "0" to "5" passes (5 − n, n) to addEvaluateView; "4", for example,
        // gives (1, 4). The label is 好评 for 4 and 5, 中评 for 3 and 差评 for 0 to 2. Any other string,
        // such as "4.5", sets neither stars nor label.
        switch (item.do_score) {
            case "5":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 0, 5);
                holder.setText(R.id.tv_evaluate, "好评");
                break;
            case "4":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 1, 4);
                holder.setText(R.id.tv_evaluate, "好评");
                break;
            case "3":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 2, 3);
                holder.setText(R.id.tv_evaluate, "中评");
                break;
            case "2":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 3, 2);
                holder.setText(R.id.tv_evaluate, "差评");
                break;
            case "1":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 4, 1);
                holder.setText(R.id.tv_evaluate, "差评");
                break;
            case "0":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 5, 0);
                holder.setText(R.id.tv_evaluate, "差评");
                break;
        }
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_time, DateUtils.timesTwo(item.do_review_time));
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), item.head);
    }
}
