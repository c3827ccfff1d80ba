/*
 * Binds the home_search_result layout to a HomeSearchResultAct that is stored under the fragment
 * variable, and keeps only the root LinearLayout. Instances come from the static inflate methods
 * or from bind on a view that is already inflated. The constructor marks the binding dirty and
 * requests a rebind. No binding expression reads the fragment, so executeBindings only clears the
 * dirty bits, and setting the variable schedules no work.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class HomeSearchResultBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and no view is looked up
     * by id, so mapBindings finds the root through its tag alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.yq008.yidu.ui.home.search.HomeSearchResultAct mFragment;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeSearchResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot holds the root at index 0; its tag is then set to null, so the view no longer
        // carries the binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the whole-layout marker, in place of the all-ones start
                // value; the next executeBindings reads this bit and clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings sets the flags
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.fragment, so callers can tell the variable is not
        // declared here; an object of the wrong type under BR.fragment throws ClassCastException
        // at the cast.
        boolean variableSet = true;
            switch(variableId) {
        
            case BR.fragment :
            {
                setFragment((com.yq008.yidu.ui.home.search.HomeSearchResultAct) variable);
                break;
            }
            default:
            {
                variableSet = false;
            }
        }    return variableSet;
    }

    /**
     * Only stores the reference: it raises no dirty bit and requests no rebind, and no binding
     * expression reads it.
     */
    public void setFragment(com.yq008.yidu.ui.home.search.HomeSearchResultAct Fragment) {
        this.mFragment = Fragment;
    }
    public com.yq008.yidu.ui.home.search.HomeSearchResultAct getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the count of 0 passed to the superclass,
        // so there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock makes hasPendingBindings report false
        // afterwards; there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HomeSearchResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSearchResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so that the root tag check
        // runs.
        return bind(inflater.inflate(R.layout.home_search_result, null, false), bindingComponent);
    }
    public static HomeSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeSearchResultBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_search_result, root, attachToRoot, bindingComponent);
    }
    public static HomeSearchResultBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeSearchResultBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag in the layout must equal this exact name; a view from another layout, or
        // one with no tag, throws before any binding is created.
        if (!"layout/home_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSearchResultBinding(bindingComponent, view);
    }
}
