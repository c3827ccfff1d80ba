/*
 * Connects the common_conversation layout to a ConversationAct variable. The layout's only mapped
 * view is its root LinearLayout, and no view expression reads the variable, so a rebind only
 * clears the dirty flags. Callers get an instance from an inflate or bind method: bind checks the
 * root's tag, the constructor maps the views, and invalidateAll schedules the first rebind.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.ConversationAct;

public class CommonConversationBinding extends ViewDataBinding {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so mapping
     * collects only the tagged root.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // variables
    private ConversationAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommonConversationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 1 is the number of binding slots, and slot 0 is the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so hasPendingBindings
        // stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit from the flag mapping below; it replaces any act bit
                // rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether it is the act bit or the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.act is the only id handled. Any other id returns false so the caller knows this
            // layout lacks that variable. A value of the wrong type makes the cast throw
            // ClassCastException.
            case BR.act :
                setAct((ConversationAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No bit is set and no rebind is requested, because no view reads
     * act.
     */
    public void setAct(ConversationAct Act) {
        this.mAct = Act;
    }
    public ConversationAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so a concurrent invalidateAll is not lost.
        // Nothing else is done with them here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent, like the other overloads that take none.
     */
    public static CommonConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding itself.
        return DataBindingUtil.<CommonConversationBinding>inflate(inflater, R.layout.common_conversation, root, attachToRoot, bindingComponent);
    }
    public static CommonConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConversationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.common_conversation, null, false), bindingComponent);
    }
    public static CommonConversationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConversationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag shows the view was inflated from this layout. A view from any other layout, or
        // an untagged one, makes this throw a RuntimeException.
        if (!"layout/common_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonConversationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
