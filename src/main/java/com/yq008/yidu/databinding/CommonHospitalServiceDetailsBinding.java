/*
 * Binds a hospital service details layout (a root FrameLayout with a back image, a bottom bar of
 * text actions and a RecyclerView) to a HospitalServiceDetailsAct variable. Seven of its views
 * forward taps to that act. The constructor resolves the views and calls invalidateAll. setAct
 * sets dirty bit 0 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then gives all seven views one shared OnClickListenerImpl pointing at the current act, or
 * null when no act is set. Instances come from the static inflate and bind methods.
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

public class CommonHospitalServiceDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView, at slot 8, is located by id. Slots 0 to 7 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flGroup;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvChat;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvHospital;
    @NonNull
    public final android.widget.TextView tvShopping;
    @NonNull
    public final android.widget.TextView tvShoppingCart;
    // variables
    @Nullable
    private com.yq008.yidu.ui.common.HospitalServiceDetailsAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * 0 observable fields are passed to the superclass, so onFieldChange stays a no-op.
     */
    public CommonHospitalServiceDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots, indices 0 to 8. The highest index used below is the RecyclerView's 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flGroup = (android.widget.FrameLayout) bindings[0];
        // Each tag-located view has its binding tag cleared once it has been captured. rvList,
        // located by id, is left as is.
        this.flGroup.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[2];
        this.llBottom.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tvChat = (android.widget.TextView) bindings[3];
        this.tvChat.setTag(null);
        this.tvCollect = (android.widget.TextView) bindings[5];
        this.tvCollect.setTag(null);
        this.tvHospital = (android.widget.TextView) bindings[4];
        this.tvHospital.setTag(null);
        this.tvShopping = (android.widget.TextView) bindings[7];
        this.tvShopping.setTag(null);
        this.tvShoppingCart = (android.widget.TextView) bindings[6];
        this.tvShoppingCart.setTag(null);
        setRootTag(root);
        // Tags the root with this binding and schedules the first pass, which installs null
        // listeners until an act is set.
        invalidateAll();
    }

    /**
     * Flag bit 1 (0x2) maps to no variable, but it lies inside the 0x3 mask, so a full
     * invalidation reapplies the listeners from the current act.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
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
     * Returns false for ids other than BR.act, so the caller learns this layout ignores that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.common.HospitalServiceDetailsAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 0 (0x1) is set and the rebind requested, so the next pass
     * sees the new act. Passing null later clears the click handling.
     */
    public void setAct(@Nullable com.yq008.yidu.ui.common.HospitalServiceDetailsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.yidu.ui.common.HospitalServiceDetailsAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying then zeroing the flags inside the lock means a setAct during this pass leaves a new
     * bit set and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.common.HospitalServiceDetailsAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listener is resolved; with act still null it remains null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The same OnClickListenerImpl instance is reused and repointed at the current act
                // instead of creating a new one per pass.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // All seven views, including the llBottom container, share one listener, so
        // HospitalServiceDetailsAct.onClick must branch on the View argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llBottom.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvChat.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvHospital.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvShopping.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvShoppingCart.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default DataBindingComponent and DataBindingUtil to inflate
     * R.layout.common_hospital_service_details, optionally into a parent.
     */
    @NonNull
    public static CommonHospitalServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonHospitalServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonHospitalServiceDetailsBinding>inflate(inflater, R.layout.common_hospital_service_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonHospitalServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, then validates the root through bind.
     */
    @NonNull
    public static CommonHospitalServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_hospital_service_details, null, false), bindingComponent);
    }
    @NonNull
    public static CommonHospitalServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal "layout/common_hospital_service_details_0". Otherwise a
     * RuntimeException reports the tag it found.
     */
    @NonNull
    public static CommonHospitalServiceDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_hospital_service_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonHospitalServiceDetailsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings only when act is non-null, so a listener installed on a view
         * always has a target.
         */
        private com.yq008.yidu.ui.common.HospitalServiceDetailsAct value;
        /**
         * Returns null for a null value so that no listener is installed, rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.common.HospitalServiceDetailsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
