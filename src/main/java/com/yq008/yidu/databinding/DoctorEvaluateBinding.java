/*
 * Gives typed access to the doctor-evaluation layout, a LinearLayout root holding a RadioGroup
 * with four radio buttons. The constructor resolves them once into fields. A DoctorEvaluateAct can
 * be set, but it is only stored for getAct: no listener or value is bound from it, and
 * executeBindings just clears the dirty flags. Callers therefore wire the radio group and buttons
 * themselves. The static inflate and bind methods build instances after checking the root tag.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.DoctorEvaluateAct;

public class DoctorEvaluateBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The group takes slot 1 and the four buttons slots 2 to 5 of the six-slot bindings array;
        // the root in slot 0 has no id entry.
        sViewsWithIds.put(R.id.rg_list, 1);
        sViewsWithIds.put(R.id.rb_all, 2);
        sViewsWithIds.put(R.id.rb_good, 3);
        sViewsWithIds.put(R.id.rb_medium, 4);
        sViewsWithIds.put(R.id.rb_negative, 5);
    }


    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioButton rbAll;
    public final android.widget.RadioButton rbGood;
    public final android.widget.RadioButton rbMedium;
    public final android.widget.RadioButton rbNegative;
    public final android.widget.RadioGroup rgList;
    private DoctorEvaluateAct mAct;

    /**
     * All ones at first; the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public DoctorEvaluateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAll = (android.widget.RadioButton) bindings[2];
        this.rbGood = (android.widget.RadioButton) bindings[3];
        this.rbMedium = (android.widget.RadioButton) bindings[4];
        this.rbNegative = (android.widget.RadioButton) bindings[5];
        this.rgList = (android.widget.RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the 0x2 bit exists in use here, and the pass it triggers writes nothing to the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flags.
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
     * Accepts only BR.act; any other id returns false, and a value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act:
                setAct((DoctorEvaluateAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the act, null allowed, without a dirty bit or rebind, so setting it changes nothing
     * on screen.
     */
    public void setAct(DoctorEvaluateAct Act) {
        this.mAct = Act;
    }

    public DoctorEvaluateAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the lock keeps this reset ordered with invalidateAll, which writes the same field.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static DoctorEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component and optional parent to DataBindingUtil, which creates the binding from
     * the inflated layout.
     */
    public static DoctorEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DoctorEvaluateBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.yidu.R.layout.doctor_evaluate, root, attachToRoot, bindingComponent);
    }

    public static DoctorEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then binds through the tag check.
     */
    public static DoctorEvaluateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.yidu.R.layout.doctor_evaluate, null, false), bindingComponent);
    }

    public static DoctorEvaluateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals this layout's marker string; a null tag
     * also fails.
     */
    public static DoctorEvaluateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/doctor_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoctorEvaluateBinding(bindingComponent, view);
    }
}
