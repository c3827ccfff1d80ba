/*
 * Builds a read-only order summary grouped by hospital. Each row shows the hospital's round logo
 * and name, then hands that hospital's h_serve list to a nested RecyclerView run by
 * HospitalOrderSubAdapter, which draws one row per service.
 */
package com.yq008.yidu.ui.shopping.adapter;

import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;

public class HospitalOrderAdapter extends RecyclerAdapter<DataHosShoppingCart.DataBean>{

    private RecyclerViewHelper<DataHosShoppingCart.DataBean.HServeBean,HospitalOrderSubAdapter> helper;

    public HospitalOrderAdapter() {
        super(R.layout.item_hospital_main_shopping);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHosShoppingCart.DataBean item) {
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head),item.h_logo);
        holder.setText(R.id.tv_name, item.h_name);

        // A fresh helper and sub adapter are made on each bind, so a recycled row's nested list
        // shows the current hospital's services; the field keeps only the last one made.
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView((RecyclerView) holder.getView(R.id.rv_list));
        helper.setAdapter(new HospitalOrderSubAdapter());
        helper.setListData(item.h_serve);
    }
}
