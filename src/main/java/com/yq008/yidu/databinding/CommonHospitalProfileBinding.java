/*
 * Binds a hospital profile layout (a root LinearLayout with a head image, text views, a stars row
 * and a RecyclerView) and exposes each view as a final field. A HospitalProfileAct variable can be
 * set through setAct or setVariable and read back with getAct, but no binding pass reads it. The
 * constructor locates the views and calls invalidateAll, which schedules a pass. executeBindings
 * then only clears the dirty flags, so callers fill these views directly through the public
 * fields. The static inflate and bind methods create instances.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class CommonHospitalProfileBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view, slots 1 to 9, is located by resource id. Only the root at slot 0
        // comes from a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_attention, 4);
        sViewsWithIds.put(R.id.tv_department_name, 5);
        sViewsWithIds.put(R.id.ll_stars, 6);
        sViewsWithIds.put(R.id.tv_customer_service, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llStars;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAttention;
    @NonNull
    public final android.widget.TextView tvCustomerService;
    @NonNull
    public final android.widget.TextView tvDepartmentName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.yq008.yidu.ui.common.HospitalProfileAct mAct;

    /**
     * Passes 0 observable fields to the superclass, so onFieldChange never has anything to handle.
     */
    public CommonHospitalProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0 plus the nine ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.llStars = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared. Views located by id keep whatever tag they
        // already have.
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvAttention = (android.widget.TextView) bindings[4];
        this.tvCustomerService = (android.widget.TextView) bindings[7];
        this.tvDepartmentName = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[8];
        // Tags the root with this binding, then requests a first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag bit 1 (0x2), which maps to no variable. The pass it schedules changes no views and
     * only clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed the flag set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.act and returns false for any other id. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.common.HospitalProfileAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference for getAct. It sets no dirty bit and requests no rebind, so the
     * views do not change when it is called.
     */
    public void setAct(@Nullable com.yq008.yidu.ui.common.HospitalProfileAct Act) {
        this.mAct = Act;
    }
    @Nullable
    public com.yq008.yidu.ui.common.HospitalProfileAct getAct() {
        return mAct;
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock. After this, hasPendingBindings returns false;
     * no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates R.layout.common_hospital_profile through DataBindingUtil with the default
     * component, optionally into a parent.
     */
    @NonNull
    public static CommonHospitalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonHospitalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonHospitalProfileBinding>inflate(inflater, R.layout.common_hospital_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonHospitalProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then checks the root tag through bind.
     */
    @NonNull
    public static CommonHospitalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_hospital_profile, null, false), bindingComponent);
    }
    @NonNull
    public static CommonHospitalProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException, quoting the actual tag, unless the view's tag is exactly
     * "layout/common_hospital_profile_0".
     */
    @NonNull
    public static CommonHospitalProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_hospital_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonHospitalProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
