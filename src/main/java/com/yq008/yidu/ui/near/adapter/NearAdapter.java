/*
 * Binds the rows of the nearby list, with one layout for each DataNearItem kind: service, doctor
 * and hospital. convert reads the item's type and hands the matching bean to initService,
 * initDoctor or initHospital, and each of these fills the row through the holder. Doctor and
 * hospital rows draw their score as stars through EvaluateViewUtil, using the truncated whole part
 * of the score.
 */
package com.yq008.yidu.ui.near.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databean.my.collect.DataServiceCollect;
import com.yq008.yidu.databean.near.DataNearHospital;
import com.yq008.yidu.databean.near.DataNearItem;
import com.yq008.yidu.util.EvaluateViewUtil;

public class NearAdapter extends RecyclerBindingMultiItemAdapter<DataNearItem> {
    /**
     * Each type that convert handles is paired here with its row layout.
     */
    public NearAdapter() {
        addItemType(DataNearItem.SERVICE, R.layout.item_service_collect);
        addItemType(DataNearItem.DOCTOR, R.layout.item_doctor_attention);
        addItemType(DataNearItem.HOSPITAL, R.layout.item_home_classify);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataNearItem item) {
        // An item whose type matches none of the three cases gets no binding here.
        switch (item.getItemType()) {
            case DataNearItem.SERVICE:
                initService(holder, binding, item.getService());
                break;
            case DataNearItem.DOCTOR:
                initDoctor(holder, binding, item.getDoctor());
                break;
            case DataNearItem.HOSPITAL:
                initHospital(holder, binding, item.getHospital());
                break;
        }
    }

