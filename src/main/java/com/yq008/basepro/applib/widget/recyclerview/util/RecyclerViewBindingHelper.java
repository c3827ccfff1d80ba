/*
 * Specialises the base helper for RecyclerBindingAdapter and RecycleBindingHolder and adds a
 * builder for horizontal divider decorations.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Helper for data-binding adapters.
 */
public class RecyclerViewBindingHelper<T, A extends RecyclerBindingAdapter<T>> extends RecyclerViewBaseHelper<T, RecycleBindingHolder, A> {

    public RecyclerViewBindingHelper() {
    }

    public RecyclerViewBindingHelper(Context context) {
        super(context);
    }

    /**
     * A divider of size px in the colour resource colorResId; call after setRecyclerView.
     */
    public RecyclerView.ItemDecoration getItemDecoration(int size, int colorResId) {
        // Reads context, so it needs a context from the constructor or from setRecyclerView. The
        // colour is resolved once, here; the returned decoration is not attached until it is
        // passed to setItemDecoration.
        return new HorizontalDividerItemDecoration.Builder(context).size(size)
                .color(ContextCompat.getColor(context, colorResId)).build();
    }
}
