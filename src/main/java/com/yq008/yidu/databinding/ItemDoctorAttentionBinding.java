/*
 * Wraps one inflated doctor row and exposes its nine views as public typed fields for a caller,
 * such as a list adapter, to fill. The static inflate and bind methods create an instance; its
 * constructor maps the view tree into slots and marks a full rebind. No variable or expression is
 * bound here. setVariable accepts no id, and executeBindings only clears mDirtyFlags, so every
 * view's content is set by code outside this class.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.R;

/**
 * Binding for R.layout.item_doctor_attention: a followed doctor row (also the doctor row of the
 * nearby list).
 */
public class ItemDoctorAttentionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Gives each child view id its slot. Slot 0, the root RelativeLayout, has no entry because
        // it is found through its layout tag; ll_item is a child in slot 1.
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_position_name, 4);
        sViewsWithIds.put(R.id.tv_hospital_name, 5);
        sViewsWithIds.put(R.id.ll_stars, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.ll_department_name, 8);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llDepartmentName;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.LinearLayout llStars;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvHospitalName;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPositionName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDoctorAttentionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses nine slots, 0 through 8, one per view field. The 0 passed to super means no
        // observable fields, which leaves onFieldChange with nothing to handle.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[2];
        this.llDepartmentName = (android.widget.LinearLayout) bindings[8];
        this.llItem = (android.widget.LinearLayout) bindings[1];
        this.llStars = (android.widget.LinearLayout) bindings[6];
        this.rlItem = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared; the children are
        // matched by id.
        this.rlItem.setTag(null);
        this.tvHospitalName = (android.widget.TextView) bindings[5];
        this.tvMoney = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvPositionName = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the initial -1 with the single bit 0x1. executeBindings consumes that bit
        // without touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, and again after
            // each invalidateAll, the only method that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The switch has only a default branch, so every id returns false and nothing is stored.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole pass. Since nothing is bound, its only effect is that
            // hasPendingBindings reports false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDoctorAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoctorAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the row and returns its binding, cast to this
        // class.
        return (ItemDoctorAttentionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_doctor_attention, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoctorAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoctorAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the row is inflated detached and handed to bind.
        return bind(inflater.inflate(R.layout.item_doctor_attention, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDoctorAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoctorAttentionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing or different tag throws
        // RuntimeException.
        if (!"layout/item_doctor_attention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoctorAttentionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