    private void initService(RecycleBindingHolder holder, ViewDataBinding binding, DataServiceCollect.DataBean item) {

        // Registers the row container for long clicks; the doctor row does the same with ll_item.
        holder.addOnLongClickListener(R.id.rl_item);

        // Sales count and current price are prefixed with their labels, and the price is shown as
        // sent, with no formatting.
        holder.setText(R.id.tv_title, item.hs_title)
                .setText(R.id.tv_hospital_name, item.h_name)
                .setText(R.id.tv_department_name, item.s_name)
                .setText(R.id.tv_number, "已售 " + item.hs_sales)
                .setText(R.id.tv_now_price, "¥ " + item.hs_money);
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.hs_img);
        TextView tv_original_price = ((TextView) holder.getView(R.id.tv_original_price));
        // hs_type "1" shows the struck-through original price from hs_outlets and "2" hides it.
        // Any other value leaves the view's visibility and text as they were.
        switch (item.hs_type) {
            case "1":
                tv_original_price.setVisibility(View.VISIBLE);
                // Strike-through is added to the existing paint flags.
                tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_original_price.setText("¥ " + item.hs_outlets);
                break;
            case "2":
                tv_original_price.setVisibility(View.GONE);
                break;
        }
    }

    private void initDoctor(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorCollect.DataBean item) {

        holder.addOnLongClickListener(R.id.ll_item);

        // The score is truncated, so 3.7 becomes 3, which gives (2, 3). The two counts always add
        // up to 5. Scores outside 0–5 add no stars.
        double score = item.do_score;
        int sco = (int) score;
        // The int is turned into a string only so it can be switched on; a score of 5.0 becomes 5,
        // which gives (0, 5).
        switch (sco + "") {
            case "0":
                EvaluateViewUtil.addEvaluateView(((LinearLayout) holder.getView(R.id.ll_stars)), 5, 0);
                break;
            case "1":
                EvaluateViewUtil.addEvaluateView(((LinearLayout) holder.getView(R.id.ll_stars)), 4, 1);
                break;
            case "2":
                EvaluateViewUtil.addEvaluateView(((LinearLayout) holder.getView(R.id.ll_stars)), 3, 2);
                break;
            case "3":
                EvaluateViewUtil.addEvaluateView(((LinearLayout) holder.getView(R.id.ll_stars)), 2, 3);
                break;
            case "4":
                EvaluateViewUtil.addEvaluateView(((LinearLayout) holder.getView(R.id.ll_stars)), 1, 4);
                break;
            case "5":
                EvaluateViewUtil.addEvaluateView(((LinearLayout) holder.getView(R.id.ll_stars)), 0, 5);
                break;
        }
        // Head image, name, position and hospital are set from the bean as sent.
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.d_head);
        holder.setText(R.id.tv_name, item.d_truename)
                .setText(R.id.tv_position_name, item.dp_name)
                .setText(R.id.tv_hospital_name, item.d_hospital);
        // Only the first deadline entry is shown. When the list is empty, tv_money is cleared.
        holder.setText(R.id.tv_money, "");
        if (item.ds_deadline.size() != 0) {
            // A time of "13" gets a per-visit suffix, and any other time is shown as a count of
            // months, so money 100 with time 3 gives "¥ 100/3个月".
            if (item.ds_deadline.get(0).time.equals("13")) {
                holder.setText(R.id.tv_money, "¥ " + item.ds_deadline.get(0).money + "/次");
            } else {
                holder.setText(R.id.tv_money, "¥ " + item.ds_deadline.get(0).money + "/" + item.ds_deadline.get(0).time + "个月");
            }
        }
        LinearLayout ll_department_name = (LinearLayout) holder.getView(R.id.ll_department_name);
        // The container is cleared first because rows are reused, and a rebound row would
        // otherwise keep the previous doctor's department labels.
        ll_department_name.removeAllViews();
        for (int i = 0; i < item.d_department.size(); i++) {

            TextView textView = new TextView(App.context);
            textView.setText(item.d_department.get(i).name);
            textView.setTextColor(App.context.getResources().getColor(R.color.text_blue));
            textView.setTextSize(12);
            textView.setSingleLine(true);
            // Each name gets 30 units of left padding and 20 of right padding, scaled by
            // AutoUtils.getHeightSize.
            textView.setPadding(AutoUtils.getHeightSize(30), 0, AutoUtils.getHeightSize(20), 0);
            ll_department_name.addView(textView);
            // A separator goes between names but not after the last one, so three departments give
            // three labels and two lines.
            if (i != item.d_department.size() - 1) {
                TextView textLine = new TextView(App.context);
                // The separator is added before its layout params are touched, because addView
                // gives it params and a view that was never added has none to change.
                ll_department_name.addView(textLine);
                textLine.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                textLine.getLayoutParams().width = AutoUtils.getWidthSize(1);
                textLine.setBackgroundColor(App.context.getResources().getColor(R.color.gray_line));
            }
        }
    }

    private void initHospital(RecycleBindingHolder holder, ViewDataBinding binding, DataNearHospital.DataBean item) {
        // The address is the four parts joined with no separator, and the distance is shown as "<"
        // followed by m and then "m".
        holder.setText(R.id.tv_name, item.h_name)
                .setText(R.id.tv_address, (item.h_province + item.h_city + item.h_area + item.h_address))
                .setText(R.id.tv_score, item.do_score + "分")
                .setText(R.id.tv_distance, "<" + item.m + "m");

        String department_name = "";
        // Names are joined with "、", so A and B give "A、B、", and the trailing mark is then cut to
        // leave "A、B". With no departments the string stays empty and the cut is skipped, which
        // avoids substring(0, -1).
        for (DataNearHospital.DataBean.HDepartmentBean hDepartmentBean : item.h_department) {
            department_name += hDepartmentBean.name + "、";
        }
        if (!TextUtils.isEmpty(department_name)) {
            department_name = department_name.substring(0, department_name.length() - 1);
        }
        holder.setText(R.id.tv_department_name, "所属科室:" + department_name);
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.h_logo);

        // do_score is converted with Double.valueOf and truncated, so 4.6 gives 4 and then (1, 4).
        // A whole part outside 0–5 adds no stars.
        double score = Double.valueOf(item.do_score);
        int sco = (int) score;
        LinearLayout ll_stars = ((LinearLayout) holder.getView(R.id.ll_stars));
        switch (sco + "") {
            case "0":
                EvaluateViewUtil.addEvaluateView(ll_stars, 5, 0);
                break;
            case "1":
                EvaluateViewUtil.addEvaluateView(ll_stars, 4, 1);
                break;
            case "2":
                EvaluateViewUtil.addEvaluateView(ll_stars, 3, 2);
                break;
            case "3":
                EvaluateViewUtil.addEvaluateView(ll_stars, 2, 3);
                break;
            case "4":
                EvaluateViewUtil.addEvaluateView(ll_stars, 1, 4);
                break;
            case "5":
                EvaluateViewUtil.addEvaluateView(ll_stars, 0, 5);
                break;
        }
    }
}
