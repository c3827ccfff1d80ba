/*
 * Binds hospital service cards, each showing title, category, sales count, current price and
 * image. The card height is tied to the screen width. Whether the struck-through original price
 * appears depends on the item's hs_type.
 */
package com.yq008.yidu.ui.common.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.home.DataHomeService;

public class CommonHosServiceAdapter extends RecyclerBindingAdapter<DataHomeService.DataBean> {

    private Context context;

    public CommonHosServiceAdapter(Context context) {
        super(R.layout.item_hospital_details_service);
        this.context = context;
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataHomeService.DataBean item) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Half the display width becomes the card height, so a 1080-pixel-wide screen gives
        // 540-pixel-tall cards.
        int width = wm.getDefaultDisplay().getWidth() / 2;
        LinearLayout ll_parent = holder.getView(R.id.ll_parent);
        // The height is written into the existing layout params on every bind; no new params
        // object is set.
        ll_parent.getLayoutParams().height = width;
        holder.setText(R.id.tv_title, item.hs_title)
                .setText(R.id.tv_classify, item.s_name)
                .setText(R.id.tv_number, "已售 " + item.hs_sales)
                .setText(R.id.tv_now_price, "¥ " + item.hs_money);
        ImageLoader.showImage(holder.getView(R.id.iv_head), item.hs_img);
        TextView tv_original_price = holder.getView(R.id.tv_original_price);
        // Type "1" shows the original price with a strike-through line, and type "2" hides it. Any
        // other value leaves the view as the recycled holder last had it.
        switch (item.hs_type) {
            case "1":
                tv_original_price.setVisibility(View.VISIBLE);
                // OR-ing the flag keeps the paint's existing flags and only adds the
                // strike-through.
                tv_original_price.setPaintFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                tv_original_price.setText("¥ " + item.hs_outlets);
                break;
            case "2":
                tv_original_price.setVisibility(View.GONE);
                break;
        }
    }
}
