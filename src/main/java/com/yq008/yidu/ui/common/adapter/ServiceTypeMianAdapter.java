package com.yq008.yidu.ui.common.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataHospitalInfo;

public class ServiceTypeMianAdapter extends RecyclerAdapter<DataHospitalInfo.DataBean.ServeBean> {
    public ServiceTypeMianAdapter() {
        super(R.layout.common_item_text_check);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataHospitalInfo.DataBean.ServeBean item) {
        // The checkmark follows isCheck. The text colour is never changed here, unlike in the
        // sub-service list.
        if (item.isCheck){
            holder.setVisible(R.id.iv_check, true);
        }else {
            holder.setVisible(R.id.iv_check, false);
        }
        holder.setText(R.id.tv_text, item.name);
    }
}
