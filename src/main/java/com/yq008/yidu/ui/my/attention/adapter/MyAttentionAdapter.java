/*
 * Binds a recycler list that mixes hospital and doctor attention entries, using the layout
 * registered for each item type in the constructor. convert registers rl_item for long clicks,
 * then dispatches on the item type to an initializer that fills the logo or head image, the text
 * fields and a row of star icons. Both initializers build the stars through addEvaluateView, which
 * empties ll_stars before adding icons so a recycled row does not pile up stars. The doctor
 * initializer also rebuilds the department row and a price line taken from the first deadline
 * entry.
 */
package com.yq008.yidu.ui.my.attention.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.attention.DataAttentionItem;
import com.yq008.yidu.databean.my.attention.DataDoctorAttention;
import com.yq008.yidu.databean.my.attention.DataHospitalAttention;

public class MyAttentionAdapter extends RecyclerBindingMultiItemAdapter<DataAttentionItem> {

    public MyAttentionAdapter() {
        super();
        // The type keys registered here are the values convert switches on, so each key needs a
        // matching case there.
        addItemType(DataAttentionItem.HOSPITAL ,R.layout.item_hospital_attention);
        addItemType(DataAttentionItem.DOCTOR,R.layout.item_doctor_attention);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataAttentionItem item) {
        // Registered on every bind, so any reused holder keeps reporting long presses on rl_item.
        holder.addOnLongClickListener(R.id.rl_item);
        // Any item type other than HOSPITAL or DOCTOR falls through, and the row is left unbound.
        switch (item.getItemType()) {
            case DataAttentionItem.HOSPITAL:
                initHospital(holder, binding, item.getHospitalAttention());
                break;
            case DataAttentionItem.DOCTOR:
                initDoctor(holder, binding, item.getDoctorAttention());
                break;
        }
    }

    private void initHospital(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalAttention.DataBean item) {
        // The cast below truncates, so "4.8" becomes 4 and shows four solid and one hollow star. A
        // score that truncates outside 0 to 5 matches no case, and ll_stars keeps the icons it had
        // before.
        double score = Double.valueOf(item.do_score);
        int sco = (int)score;
        switch (sco + "") {
            // Each case passes hollow = 5 - solid, so the row always ends up with five icons.
            case "0":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 5, 0);
                break;
            case "1":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 4, 1);
                break;
            case "2":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 3, 2);
                break;
            case "3":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 2, 3);
                break;
            case "4":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 1, 4);
                break;
            case "5":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 0, 5);
                break;
        }
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.h_logo);
        holder.setText(R.id.tv_name, item.h_name)
              .setText(R.id.tv_score, item.do_score + "分")
              ;
        // A value of "0" hides the badge. Any other value is shown after the label, e.g. "3" gives
        // "上新  3".
        if(item.newToDay.equals("0")) {
            holder.setVisible(R.id.tv_new_day, false);
        } else {
            holder.setText(R.id.tv_new_day, "上新  " + item.newToDay);
            holder.setVisible(R.id.tv_new_day, true);
        }
    }

    private void initDoctor(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorAttention.DataBean item) {
        // Uses the same truncating score-to-stars mapping as initHospital.
        double score = Double.valueOf(item.do_score);
        int sco = (int)score;
        switch (sco + "") {
            case "0":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 5, 0);
                break;
            case "1":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 4, 1);
                break;
            case "2":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 3, 2);
                break;
            case "3":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 2, 3);
                break;
            case "4":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 1, 4);
                break;
            case "5":
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars), 0, 5);
                break;
        }
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.d_head);
        holder.setText(R.id.tv_name, item.d_truename)
              .setText(R.id.tv_position_name, item.dp_name)
              .setText(R.id.tv_hospital_name, item.d_hospital)
              ;
        // With an empty list, tv_money is cleared. Only the first deadline entry is shown.
        holder.setText(R.id.tv_money, "");
        if(item.ds_deadline.size() != 0) {
            // A time of "13" is priced per visit instead of per month count. For example, money
            // "50" with time "13" shows "¥ 50/次", and with time "3" it shows "¥ 50/3个月".
            if(item.ds_deadline.get(0).time.equals("13")) {
                holder.setText(R.id.tv_money, "¥ " + item.ds_deadline.get(0).money + "/次");
            } else {
                holder.setText(R.id.tv_money, "¥ " + item.ds_deadline.get(0).money + "/" + item.ds_deadline.get(0).time + "个月");
            }
        }
        LinearLayout layout = holder.getView(R.id.ll_department_name);
        // Cleared first because the holder is recycled, and the labels from a previous item would
        // otherwise remain.
        layout.removeAllViews();
        for(int i = 0; i < item.d_department.size(); i++) {
            TextView tv = new TextView(App.context);
            tv.setText(item.d_department.get(i).name);
            tv.setTextColor(App.context.getResources().getColor(R.color.text_blue));
            tv.setTextSize(12);
            tv.setSingleLine(true);
            tv.setPadding(AutoUtils.getHeightSize(30), 0, AutoUtils.getHeightSize(20), 0);
            layout.addView(tv);
            // A divider is added only between entries, so n departments give n labels and n - 1
            // dividers.
            if(i != item.d_department.size() - 1) {
                TextView view = new TextView(App.context);
                layout.addView(view);
                // Sized after addView because the view has no layout params until it is added to
                // the layout.
                view.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().width = AutoUtils.getWidthSize(1);
                view.setBackgroundColor(App.context.getResources().getColor(R.color.gray_line));
            }
        }
    }

    /**
     * Clears the layout, then adds the solid icons before the hollow ones, so the filled stars sit
     * on the left. For example, hollow 1 and solid 4 gives four filled icons followed by one
     * hollow icon.
     */
    private void addEvaluateView(LinearLayout layout, int hollow, int solid) {
        layout.removeAllViews();
        for(int i = 0; i < solid; i++) {
            ImageView view = new ImageView(App.context);
            view.setImageDrawable(App.context.getResources().getDrawable(R.mipmap.my_evaluate_solid));
            layout.addView(view);
        }
        for(int i = 0; i < hollow; i++) {
            ImageView view = new ImageView(App.context);
            view.setImageDrawable(App.context.getResources().getDrawable(R.mipmap.my_evaluate_hollow));
            layout.addView(view);
        }
    }

}
