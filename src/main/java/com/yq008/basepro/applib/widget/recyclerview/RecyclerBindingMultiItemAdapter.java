/*
 * Maps each item's getItemType() to a layout registered with addItemType; that type becomes the
 * view type, and the matching layout is inflated when a holder of that type is created.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * Binding adapter whose row layout is chosen by item.getItemType(), registered with addItemType.
 */
public abstract class RecyclerBindingMultiItemAdapter<T extends MultiItemEntity> extends RecyclerBindingAdapter<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public RecyclerBindingMultiItemAdapter() {
        super(0);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The position here is already a data index, because the base adapter subtracts the header
        // row before calling this.
        return mData.get(position).getItemType();
    }

    @Override
    protected RecycleBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The constructor's layout id is ignored; the layout is looked up by view type.
        return createBaseViewHolder(getItemView(layouts.get(viewType), parent));
    }
}
