/*
 * Wraps the my_quick_answer_detail layout, holding the root LinearLayout at slot 0 and the public
 * RecyclerView at slot 1. One variable, act, reaches setAct through setVariable under BR.act.
 * Dirty bit 0x2 means a full rebind. executeBindings only clears the flags, since no expression
 * reads the variable. The inflate and bind factories all end in the constructor, which maps the
 * views and schedules a first pass.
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
 * Binding for R.layout.my_quick_answer_detail: a question with its answers; no view reads the act.
 */
public class MyQuickAnswerDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The RecyclerView is found by id and placed at index 1. Index 0 is the root, which gives
        // the count of 2 in mapBindings.
        sViewsWithIds.put(R.id.rv_answer, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAnswer;
    // variables
    @Nullable
    private com.yq008.yidu.ui.my.question.MyQuickAnsDetailAct mAct;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MyQuickAnswerDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 2 slots; each is cast to its view type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used to find the root, so the view's tag can be taken by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.rvAnswer = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is reserved for act, as the flag mapping at the
                // end records.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L keeps this true until the first executeBindings runs.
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
            // Only BR.act is accepted, and unknown ids return false. A value that is not a
            // MyQuickAnsDetailAct throws ClassCastException at the cast.
            case BR.act :
                setAct((com.yq008.yidu.ui.my.question.MyQuickAnsDetailAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.yq008.yidu.ui.my.question.MyQuickAnsDetailAct Act) {
        // Stores the reference only. It sets no dirty flag and requests no rebind, so
        // hasPendingBindings is unaffected by this call.
        this.mAct = Act;
    }

    @Nullable
    public com.yq008.yidu.ui.my.question.MyQuickAnsDetailAct getAct() {
        // Returns whatever setAct last stored, or null if it was never called.
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, and no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyQuickAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyQuickAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MyQuickAnswerDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_quick_answer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyQuickAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyQuickAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.my_quick_answer_detail, null, false), bindingComponent);
    }
    @NonNull
    public static MyQuickAnswerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyQuickAnswerDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or a null tag, throws.
        if (!"layout/my_quick_answer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyQuickAnswerDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
