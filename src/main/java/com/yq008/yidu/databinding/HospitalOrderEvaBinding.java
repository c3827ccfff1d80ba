/*
 * Binds the hospital_order_eva layout to a HospitalOrderEvaAct that is stored under the act
 * variable, and exposes an image, three text views and five rating bars as public fields. Each of
 * these nine views is found by id through sViewsWithIds, while the root LinearLayout is found by
 * its tag. The act is stored, but no expression reads it, so executeBindings only clears the dirty
 * bits that invalidateAll raises.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class HospitalOrderEvaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 each hold one view found by id; slot 0 is left for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.ratingbar_num, 4);
        sViewsWithIds.put(R.id.tv_eva, 5);
        sViewsWithIds.put(R.id.ratingbar_one, 6);
        sViewsWithIds.put(R.id.ratingbar_two, 7);
        sViewsWithIds.put(R.id.ratingbar_three, 8);
        sViewsWithIds.put(R.id.ratingbar_four, 9);
    }
    // views
    public final android.widget.ImageView ivPic;
    private final android.widget.LinearLayout mboundView0;
    public final com.hedgehog.ratingbar.RatingBar ratingbarFour;
    public final com.hedgehog.ratingbar.RatingBar ratingbarNum;
    public final com.hedgehog.ratingbar.RatingBar ratingbarOne;
    public final com.hedgehog.ratingbar.RatingBar ratingbarThree;
    public final com.hedgehog.ratingbar.RatingBar ratingbarTwo;
    public final android.widget.TextView tvEva;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvType;
    // variables
    private com.yq008.yidu.ui.my.order.HospitalOrderEvaAct mAct;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HospitalOrderEvaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The ten slots cover the root plus the nine views; setTag(null) is called only on the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These rating bars are of the com.hedgehog RatingBar type, not android.widget.RatingBar,
        // so code that uses these fields works with that class's methods.
        this.ratingbarFour = (com.hedgehog.ratingbar.RatingBar) bindings[9];
        this.ratingbarNum = (com.hedgehog.ratingbar.RatingBar) bindings[4];
        this.ratingbarOne = (com.hedgehog.ratingbar.RatingBar) bindings[6];
        this.ratingbarThree = (com.hedgehog.ratingbar.RatingBar) bindings[8];
        this.ratingbarTwo = (com.hedgehog.ratingbar.RatingBar) bindings[7];
        this.tvEva = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvType = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, in place of the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than BR.act; an object of the wrong type under BR.act throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            switch(variableId) {
        
            case BR.act :
            {
                setAct((com.yq008.yidu.ui.my.order.HospitalOrderEvaAct) variable);
                break;
            }
            default:
            {
                variableSet = false;
            }
        }    return variableSet;
    }

    /**
     * Only stores the reference: it raises no dirty bit and requests no rebind, and nothing bound
     * reads it.
     */
    public void setAct(com.yq008.yidu.ui.my.order.HospitalOrderEvaAct Act) {
        this.mAct = Act;
    }
    public com.yq008.yidu.ui.my.order.HospitalOrderEvaAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, matching the count of 0 passed to the superclass,
        // so this method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state; there are no expressions to
        // apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HospitalOrderEvaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderEvaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag by going through bind.
        return bind(inflater.inflate(R.layout.hospital_order_eva, null, false), bindingComponent);
    }
    public static HospitalOrderEvaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderEvaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HospitalOrderEvaBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hospital_order_eva, root, attachToRoot, bindingComponent);
    }
    public static HospitalOrderEvaBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderEvaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // When the view is not this layout's root, this throws a RuntimeException that shows the
        // tag it found, so a mismatched view never gets a binding.
        if (!"layout/hospital_order_eva_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalOrderEvaBinding(bindingComponent, view);
    }
}
