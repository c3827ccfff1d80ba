/*
 * Wraps the inflated refund form layout, holding one typed field per view and routing the refund
 * button's clicks to the bound HospitalOrderRefundAct. The static inflate and bind methods build
 * an instance. Its constructor maps the view tree into slots and then calls invalidateAll. setAct
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings later takes and clears those bits and attaches or removes the click listener.
 * The act variable is the only input to any binding, so the text, check boxes and radio group are
 * left for the caller to fill.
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
 * Binding for R.layout.hospital_order_refund: the hospital order refund form.
 */
public class HospitalOrderRefundBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // and slot 1 is btnRefund; neither has an entry here because both are located by their
        // tags.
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

    // views
    @NonNull
    public final android.widget.Button btnRefund;
    @NonNull
    public final android.widget.CheckBox cbFive;
    @NonNull
    public final android.widget.CheckBox cbFour;
    @NonNull
    public final android.widget.CheckBox cbOne;
    @NonNull
    public final android.widget.CheckBox cbSix;
    @NonNull
    public final android.widget.CheckBox cbThree;
    @NonNull
    public final android.widget.CheckBox cbTwo;
    @NonNull
    public final android.widget.EditText etRefund;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioGroup rgParent;
    @NonNull
    public final android.widget.TextView tvMoney;
    // variables
    @Nullable
    private com.yq008.yidu.ui.my.order.HospitalOrderRefundAct mAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Fills the view fields from an 11-slot array (indexes 0 to 10). The 0 passed to super means
     * no observable fields are tracked, which is why onFieldChange always returns false.
     */
    public HospitalOrderRefundBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnRefund = (android.widget.Button) bindings[1];
        // Clears the tag that mapBindings used to find the button.
        this.btnRefund.setTag(null);
        this.cbFive = (android.widget.CheckBox) bindings[8];
        this.cbFour = (android.widget.CheckBox) bindings[7];
        this.cbOne = (android.widget.CheckBox) bindings[4];
        this.cbSix = (android.widget.CheckBox) bindings[9];
        this.cbThree = (android.widget.CheckBox) bindings[6];
        this.cbTwo = (android.widget.CheckBox) bindings[5];
        this.etRefund = (android.widget.EditText) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgParent = (android.widget.RadioGroup) bindings[3];
        this.tvMoney = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit. The first executeBindings
        // therefore always sets the button's listener; if setAct was never called, that listener
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. executeBindings tests it together with the act
                // bit 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before the constructor's
            // invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.act is the only accepted id. A value of another type fails the cast with
            // ClassCastException. Any other id returns false and changes nothing.
            case BR.act :
                setAct((com.yq008.yidu.ui.my.order.HospitalOrderRefundAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.yq008.yidu.ui.my.order.HospitalOrderRefundAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Marks only the act bit so the next pass re-reads mAct. For example, flags 0 become
            // 0x1, and 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.my.order.HospitalOrderRefundAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setAct that arrives
            // after this point sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mAct once into a local so the null check and the listener both use the same
        // object.
        com.yq008.yidu.ui.my.order.HospitalOrderRefundAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a non-null act, one OnClickListenerImpl is created on first use and reused
                // on later passes, with only its target replaced. For a null act the listener
                // stays null.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier listener, so setting act back to null also
            // stops click forwarding.
            this.btnRefund.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HospitalOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HospitalOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns its binding, which is
        // cast to this class.
        return (HospitalOrderRefundBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hospital_order_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HospitalOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HospitalOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and wrapped directly through bind.
        return bind(inflater.inflate(R.layout.hospital_order_refund, null, false), bindingComponent);
    }
    @NonNull
    public static HospitalOrderRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HospitalOrderRefundBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException before a binding is built.
        if (!"layout/hospital_order_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalOrderRefundBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.yidu.ui.my.order.HospitalOrderRefundAct value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.my.order.HospitalOrderRefundAct value) {
            this.value = value;
            // Returns null instead of this for a null target, so executeBindings ends up attaching
            // no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the act's onClick.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
