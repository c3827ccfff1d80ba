package com.yq008.yidu.ui.common.adapter;

import android.widget.TextView;

import com.yq008.basepro.App;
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
        // Selection is shown by colour only, as the popup highlights the picked main row: the
        // checkmark stays hidden, and a checked row is white with blue text. Both branches set
        // both colours, so a reused holder never keeps another row's highlight.
        TextView tv_text = holder.getView(R.id.tv_text);
        holder.setVisible(R.id.iv_check, false);
        if (item.isCheck){
            tv_text.setBackgroundColor(App.context.getResources().getColor(R.color.white));
            tv_text.setTextColor(App.context.getResources().getColor(R.color.text_blue));
        }else {
            tv_text.setBackgroundColor(App.context.getResources().getColor(R.color.gray_e7));
            tv_text.setTextColor(App.context.getResources().getColor(R.color.black_3));
        }
        holder.setText(R.id.tv_text, item.name);
    }
}
