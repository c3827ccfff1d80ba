/*
 * Binds one doctor row: a star row from the score, photo, name, title, hospital, specialty, the
 * price of the first service period, and a horizontal row of department labels. The department
 * labels and the thin separator views between them are built in code on every bind.
 */
package com.yq008.yidu.ui.home.adapter;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.util.EvaluateViewUtil;

public class HomeClassifyDoctorAdapter extends RecyclerBindingAdapter<DataDoctorCollect.DataBean> {

    public HomeClassifyDoctorAdapter() {
        super(R.layout.item_doctor_collect);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorCollect.DataBean item) {
        double score = item.do_score;
        // The score is truncated before the switch, so 3.9 becomes 3 and gives
        // addEvaluateView(..., 2, 3). Scores outside 0 to 5 add no stars.
        int sco = (int) score;
        switch (sco + "") {
            case "5":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 0, 5);
                break;
            case "4":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 1, 4);
                break;
            case "3":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 2, 3);
                break;
            case "2":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 3, 2);
                break;
            case "1":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 4, 1);
                break;
            case "0":
                EvaluateViewUtil.addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 5, 0);
                break;
        }
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.d_head);
        holder.setText(R.id.tv_name, item.d_truename).setText(R.id.tv_position_name, item.dp_name).setText(R.id.tv_hospital_name, item.d_hospital).setText(R.id.tv_good_at, item.d_adept);
        // Only the first ds_deadline entry is shown. An empty list clears tv_money.
        if (item.ds_deadline.size() != 0) {
            // A time of "13" is shown as a per-visit price. Any other value is read as a number of
            // months, so time "3" with money 50 gives "¥ 50/3个月".
            if (item.ds_deadline.get(0).time.equals("13")) {
                holder.setText(R.id.tv_money, "¥ " + item.ds_deadline.get(0).money + "/次");
            } else {
                holder.setText(R.id.tv_money, "¥ " + item.ds_deadline.get(0).money + "/" + item.ds_deadline.get(0).time + "个月");
            }
        } else {
            holder.setText(R.id.tv_money, "");
        }
        LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_department_name);
        // The holder is recycled, so labels from a previously bound doctor would pile up without
        // this clear.
        layout.removeAllViews();
        for (int i = 0; i < item.d_department.size(); i++) {
            // Labels are created from the application context, not from the layout's own context.
            TextView tv = new TextView(App.context);
            tv.setText(item.d_department.get(i).name);
            tv.setTextColor(App.context.getResources().getColor(R.color.text_blue));
            tv.setTextSize(12f);
            tv.setSingleLine(true);
            // Horizontal padding is scaled with getHeightSize, not getWidthSize.
            tv.setPadding(AutoUtils.getHeightSize(30), 0, AutoUtils.getHeightSize(20), 0);
            layout.addView(tv);
            // Separators go only between labels: three departments give three labels and two
            // separators.
            if (i != item.d_department.size() - 1) {
                TextView view = new TextView(App.context);
                // The view is added before its size is set because LinearLayout.addView supplies
                // the layout params that the next lines change.
                layout.addView(view);
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().width = AutoUtils.getWidthSize(1);
                view.setBackgroundColor(App.context.getResources().getColor(R.color.gray_line));
            }
        }
    }
}
