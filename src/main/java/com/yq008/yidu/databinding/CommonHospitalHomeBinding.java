/*
 * Binds a hospital home screen layout (a root LinearLayout holding header image views, tabs, sort
 * rows and a RecyclerView) to one HospitalHomeAct variable, whose onClick receives taps from eight
 * of those views. The constructor resolves every view into a final field and calls invalidateAll,
 * which schedules the first binding pass. setAct marks dirty flag bit 0 and requests a rebind.
 * executeBindings later reads and clears mDirtyFlags under the object lock, then hands each of the
 * eight views a single shared OnClickListenerImpl that forwards to act. The static inflate and
 * bind methods are the entry points that create instances.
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

public class CommonHospitalHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts. sViewsWithIds maps a view resource id to its slot in the array that
     * mapBindings returns.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 18 are views located by their id. Slots 0 to 8 are views located through
        // binding tags. Each slot number must stay below the 19 passed to mapBindings in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_attention_number, 12);
        sViewsWithIds.put(R.id.tv_department_name, 13);
        sViewsWithIds.put(R.id.tab, 14);
        sViewsWithIds.put(R.id.tv_classify, 15);
        sViewsWithIds.put(R.id.tv_sales, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivChat;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llClassify;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llSales;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    /**
     * Slot 0, the root LinearLayout of the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAttention;
    @NonNull
    public final android.widget.TextView tvAttentionNumber;
    @NonNull
    public final android.widget.TextView tvClassify;
    @NonNull
    public final android.widget.TextView tvDepartmentName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSales;
    @NonNull
    public final android.widget.TextView tvSearchContent;
    // variables
    @Nullable
    private com.yq008.yidu.ui.common.HospitalHomeAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * The third super argument, 0, means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    public CommonHospitalHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the total slot count (0 through 18), matching the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivChat = (android.widget.ImageView) bindings[4];
        // Views that were located by binding tag get that tag cleared. Views that came from
        // sViewsWithIds, such as llStatus, keep their tags untouched.
        this.ivChat.setTag(null);
        this.ivFinish = (android.widget.ImageView) bindings[1];
        this.ivFinish.setTag(null);
        this.ivHead = (android.widget.ImageView) bindings[3];
        this.ivHead.setTag(null);
        this.llClassify = (android.widget.LinearLayout) bindings[6];
        this.llClassify.setTag(null);
        this.llPrice = (android.widget.LinearLayout) bindings[8];
        this.llPrice.setTag(null);
        this.llSales = (android.widget.LinearLayout) bindings[7];
        this.llSales.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[18];
        this.tab = (android.support.design.widget.TabLayout) bindings[14];
        this.tvAddress = (android.widget.TextView) bindings[11];
        this.tvAttention = (android.widget.TextView) bindings[5];
        this.tvAttention.setTag(null);
        this.tvAttentionNumber = (android.widget.TextView) bindings[12];
        this.tvClassify = (android.widget.TextView) bindings[15];
        this.tvDepartmentName = (android.widget.TextView) bindings[13];
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvPrice = (android.widget.TextView) bindings[17];
        this.tvSales = (android.widget.TextView) bindings[16];
        this.tvSearchContent = (android.widget.TextView) bindings[2];
        this.tvSearchContent.setTag(null);
        // Tags the root view with this binding, then marks everything dirty so the first
        // executeBindings pass runs even if setAct is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag bit 1 (0x2), which maps to no variable. It still falls inside the 0x3 mask
     * that executeBindings tests, so a full rebind reapplies the listeners; with act still null,
     * the views get a null listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a bind has been requested but executeBindings has
     * not yet consumed the flags.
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
     * Returns false for any id other than BR.act, so a caller setting variables generically can
     * tell this layout does not use that variable. A wrong object type for BR.act fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.common.HospitalHomeAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0 (0x1), so the rebind that follows reads the new act. A
     * null act is accepted and leads to listeners being cleared.
     */
    public void setAct(@Nullable com.yq008.yidu.ui.common.HospitalHomeAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.yidu.ui.common.HospitalHomeAct getAct() {
        return mAct;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setAct arriving mid-bind sets a fresh
     * bit and causes another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.common.HospitalHomeAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so this block
        // runs. After setAct they include 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When act is null the listener stays null, and the block below removes click
                // handling from all eight views.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // All eight clickable views share one listener, so HospitalHomeAct.onClick must tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivChat.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.ivFinish.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llClassify.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llPrice.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llSales.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvAttention.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvSearchContent.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate
     * R.layout.common_hospital_home into the optional parent.
     */
    @NonNull
    public static CommonHospitalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonHospitalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonHospitalHomeBinding>inflate(inflater, R.layout.common_hospital_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonHospitalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then validates the result through bind.
     */
    @NonNull
    public static CommonHospitalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_hospital_home, null, false), bindingComponent);
    }
    @NonNull
    public static CommonHospitalHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the layout tag "layout/common_hospital_home_0"; any other view,
     * including an untagged one, throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static CommonHospitalHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_hospital_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonHospitalHomeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced each time executeBindings runs
         * with a non-null act.
         */
        private com.yq008.yidu.ui.common.HospitalHomeAct value;
        /**
         * Returns null for a null value, so the caller ends up installing no listener rather than
         * one that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.common.HospitalHomeAct value) {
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
