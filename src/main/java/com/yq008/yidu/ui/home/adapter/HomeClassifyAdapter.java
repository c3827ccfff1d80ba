/*
 * Binds one hospital row from its data bean. The row shows the distance from the user's stored
 * location, or "未知" when no location is stored. It also shows the name, the full address joined
 * from its parts, the score, the departments joined with "、", the logo and a row of stars. The
 * user's coordinates are read from UserHelper on every bind, so a location stored later shows up
 * the next time a row is bound.
 */
package com.yq008.yidu.ui.home.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.home.DataHomeClassify;
import com.yq008.yidu.util.EvaluateViewUtil;
import com.yq008.yidu.util.UserHelper;
import com.yq008.yidu.util.Util;

public class HomeClassifyAdapter extends RecyclerBindingAdapter<DataHomeClassify.DataBean> {

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataHomeClassify.DataBean item) {
        // Only the longitude is checked for emptiness. When it is present, the latitude is parsed
        // as well.
        if (!TextUtils.isEmpty(UserHelper.getInstance().get(null).longitude)) {
            // h_coordinate is split on its comma. The second part goes in the same argument
            // position as the user's longitude, and the first part in that of the latitude. The
            // distance is truncated to whole metres, so 1234.7 becomes "< 1234 m".
            int distance = (int) Util.getDistance(Double.valueOf(UserHelper.getInstance().get(null).longitude), Double.valueOf(UserHelper.getInstance().get(null).latitude), Double.valueOf(item.h_coordinate.split(",")[1]), Double.valueOf(item.h_coordinate.split(",")[0]));
            holder.setText(R.id.tv_distance, "< " + distance + " m");
        } else {
            holder.setText(R.id.tv_distance, "未知");
        }
        holder.setText(R.id.tv_name, item.h_name)
                .setText(R.id.tv_address, item.h_province + item.h_city + item.h_area + item.h_address)
                .setText(R.id.tv_score, item.do_score + "分");
        // Each name is followed by "、" and the last one is trimmed off. Names A and B give "A、B、",
        // which becomes "A、B". With no departments the string stays empty and the trim is skipped.
        String department_name = "";
        for (DataHomeClassify.DataBean.HDepartmentBean hDepartmentBean : item.h_department) {
            department_name += hDepartmentBean.name + "、";
        }
        if (!TextUtils.isEmpty(department_name)) {
            department_name = department_name.substring(0, department_name.length() - 1);
        }
        holder.setText(R.id.tv_department_name, "所属科室:" + department_name);
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.h_logo);
        // do_score arrives as text and is truncated before the switch. For example, "4.8" becomes
        // 4 and matches case "4", which calls addEvaluateView(parent, 1, 4). In every case the two
        // numbers add up to five. A score below 0 or at 6 and above matches no case and adds no
        // stars.
        double score = Double.valueOf(item.do_score);
        int sco = (int) score;
        LinearLayout parent = (LinearLayout) holder.getView(R.id.ll_stars);
        switch (sco + "") {
            case "5":
                EvaluateViewUtil.addEvaluateView(parent, 0, 5);
                break;
            case "4":
                EvaluateViewUtil.addEvaluateView(parent, 1, 4);
                break;
            case "3":
                EvaluateViewUtil.addEvaluateView(parent, 2, 3);
                break;
            case "2":
                EvaluateViewUtil.addEvaluateView(parent, 3, 2);
                break;
            case "1":
                EvaluateViewUtil.addEvaluateView(parent, 4, 1);
                break;
            case "0":
                EvaluateViewUtil.addEvaluateView(parent, 5, 0);
                break;
        }
    }
}
