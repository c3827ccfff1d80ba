/*
 * Data binding for the tab_main_index layout: a ViewPager of fragments above a GradientTabStrip,
 * inside a root LinearLayout. The constructor maps the three views once, and callers drive
 * vpFragments and gtsTabs directly. The layout declares one variable, the TabMainIndexAct, which
 * setVariable and its setter only store; no view reads it. Dirty flags are kept in one word that
 * invalidateAll sets and executeBindings clears. The static inflate and bind overloads create
 * instances after checking the root's layout tag.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

/**
 * Binding for R.layout.tab_main_index: the main page: fragment pager and bottom tab strip; no view
 * reads the act.
 */
public class TabMainIndexBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers in the mapBindings array, with the root at 0. They match bindings[1] for
        // the pager and bindings[2] for the tab strip in the constructor.
        sViewsWithIds.put(R.id.vp_fragments, 1);
        sViewsWithIds.put(R.id.gts_tabs, 2);
    }

    // views
    @NonNull
    public final com.yq008.basepro.applib.widget.tab.GradientTabStrip gtsTabs;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vpFragments;
    // variables
    @Nullable
    private com.yq008.yidu.ui.TabMainIndexAct mTabMainIndexAct;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TabMainIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the array length: the root plus two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gtsTabs = (com.yq008.basepro.applib.widget.tab.GradientTabStrip) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind just checked. Binding the same root view again therefore
        // throws.
        this.mboundView0.setTag(null);
        this.vpFragments = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Starts dirty, so a rebind is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, flag 1, the "null" entry in the mapping at the end. Flag 0
                // (0x1L) belongs to the act variable, but nothing ever sets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. The initial -1L has both flag bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.TabMainIndexAct is the only id accepted. The value is cast, so an object of
            // another type throws ClassCastException. Any other id returns false.
            case BR.TabMainIndexAct :
                setTabMainIndexAct((com.yq008.yidu.ui.TabMainIndexAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTabMainIndexAct(@Nullable com.yq008.yidu.ui.TabMainIndexAct TabMainIndexAct) {
        // Stores the act without setting a dirty flag or requesting a rebind, because no
        // expression in the layout reads it. It may be null.
        this.mTabMainIndexAct = TabMainIndexAct;
    }

    @Nullable
    public com.yq008.yidu.ui.TabMainIndexAct getTabMainIndexAct() {
        return mTabMainIndexAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to super), so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Atomically takes and clears the flags under the lock that invalidateAll uses. No
            // bound expressions follow, so the copy is unused.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TabMainIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabMainIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and returns the binding, which is cast to this
        // class.
        return (TabMainIndexBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tab_main_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabMainIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabMainIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached.
        return bind(inflater.inflate(R.layout.tab_main_index, null, false), bindingComponent);
    }
    @NonNull
    public static TabMainIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabMainIndexBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/tab_main_index_0" is accepted. Anything else, null included,
        // throws.
        if (!"layout/tab_main_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabMainIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): TabMainIndexAct
        flag 1 (0x2L): null
    flag mapping end*/
}
