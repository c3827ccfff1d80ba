/*
 * Concrete base for adapters whose rows are plain inflated layouts: subclasses supply only
 * convert, and each row is wrapped in a RecyclerViewHolder.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.view.View;

/**
 * Adapter for plain (non data-binding) row layouts.
 */
public abstract class RecyclerAdapter<T> extends RecyclerBaseAdapter<T, RecyclerViewHolder> {

    public RecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected abstract void convert(RecyclerViewHolder holder, T item);

    @Override
    protected RecyclerViewHolder createBaseViewHolder(View view) {
        return new RecyclerViewHolder(view);
    }
}
