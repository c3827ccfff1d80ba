package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Long press on a child view registered with holder.addOnLongClickListener(viewId). Returning true
 * consumes the long press.
 */
public interface OnItemChildLongClickListener<T, A> {
    boolean onItemChildLongClick(A adapter, View view, T item, int position);
}
