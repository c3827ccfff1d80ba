/*
 * Connects the hospital_order_pay view tree to a HospitalOrderPayAct so that btnCommitOrder
 * forwards taps to the activity's onClick(View). It also exposes tvName, tvPhone, tvMoney and the
 * RecyclerView for callers to fill. The button is the one view with a binding expression; the
 * other four are located by id through sViewsWithIds. inflate or bind checks the root tag, and
 * setAct records bit 0x1 and requests a rebind. executeBindings takes the bits and installs the
 * cached OnClickListenerImpl on the button, or no listener while the activity is null.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

/**
 * Binding for R.layout.hospital_order_pay: the hospital order confirmation page.
 */
public class HospitalOrderPayBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only views slots 2 to 5, after the root at 0 and the button at 1. The
     * constructor's count of 6 covers slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
    }

    // views
    @NonNull
    public final android.widget.Button btnCommitOrder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private com.yq008.yidu.ui.shopping.HospitalOrderPayAct mAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Only the root and the button have their tags cleared; the list and text views are stored as
     * found. invalidateAll then sets the full-refresh bit, so the first pass runs even without an
     * activity.
     */
    public HospitalOrderPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCommitOrder = (android.widget.Button) bindings[1];
        this.btnCommitOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvMoney = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPhone = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a setAct or invalidateAll is still waiting for executeBindings.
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
     * Returns true only for BR.act, after casting to HospitalOrderPayAct, which throws for any
     * other type. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.shopping.HospitalOrderPayAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the activity first, then sets bit 0x1 under the lock, so the rebind that
     * requestRebind schedules reads the new activity. Observers of BR.act are notified in between.
     */
    public void setAct(@Nullable com.yq008.yidu.ui.shopping.HospitalOrderPayAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.shopping.HospitalOrderPayAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags in one locked step keeps a setAct made during the pass from
     * being lost, because its bit survives for the next pass. Bit 0x1 or 0x2 re-evaluates the
     * listener. Example: after setAct(a) with a non-null a, the flags are 0x1, the listener is
     * created on first use and pointed at a, and btnCommitOrder gets it. After setAct(null) the
     * button gets null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.shopping.HospitalOrderPayAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCommitOrder.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HospitalOrderPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HospitalOrderPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HospitalOrderPayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hospital_order_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HospitalOrderPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HospitalOrderPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hospital_order_pay, null, false), bindingComponent);
    }
    @NonNull
    public static HospitalOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view from another layout, or one with no tag, fails the root-marker check and throws a
     * RuntimeException naming the tag.
     */
    @NonNull
    public static HospitalOrderPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/hospital_order_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalOrderPayBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.yidu.ui.shopping.HospitalOrderPayAct value;
        /**
         * null in, null out, so the button gets no listener; otherwise this instance is returned
         * and reused on later passes.
         */
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.shopping.HospitalOrderPayAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
