/*
 * Binds a mixed list of collected service items and collected doctors into two row layouts. The
 * constructor registers one layout per item type. convert reads each item's type and calls
 * initService or initDoctor with the matching nested bean. Each bind method fills text and images
 * through the holder and registers a long-click on the row root, so long-press handling belongs to
 * whoever listens on the adapter. Doctor rows also rebuild their star and department views by
 * hand, and each container is cleared first so a recycled row starts empty.
 */
package com.yq008.yidu.ui.my.collect.adapter;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.my.collect.DataCollectItem;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databean.my.collect.DataServiceCollect;

/**
 * 我的收藏列表适配器
 */

public class MyCollectAdapter extends RecyclerBindingMultiItemAdapter<DataCollectItem> {


    public MyCollectAdapter() {
        super();
        // Each type constant needs a layout here. convert handles only these two types, so an item
        // of any other type binds nothing.
        addItemType(DataCollectItem.SERVICE, R.layout.item_service_collect);
        addItemType(DataCollectItem.DOCTOR, R.layout.item_doctor_collect);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataCollectItem item) {
        switch (item.getItemType()) {
            case DataCollectItem.SERVICE ://服务项目
                // getServiceCollect and getDoctorCollect each return the bean for one type, so the
                // switch must stay in step with the type the item reports.
                initService(holder, binding, item.getServiceCollect());
                break;
            case DataCollectItem.DOCTOR ://医生
                initDoctor(holder, binding, item.getDoctorCollect());
                break;
            default:
                break;
        }
    }

    private void initService(RecycleBindingHolder holder, ViewDataBinding binding, DataServiceCollect.DataBean item) {
        // Long-press is registered on rl_item here but on ll_item for doctors, so each layout
        // needs its own root id.
        holder.addOnLongClickListener(R.id.rl_item);

        holder.setText(R.id.tv_title,item.hs_title).setText(R.id.tv_hospital_name,item.h_name)
                .setText(R.id.tv_department_name,item.s_name).setText(R.id.tv_number,"已售 " + item.hs_sales)
                .setText(R.id.tv_now_price,"¥ " + item.hs_money);

        ImageLoader.showImage((ImageView) holder.getView(R.id.iv_head),item.hs_img);

        TextView tv_original_price = holder.getView(R.id.tv_original_price);

        // hs_type "1" shows the outlet price struck through; for example, hs_outlets 99 gives a
        // crossed-out "¥ 99". "2" hides the view. Any other value leaves the visibility and text
        // that the recycled row already had.
        switch (item.hs_type) {
            case "1":
                tv_original_price.setVisibility(View.VISIBLE);
                tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_original_price.setText("¥ " + item.hs_outlets);
                break;
            case "2" :
                tv_original_price.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void initDoctor(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorCollect.DataBean item) {
        holder.addOnLongClickListener(R.id.ll_item);

        //处理星星
        double score = Double.valueOf(item.do_score);
        // The cast truncates toward zero, so 4.7 becomes 4 and draws four solid stars and one
        // hollow star. The switch then matches on the string form of that integer.
        int sco = (int)score;
        String result = sco + "";
        // Each case passes hollow = 5 - solid, so a matched score always draws five stars. An
        // integer part outside 0 to 5 matches no case, and ll_stars is not touched.
        switch (result) {
            case "0" :
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars),5,0);
                break;
            case "1" :
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars),4,1);
                break;
            case "2" :
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars),3,2);
                break;
            case "3" :
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars),2,3);
                break;
            case "4" :
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars),1,4);
                break;
            case "5" :
                addEvaluateView((LinearLayout) holder.getView(R.id.ll_stars),0,5);
                break;
        }

        //设置图片
        ImageLoader.showImage((ImageView) holder.getView(R.id.iv_head),item.d_head);

        holder.setText(R.id.tv_name,item.d_truename).setText(R.id.tv_position_name,item.dp_name)
                .setText(R.id.tv_hospital_name,item.d_hospital).setText(R.id.tv_good_at,item.d_adept);

        // Only the first ds_deadline entry is priced. "13" is shown as a per-visit price and any
        // other value as months: money 200 with time "3" gives "¥ 200/3个月". An empty list clears
        // tv_money.
        holder.setText(R.id.tv_money, "");
        if (item.ds_deadline.size() != 0) {
            if (item.ds_deadline.get(0).time.equals("13")) {
                holder.setText(R.id.tv_money,"¥ " + item.ds_deadline.get(0).money + "/次");
            } else {
                holder.setText(R.id.tv_money,"¥ " + item.ds_deadline.get(0).money + "/" + item.ds_deadline.get(0).time + "个月");
            }
        }

        //addDepartmentView
        LinearLayout rl_department = holder.getView(R.id.ll_department_name);
        // The container is cleared before adding so a recycled row does not keep the previous
        // doctor's departments.
        rl_department.removeAllViews();
        for (int i = 0; i < item.d_department.size(); i++) {
            TextView textView = new TextView(App.context);
            textView.setText(item.d_department.get(i).name);
            textView.setTextColor(App.context.getResources().getColor(R.color.text_blue));
            textView.setTextSize(12);
            textView.setSingleLine(true);
            textView.setPadding(AutoUtils.getHeightSize(30),0,AutoUtils.getHeightSize(20),0);
            rl_department.addView(textView);

            // A separator goes only between entries, so three departments give three labels and
            // two separators.
            if (i != item.d_department.size() - 1) {
                TextView vertical_separator = new TextView(App.context);
                // The separator is added before its layout params are edited because a new view
                // has no layout params until addView assigns them. Its height then fills the row
                // and its width is one scaled unit.
                rl_department.addView(vertical_separator);
                vertical_separator.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                vertical_separator.getLayoutParams().width = AutoUtils.getWidthSize(1);
                vertical_separator.setBackgroundColor(App.context.getResources().getColor(R.color.gray_line));
            }
        }

    }

    private void addEvaluateView (LinearLayout rl,int hollow,int solid) {
        // Clears old stars first so rebinding a recycled row does not append to them. Solid stars
        // are drawn before hollow ones.
        rl.removeAllViews();
        for (int i = 0; i < solid; i++) {
            ImageView imageView = new ImageView(App.context);
            imageView.setImageDrawable(App.context.getResources().getDrawable(R.mipmap.my_evaluate_solid));
            rl.addView(imageView);
        }

        for (int i = 0; i < hollow; i++) {
            ImageView imageView = new ImageView(App.context);
            imageView.setImageDrawable(App.context.getResources().getDrawable(R.mipmap.my_evaluate_hollow));
            rl.addView(imageView);
        }
    }

}
