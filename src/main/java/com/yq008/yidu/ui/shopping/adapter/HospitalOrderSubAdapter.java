/*
 * Draws one ordered service as a read-only row with its title, service name, price after a yen
 * sign and quantity after "x ".
 */
package com.yq008.yidu.ui.shopping.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;

public class HospitalOrderSubAdapter extends RecyclerAdapter<DataHosShoppingCart.DataBean.HServeBean> {

    public HospitalOrderSubAdapter() {
        super(R.layout.item_hospital_sub_shopping);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHosShoppingCart.DataBean.HServeBean item) {
        holder.setText(R.id.tv_title,item.hs_title)
                .setText(R.id.tv_service_name,item.s_name)
                .setText(R.id.tv_now_price,"¥ "+item.us_money)
                .setText(R.id.tv_number,"x "+item.us_number);
        // hs_img holds comma-separated image paths; only the text before the first comma is
        // loaded, and a value with no comma is used whole.
        ImageLoader.showImage(holder.getView(R.id.iv_head),item.hs_img.split(",")[0]);
    }
}
