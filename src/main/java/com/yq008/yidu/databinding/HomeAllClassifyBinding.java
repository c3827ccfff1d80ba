/*
 * Holds the views of the home_all_classify layout, a root LinearLayout and a RecyclerView, and
 * accepts a HomeAllClassifyAct without binding any of it to the views. setAct only stores the
 * reference, and executeBindings only clears the dirty bits, so the list has to be configured from
 * outside through the rvList field. The static inflate and bind methods create instances.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.home.classify.HomeAllClassifyAct;

public class HomeAllClassifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and placed at slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    private HomeAllClassifyAct mAct;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RecyclerView rvList;

    public HomeAllClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; since executeBindings applies nothing, this only makes
            // hasPendingBindings report true until the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the act variable even though storing it changes nothing on screen.
        switch (variableId) {
            case BR.act:
                setAct((HomeAllClassifyAct) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAct(HomeAllClassifyAct Act) {
        // Only stores the act: no dirty bit is raised and no rebind is requested, and
        // executeBindings never reads it.
        this.mAct = Act;
    }

    public HomeAllClassifyAct getAct() {
        return this.mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is taken and discarded; the pass only resets the flags to 0 so that
            // hasPendingBindings turns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static HomeAllClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeAllClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeAllClassifyBinding) DataBindingUtil.inflate(inflater, R.layout.home_all_classify, root, attachToRoot, bindingComponent);
    }

    public static HomeAllClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeAllClassifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params are applied, then binds the new
        // root directly.
        return bind(inflater.inflate(R.layout.home_all_classify, null, false), bindingComponent);
    }

    public static HomeAllClassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeAllClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws with its actual
        // tag in the message.
        if ("layout/home_all_classify_0".equals(view.getTag())) {
            return new HomeAllClassifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
