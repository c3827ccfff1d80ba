/*
 * Binds each area row into the shared text-and-check item layout. The checkmark is always hidden
 * and the text is the item's area_district, with no selection styling.
 */
package com.yq008.yidu.ui.common.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.address.DataArea;

public class AddressAreaAdapter extends RecyclerAdapter<DataArea> {
    public AddressAreaAdapter() {
        super(R.layout.common_item_text_check);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataArea item) {
        holder.setVisible(R.id.iv_check, false).setText(R.id.tv_text, item.area_district);
    }
}
