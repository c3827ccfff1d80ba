/*
 * Connects the doctor_order_pay layout to a DoctorOrderPayAct so that taps on the commit button
 * reach the act's onClick. The constructor pulls the layout's views into fields and marks the
 * binding fully dirty. setAct stores a new act and raises a dirty bit, and executeBindings then
 * takes and clears the bits under the object lock and attaches or clears the button's listener.
 * Instances come from the static inflate and bind methods, and bind accepts only a root view
 * tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.shopping.DoctorOrderPayAct;

public class DoctorOrderPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the text views to their slots in the array that mapBindings returns;
     * slots 0 and 1, the root and the commit button, are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_phone, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
    }

    public final Button btnCommitOrder;
    private DoctorOrderPayAct mAct;
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 records a changed act and bit 2 a full rebind; the starting value of -1 has every bit
     * set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvUserName;
    public final TextView tvUserPhone;

    public DoctorOrderPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root layout, 1 the commit button, and 2 to 6 the text views listed
        // in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCommitOrder = (Button) bindings[1];
        this.btnCommitOrder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[6];
        this.tvName = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[3];
        this.tvUserName = (TextView) bindings[4];
        this.tvUserPhone = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the act variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        switch (variableId) {
            case BR.act:
                setAct((DoctorOrderPayAct) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAct(DoctorOrderPayAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Example: if no pass has run since construction the flags are 2, and this makes them
            // 3; the next executeBindings sees 3 & 3 != 0 and rewires the button.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public DoctorOrderPayAct getAct() {
        return this.mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting inside the same lock means a setAct that arrives during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        DoctorOrderPayAct act = this.mAct;
        // A listener is built only when the act bit or the full-rebind bit is set and an act
        // exists; a null act leaves the local null.
        if (!((3 & dirtyFlags) == 0 || act == null)) {
            OnClickListenerImpl onClickListenerImpl = this.mActOnClickAndroidViewViewOnClickListener;
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            }
            actOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(act);
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null act this passes null and removes any earlier listener from the button.
            this.btnCommitOrder.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static DoctorOrderPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DoctorOrderPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DoctorOrderPayBinding) DataBindingUtil.inflate(inflater, R.layout.doctor_order_pay, root, attachToRoot, bindingComponent);
    }

    public static DoctorOrderPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DoctorOrderPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.doctor_order_pay, null, false), bindingComponent);
    }

    public static DoctorOrderPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DoctorOrderPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view means a different layout was
        // passed, and the method throws.
        if ("layout/doctor_order_pay_0".equals(view.getTag())) {
            return new DoctorOrderPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DoctorOrderPayAct value;

        /**
         * Returns null for a null act, so executeBindings ends up with no listener rather than one
         * that forwards to nothing.
         */
        public OnClickListenerImpl setValue(DoctorOrderPayAct value) {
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
