// Stand-in for hongyang's flowlayout-lib com.zhy.view.flowlayout.TagAdapter (library not served):
// supplies the tag views of a TagFlowLayout from a list it keeps by reference.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preCheckedList = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the attached layout's tags now; the selection becomes the pre-checked positions. */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /** Marks these positions checked and rebuilds the tags. */
    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        for (int position : positions) {
            preCheckedList.add(position);
        }
        notifyDataChanged();
    }
}
