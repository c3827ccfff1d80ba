package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Click on a whole row. position is the index in the adapter's data (header rows are not counted).
 */
public interface OnItemClickListener<T, A> {
    void onItemClick(A adapter, View view, T item, int position);
}
