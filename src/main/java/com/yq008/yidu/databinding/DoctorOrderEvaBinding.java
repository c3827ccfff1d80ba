/*
 * Binds the doctor_order_eva layout and exposes its picture, name, hospital, type, comment text
 * and three rating views as fields found by id. A DoctorOrderEvaAct can be stored, but setAct
 * raises no flag and requests no rebind. executeBindings only clears the pending flags, so no view
 * is ever written from the act. The public fields are how the views are reached, and the static
 * inflate and bind methods are the ways to build an instance.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.order.DoctorOrderEvaAct;

public class DoctorOrderEvaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are found by id; slot 0 is the root, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_hospital_name, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.ratingbar_num, 5);
        sViewsWithIds.put(R.id.tv_eva, 6);
        sViewsWithIds.put(R.id.ratingbar_one, 7);
        sViewsWithIds.put(R.id.ratingbar_two, 8);
    }

    // views
    public final ImageView ivPic;
    private final LinearLayout mboundView0;
    public final RatingBar ratingbarNum;
    public final RatingBar ratingbarOne;
    public final RatingBar ratingbarTwo;
    public final TextView tvEva;
    public final TextView tvHospitalName;
    public final TextView tvName;
    public final TextView tvType;
    // variables
    private DoctorOrderEvaAct mAct;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 9 slots. Each cast assumes the layout holds the named widget at that slot,
     * including the RatingBar from com.hedgehog.ratingbar, or a ClassCastException follows.
     * invalidateAll at the end schedules one pass, which here only clears the flags.
     */
    public DoctorOrderEvaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbarNum = (RatingBar) bindings[5];
        this.ratingbarOne = (RatingBar) bindings[7];
        this.ratingbarTwo = (RatingBar) bindings[8];
        this.tvEva = (TextView) bindings[6];
        this.tvHospitalName = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        this.tvType = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with 0x2, so hasPendingBindings stays true until
            // the next executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Any id other than BR.act returns false; a value of the wrong type fails the cast.
        case BR.act :
            setAct((DoctorOrderEvaAct) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; with no flag change and no rebind, this call refreshes no view.
     */
    public void setAct(DoctorOrderEvaAct Act) {
        this.mAct = Act;
    }
    public DoctorOrderEvaAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, and nothing is bound from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DoctorOrderEvaBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderEvaBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DoctorOrderEvaBinding>inflate(inflater, R.layout.doctor_order_eva, root, attachToRoot, bindingComponent);
    }
    public static DoctorOrderEvaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderEvaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return bind(inflater.inflate(R.layout.doctor_order_eva, null, false), bindingComponent);
    }
    public static DoctorOrderEvaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderEvaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag is not layout/doctor_order_eva_0,
        // including one with a null tag.
        if (!"layout/doctor_order_eva_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoctorOrderEvaBinding(bindingComponent, view);
    }
}
