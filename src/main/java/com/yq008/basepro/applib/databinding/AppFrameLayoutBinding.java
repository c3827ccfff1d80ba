/*
 * Binds the app_frame_layout layout, which holds one FrameLayout and no binding variables. The
 * static inflate and bind methods create it, and bind first checks the view's layout tag. The
 * constructor maps the views and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings then clears the dirty flags and updates nothing, because the layout has
 * no expressions. mDirtyFlags is shared state, read and written only under the object lock.
 */
package com.yq008.basepro.applib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yq008.basepro.applib.R;

public class AppFrameLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout framelayout;

    /**
     * Starts as -1, with every bit set, so bindings count as pending even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1;
    public AppFrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passing 1 asks for a single bound view, which is stored in slot 0 and becomes
        // framelayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.framelayout = (FrameLayout) bindings[0];
        // The view's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root.
        this.framelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the locked reads in hasPendingBindings and executeBindings, so a reset
        // and a new invalidation don't interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the dirty flags are taken and reset here, so hasPendingBindings reports false
     * afterwards until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static AppFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AppFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AppFrameLayoutBinding)DataBindingUtil.<AppFrameLayoutBinding>inflate(inflater, R.layout.app_frame_layout, root, attachToRoot, bindingComponent);
    }
    public static AppFrameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and sends the result through bind, so the layout tag check still
     * applies.
     */
    public static AppFrameLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_frame_layout, null, false), bindingComponent);
    }
    public static AppFrameLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppFrameLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/app_frame_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppFrameLayoutBinding(bindingComponent, view);
    }
}
