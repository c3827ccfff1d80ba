package com.yq008.basepro.applib.widget.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for data-binding row layouts. No binding variable is set here: one row layout can be
 * shared by adapters of different classes (item_service_collect's adapter variable is typed
 * MyCollectAdapter, yet HomeServiceAdapter and NearAdapter use it too), so the subclass sets what it
 * needs in convert.
 */
public abstract class RecyclerBindingAdapter<T> extends RecyclerBaseAdapter<T, RecycleBindingHolder> {

    public RecyclerBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected abstract void convert(RecycleBindingHolder holder, ViewDataBinding binding, T item);

    @Override
    protected void convert(RecycleBindingHolder holder, T item) {
        convert(holder, holder.getBinding(), item);
    }

    @Override
    protected RecycleBindingHolder createBaseViewHolder(View view) {
        return new RecycleBindingHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
    }
}
