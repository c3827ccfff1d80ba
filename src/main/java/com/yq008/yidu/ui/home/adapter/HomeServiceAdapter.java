/*
 * Binds one service row: title, hospital, department, sales count, current price and image.
 * hs_type decides whether the original price is shown struck through ("1") or hidden ("2").
 */
package com.yq008.yidu.ui.home.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.home.DataHomeService;

public class HomeServiceAdapter extends RecyclerBindingAdapter<DataHomeService.DataBean> {

    public HomeServiceAdapter() {
        super(R.layout.item_service_collect);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataHomeService.DataBean item) {
        holder.setText(R.id.tv_title, item.hs_title).setText(R.id.tv_hospital_name, item.h_name).setText(R.id.tv_department_name, item.s_name)
                .setText(R.id.tv_number, "已售 " + item.hs_sales).setText(R.id.tv_now_price, "¥ " + item.hs_money);
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.hs_img);
        TextView tv = (TextView) holder.getView(R.id.tv_original_price);
        // Any other type changes neither the visibility nor the text of tv_original_price, so the
        // row keeps whatever a previous bind of this recycled holder left there.
        switch (item.hs_type) {
            case "1":
                tv.setVisibility(View.VISIBLE);
                // The strike-through flag is ORed in so the paint flags already set stay in place.
                tv.setPaintFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv.setText("¥ " + item.hs_outlets);
                break;
            case "2":
                tv.setVisibility(View.GONE);
                break;
        }
    }
}
