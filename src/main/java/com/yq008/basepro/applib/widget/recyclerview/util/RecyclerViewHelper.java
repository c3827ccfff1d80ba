/*
 * Specialises the base helper for RecyclerAdapter and RecyclerViewHolder and adds nothing else.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import android.content.Context;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

/**
 * Helper for plain-layout adapters.
 */
public class RecyclerViewHelper<T, A extends RecyclerAdapter<T>> extends RecyclerViewBaseHelper<T, RecyclerViewHolder, A> {

    public RecyclerViewHelper() {
    }

    public RecyclerViewHelper(Context context) {
        super(context);
    }
}
