/*
 * Wraps an evaluation row layout. The constructor resolves the avatar image, the name, time and
 * body text views and the star container into public fields, and keeps the RelativeLayout root
 * privately. A CommonHosServiceEvaAdapter can be attached, but only as a reference that getAdapter
 * hands back. No view depends on it, so executeBindings has nothing to apply and only clears the
 * dirty flags. Instances come from the static inflate overloads or from bind on an inflated view
 * whose tag matches.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.adapter.CommonHosServiceEvaAdapter;

public class CommonItemHospitalEvaluateBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each child id maps to its slot in the six-slot bindings array; the root takes slot 0 and
        // has no entry.
        sViewsWithIds.put(R.id.iv_eva_head, 1);
        sViewsWithIds.put(R.id.tv_eva_name, 2);
        sViewsWithIds.put(R.id.tv_eva_time, 3);
        sViewsWithIds.put(R.id.tv_eva, 4);
        sViewsWithIds.put(R.id.ll_stars, 5);
    }


    public final android.widget.ImageView ivEvaHead;

    public final android.widget.LinearLayout llStars;

    /**
     * Private because callers reach the root through the binding's root view rather than a field
     * of its own.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvEva;
    public final android.widget.TextView tvEvaName;
    public final android.widget.TextView tvEvaTime;
    private CommonHosServiceEvaAdapter mAdapter;

    /**
     * All ones at first, then 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommonItemHospitalEvaluateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivEvaHead = (android.widget.ImageView) bindings[1];
        this.llStars = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEva = (android.widget.TextView) bindings[4];
        this.tvEvaName = (android.widget.TextView) bindings[2];
        this.tvEvaTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single 0x2 bit stands for a full rebind, which here only clears the flags again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work pending between invalidateAll and the next executeBindings.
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
     * Any id but BR.adapter returns false; a wrong type for BR.adapter throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.adapter:
                setAdapter((CommonHosServiceEvaAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps the reference, null allowed, without any dirty bit or rebind, because nothing in the
     * layout is bound to it.
     */
    public void setAdapter(CommonHosServiceEvaAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    public CommonHosServiceEvaAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the same lock that invalidateAll takes, so a concurrent invalidate is
     * either seen as pending afterwards or cleared by this pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static CommonItemHospitalEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonItemHospitalEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonItemHospitalEvaluateBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.yidu.R.layout.common_item_hospital_evaluate, root, attachToRoot, bindingComponent);
    }

    public static CommonItemHospitalEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row gets no parent layout params until it is added
     * somewhere.
     */
    public static CommonItemHospitalEvaluateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.yidu.R.layout.common_item_hospital_evaluate, null, false), bindingComponent);
    }

    public static CommonItemHospitalEvaluateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals the evaluation layout's marker string, so
     * a view from another layout is never wrapped.
     */
    public static CommonItemHospitalEvaluateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_item_hospital_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonItemHospitalEvaluateBinding(bindingComponent, view);
    }
}
