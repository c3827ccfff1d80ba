/*
 * Connects the doctor_order_refund layout to a DoctorOrderRefundAct, wiring the refund button's
 * clicks to the act's onClick. The six check boxes, the radio group, the refund text field and the
 * amount view are only exposed as fields; no data is bound into them, and executeBindings touches
 * nothing but the button's listener. setAct and invalidateAll raise bits in mDirtyFlags, and each
 * executeBindings pass consumes them under the object lock. Instances come from the static inflate
 * and bind methods.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.order.DoctorOrderRefundAct;

public class DoctorOrderRefundBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views located by id their slots in the mapped array: the amount view at 2, the
     * radio group at 3, the check boxes at 4 to 9 and the text field at 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.rg_parent, 3);
        sViewsWithIds.put(R.id.cb_one, 4);
        sViewsWithIds.put(R.id.cb_two, 5);
        sViewsWithIds.put(R.id.cb_three, 6);
        sViewsWithIds.put(R.id.cb_four, 7);
        sViewsWithIds.put(R.id.cb_five, 8);
        sViewsWithIds.put(R.id.cb_six, 9);
        sViewsWithIds.put(R.id.et_refund, 10);
    }

    public final Button btnRefund;
    public final CheckBox cbFive;
    public final CheckBox cbFour;
    public final CheckBox cbOne;
    public final CheckBox cbSix;
    public final CheckBox cbThree;
    public final CheckBox cbTwo;
    public final EditText etRefund;
    private DoctorOrderRefundAct mAct;
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RadioGroup rgParent;
    public final TextView tvMoney;

    public DoctorOrderRefundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnRefund = (Button) bindings[1];
        // The tag was only needed to find the button during mapping, so it is dropped once the
        // field holds the view.
        this.btnRefund.setTag(null);
        this.cbFive = (CheckBox) bindings[8];
        this.cbFour = (CheckBox) bindings[7];
        this.cbOne = (CheckBox) bindings[4];
        this.cbSix = (CheckBox) bindings[9];
        this.cbThree = (CheckBox) bindings[6];
        this.cbTwo = (CheckBox) bindings[5];
        this.etRefund = (EditText) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgParent = (RadioGroup) bindings[3];
        this.tvMoney = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to 2 outright, dropping a pending bit 1, which has no effect on the
            // result because executeBindings treats either of the two bits the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.act:
                setAct((DoctorOrderRefundAct) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAct(DoctorOrderRefundAct Act) {
        this.mAct = Act;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public DoctorOrderRefundAct getAct() {
        return this.mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared in the same lock as the read, so a bit set by a concurrent setAct lands
            // either in this snapshot or in the next one.
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        DoctorOrderRefundAct act = this.mAct;
        // Needs bit 1 or bit 2 set and a non-null act; otherwise the local stays null.
        if (!((3 & dirtyFlags) == 0 || act == null)) {
            OnClickListenerImpl onClickListenerImpl = this.mActOnClickAndroidViewViewOnClickListener;
            // The listener object is created once and kept, so repeated passes reuse it and only
            // swap the act it calls.
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            }
            actOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(act);
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: setAct(null) after a first pass sets the flags to 1; 1 & 3 != 0, so null is
            // passed here and the button loses its listener.
            this.btnRefund.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static DoctorOrderRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DoctorOrderRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DoctorOrderRefundBinding) DataBindingUtil.inflate(inflater, R.layout.doctor_order_refund, root, attachToRoot, bindingComponent);
    }

    public static DoctorOrderRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DoctorOrderRefundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.doctor_order_refund, null, false), bindingComponent);
    }

    public static DoctorOrderRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DoctorOrderRefundBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/doctor_order_refund_0".equals(view.getTag())) {
            return new DoctorOrderRefundBinding(bindingComponent, view);
        }
        // Reached when the view is not the root of doctor_order_refund, for example a child view
        // or another layout's root; the message shows the tag actually found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DoctorOrderRefundAct value;

        /**
         * Returns null for a null act, which lets executeBindings clear the button's listener
         * instead of installing one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(DoctorOrderRefundAct value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
