/*
 * Binds sub-service rows into the shared text-and-check layout. Unlike the main-service list,
 * selection shows as the checkmark with blue text, and the background is left unchanged.
 */
package com.yq008.yidu.ui.common.adapter;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataHospitalInfo;

public class ServiceTypeSubAdapter extends RecyclerAdapter<DataHospitalInfo.DataBean.ServeBean.SonBean> {
    public ServiceTypeSubAdapter() {
        super(R.layout.common_item_text_check);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataHospitalInfo.DataBean.ServeBean.SonBean item) {
        // Both branches set the checkmark and the text colour, so a recycled holder cannot keep a
        // stale checkmark.
        if (item.isCheck){
            holder.setVisible(R.id.iv_check, true).setTextColor(R.id.tv_text, App.context.getResources().getColor(R.color.text_blue));
        }else {
            holder.setVisible(R.id.iv_check, false).setTextColor(R.id.tv_text, App.context.getResources().getColor(R.color.text_black3));
        }
        holder.setText(R.id.tv_text, item.name);
    }
}
