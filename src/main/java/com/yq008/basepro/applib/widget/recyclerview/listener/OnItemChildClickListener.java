package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Click on a child view registered with holder.addOnClickListener(viewId); view is that child.
 */
public interface OnItemChildClickListener<T, A> {
    void onItemChildClick(A adapter, View view, T item, int position);
}
