/*
 * Binds province rows into the shared text-and-check layout, with the checkmark always hidden. The
 * isCheck flag decides the colours: a checked row is white with blue text, and every other row is
 * grey with dark text.
 */
package com.yq008.yidu.ui.common.adapter;

import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.address.DataProvince;

public class AddressProvinceAdapter extends RecyclerAdapter<DataProvince> {
    public AddressProvinceAdapter() {
        super(R.layout.common_item_text_check);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataProvince item) {
        holder.setVisible(R.id.iv_check, false).setText(R.id.tv_text, item.area_district);
        TextView tv_text = holder.getView(R.id.tv_text);
        // Each branch writes both colours, because a holder may be reused from a row with the
        // other state.
        if (item.isCheck){
            tv_text.setBackgroundColor(App.context.getResources().getColor(R.color.white));
            tv_text.setTextColor(App.context.getResources().getColor(R.color.text_blue));
        }else {
           tv_text.setBackgroundColor(App.context.getResources().getColor(R.color.gray_e7));
           tv_text.setTextColor(App.context.getResources().getColor(R.color.text_black3));
        }
    }
}
