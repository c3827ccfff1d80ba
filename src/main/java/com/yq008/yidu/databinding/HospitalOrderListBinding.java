/*
 * Binds the hospital_order_list layout to a HospitalOrderListAct that is stored under the act
 * variable. The layout is a root LinearLayout holding a TabLayout, which is exposed as
 * tabOrderStatus. The tab view is found by id and the root by its tag. The constructor requests a
 * rebind, but that rebind only clears dirty bits, because no expression reads the act.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class HospitalOrderListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TabLayout gets slot 1 through id lookup; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.tab_order_status, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This binding sets no tabs or listeners on the support-library TabLayout, so the screen
     * configures them through this field.
     */
    public final android.support.design.widget.TabLayout tabOrderStatus;
    // variables
    private com.yq008.yidu.ui.my.order.HospitalOrderListAct mAct;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HospitalOrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are enough, one for the root and one for the tab layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabOrderStatus = (android.support.design.widget.TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit 0x2 set after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than BR.act; an object of another type under BR.act fails
        // the cast.
        boolean variableSet = true;
            switch(variableId) {
        
            case BR.act :
            {
                setAct((com.yq008.yidu.ui.my.order.HospitalOrderListAct) variable);
                break;
            }
            default:
            {
                variableSet = false;
            }
        }    return variableSet;
    }

    /**
     * Stores the reference without raising a dirty bit, so no rebind follows.
     */
    public void setAct(com.yq008.yidu.ui.my.order.HospitalOrderListAct Act) {
        this.mAct = Act;
    }
    public com.yq008.yidu.ui.my.order.HospitalOrderListAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state; no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HospitalOrderListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.hospital_order_list, null, false), bindingComponent);
    }
    public static HospitalOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HospitalOrderListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hospital_order_list, root, attachToRoot, bindingComponent);
    }
    public static HospitalOrderListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag causes a RuntimeException that names
        // the tag it found.
        if (!"layout/hospital_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalOrderListBinding(bindingComponent, view);
    }
}
