package com.yq008.basepro.applib.widget.recyclerview.entity;

/**
 * An item of a RecyclerBindingMultiItemAdapter; the type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
