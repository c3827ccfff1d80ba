/*
 * Binds city rows into the shared text-and-check layout and shows selection by colour rather than
 * by the checkmark. The checkmark is always hidden. A row whose isCheck is set is drawn white with
 * blue text; any other row is grey with dark text.
 */
package com.yq008.yidu.ui.common.adapter;

import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.address.DataCity;

public class AddressCityAdapter extends RecyclerAdapter<DataCity> {
    public AddressCityAdapter() {
        super(R.layout.common_item_text_check);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataCity item) {
        holder.setVisible(R.id.iv_check, false).setText(R.id.tv_text, item.area_district);
        TextView tv_text = holder.getView(R.id.tv_text);
        // Both branches set both background and text colour, so a recycled view never keeps the
        // highlight of the row it showed before.
        if (item.isCheck){
            tv_text.setBackgroundColor(App.context.getResources().getColor(R.color.white));
            tv_text.setTextColor(App.context.getResources().getColor(R.color.text_blue));
        }else {
            tv_text.setBackgroundColor(App.context.getResources().getColor(R.color.gray_e7));
            tv_text.setTextColor(App.context.getResources().getColor(R.color.text_black3));
        }
    }
}
