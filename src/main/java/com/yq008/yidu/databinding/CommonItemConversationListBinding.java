/*
 * Holds direct references to the six views of a conversation-list row, which the constructor
 * resolves once, and stores a ConversationListAdapter for callers to read back. No view depends on
 * the adapter: setAdapter only stores it, and executeBindings just clears the dirty flags, so
 * callers fill the public view fields themselves. Instances come from the static inflate overloads
 * or from bind, which checks the root tag first.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.adapter.ConversationListAdapter;

public class CommonItemConversationListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The five child ids fill slots 1 to 5 of the six-slot bindings array; slot 0 is the
        // RelativeLayout root, which needs no id entry.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_details, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }


    public final android.widget.ImageView ivHead;

    public final android.widget.RelativeLayout rlItem;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvDetails;

    public final android.widget.TextView tvTime;

    public final android.widget.TextView tvTitle;
    private ConversationListAdapter mAdapter;

    /**
     * Starts all ones and is set to 0x2 by the constructor; in this class only invalidateAll and
     * executeBindings ever write it.
     */
    private long mDirtyFlags = -1L;

    public CommonItemConversationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.rlItem = (android.widget.RelativeLayout) bindings[0];
        this.rlItem.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvDetails = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the lone 0x2 bit and schedules a rebind, although the pass that follows writes nothing
     * to the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.adapter; any other id leaves the binding untouched and reports
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.adapter:
                setAdapter((ConversationListAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the adapter, null included, without setting a dirty bit or scheduling a rebind, since
     * no binding expression reads it.
     */
    public void setAdapter(ConversationListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    public ConversationListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, which is enough for hasPendingBindings to report false after each
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static CommonItemConversationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the given component, so an optional parent and attach flag
     * are honoured.
     */
    public static CommonItemConversationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonItemConversationListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.yidu.R.layout.common_item_conversation_list, root, attachToRoot, bindingComponent);
    }

    public static CommonItemConversationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then checks and binds the result.
     */
    public static CommonItemConversationListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.yidu.R.layout.common_item_conversation_list, null, false), bindingComponent);
    }

    public static CommonItemConversationListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this row layout's marker string, including a view with a
     * null tag, by throwing RuntimeException that names the tag.
     */
    public static CommonItemConversationListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_item_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonItemConversationListBinding(bindingComponent, view);
    }
}
