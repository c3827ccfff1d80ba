/*
 * Binds the doctor_order_look_eva layout and exposes its picture, name, rating bar and comment
 * text as fields found by id. A DoctorOrderLookEvaAct can be set and read back, but setAct only
 * stores it. executeBindings does nothing beyond clearing the dirty flags under the lock, so the
 * act never reaches a view through this binding. The static inflate and bind methods create the
 * instance, and bind first checks the root's tag.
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
import com.yq008.yidu.ui.my.order.DoctorOrderLookEvaAct;

public class DoctorOrderLookEvaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are found by id; slot 0 is the root, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ratingbar_num, 3);
        sViewsWithIds.put(R.id.tv_eva, 4);
    }

    // views
    public final ImageView ivPic;
    private final LinearLayout mboundView0;
    public final RatingBar ratingbarNum;
    public final TextView tvEva;
    public final TextView tvName;
    // variables
    private DoctorOrderLookEvaAct mAct;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 5 slots. Each cast, including the RatingBar at slot 3, assumes that widget
     * type sits at that slot in the layout.
     */
    public DoctorOrderLookEvaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbarNum = (RatingBar) bindings[3];
        this.tvEva = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 0x2, leaving one pending pass that only
            // clears the flags.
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
        // Any id other than BR.act returns false; a value that is not a DoctorOrderLookEvaAct
        // fails the cast.
        switch (variableId) {
        case BR.act :
            setAct((DoctorOrderLookEvaAct) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Stores the reference without marking a flag or requesting a rebind.
     */
    public void setAct(DoctorOrderLookEvaAct Act) {
        this.mAct = Act;
    }
    public DoctorOrderLookEvaAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; there are no bindings to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DoctorOrderLookEvaBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderLookEvaBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DoctorOrderLookEvaBinding>inflate(inflater, R.layout.doctor_order_look_eva, root, attachToRoot, bindingComponent);
    }
    public static DoctorOrderLookEvaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderLookEvaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is not attached to any view group.
        return bind(inflater.inflate(R.layout.doctor_order_look_eva, null, false), bindingComponent);
    }
    public static DoctorOrderLookEvaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderLookEvaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/doctor_order_look_eva_0 is accepted. Any other tag, including
        // null, raises a RuntimeException before construction.
        if (!"layout/doctor_order_look_eva_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoctorOrderLookEvaBinding(bindingComponent, view);
    }
}
