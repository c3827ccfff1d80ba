/*
 * Binds the refresh-list layout whose root view is a LoadingLayout and exposes that root as
 * loadingLayout. There is no id map, no included layout and no variable, so the constructor fills
 * one slot and executeBindings only clears the dirty flag. setVariable rejects every id. The
 * static inflate and bind methods create instances, and bind first checks the root's tag.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonRefreshListWithLoadingLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view kept is the root in slot 0, which needs no id lookup.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;


    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CommonRefreshListWithLoadingLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[0];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses 0x1 since this binding defines no variable bits, so the lowest bit alone means a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next pass, the only two places that write the flag.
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
     * The switch has only a default branch, so every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    /**
     * No observable is ever registered, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets the flag so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static CommonRefreshListWithLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRefreshListWithLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonRefreshListWithLoadingLayoutBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.yidu.R.layout.common_refresh_list_with_loading_layout, root, attachToRoot, bindingComponent);
    }

    public static CommonRefreshListWithLoadingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, then hands the view to bind for the tag check.
     */
    public static CommonRefreshListWithLoadingLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.yidu.R.layout.common_refresh_list_with_loading_layout, null, false), bindingComponent);
    }

    public static CommonRefreshListWithLoadingLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any other tag, null included, throws RuntimeException naming the tag, so a mismatched view
     * never reaches the constructor's cast to LoadingLayout.
     */
    public static CommonRefreshListWithLoadingLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_refresh_list_with_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRefreshListWithLoadingLayoutBinding(bindingComponent, view);
    }
}
