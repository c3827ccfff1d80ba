package com.yq008.basepro.applib.widget.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holder of a data-binding row: the binding is the one attached to the row's root when it was
 * inflated (null for header and empty rows).
 */
public class RecycleBindingHolder extends RecyclerViewHolder {
    private final ViewDataBinding binding;

    public RecycleBindingHolder(View view) {
        super(view);
        binding = DataBindingUtil.getBinding(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
