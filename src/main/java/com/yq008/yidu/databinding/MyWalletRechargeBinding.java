/*
 * Connects the recharge layout to a MyWalletRechargeAct so that taps on the recharge button reach
 * the act's onClick(View). inflate or bind confirms the root's layout tag and constructs the
 * binding. The constructor collects the views into fields and requests a full rebind. setAct
 * stores the act and raises dirty flag 0x1. executeBindings consumes the flags under a lock and
 * then sets or clears one cached listener on the button. The amount text and the RecyclerView are
 * exposed for the act to fill in and are not bound here.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct;

public class MyWalletRechargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The amount text and the RecyclerView are found by id, in slots 2 and 3. Slots 0 and 1,
        // the root and the button, are found by their binding tags.
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.rv_recharge, 3);
    }
    // views
    public final android.widget.Button btnRecharge;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvRecharge;
    public final android.widget.TextView tvMoney;
    // variables
    private com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct mAct;
    /**
     * Holds the listener after the first bind that has a non-null act, so it is reused on later
     * binds.
     */
    private com.yq008.yidu.databinding.MyWalletRechargeBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public MyWalletRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, indexes 0 to 3, matching the four views held below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnRecharge = (android.widget.Button) bindings[1];
        // The binding tag is only needed for mapping, so it is cleared here.
        this.btnRecharge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecharge = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvMoney = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks a full rebind, so the first pass sets the button's listener whether or not an act
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so overwriting the flags cannot lose a
                // pending act change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case BR.act :
                // Casting a value of another type throws ClassCastException. Any id other than
                // BR.act returns false.
                setAct((com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // The OR preserves a full-rebind bit that may already be set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the same lock keeps a concurrent setAct's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: dirtyFlags 0x1 after setAct gives 0x1 & 0x3 = 0x1 and recomputes the listener.
        // 0x2 after invalidateAll does the same. 0 leaves the button untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // The one cached listener is retargeted at the current act. A null act leaves the
                // local null.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new com.yq008.yidu.databinding.MyWalletRechargeBinding.OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the act is null, a null listener goes in here and the button stops handling
            // clicks.
            this.btnRecharge.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyWalletRechargeAct value;
        public OnClickListenerImpl setValue(MyWalletRechargeAct value) {
            this.value = value;
            // Returning null for a null act means the button gets no listener rather than one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The act receives the clicked view itself.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MyWalletRechargeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletRechargeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates my_wallet_recharge and returns its binding, attached to root if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<MyWalletRechargeBinding>inflate(inflater, com.yq008.yidu.R.layout.my_wallet_recharge, root, attachToRoot, bindingComponent);
    }
    public static MyWalletRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletRechargeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the result through bind.
        return bind(inflater.inflate(com.yq008.yidu.R.layout.my_wallet_recharge, null, false), bindingComponent);
    }
    public static MyWalletRechargeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletRechargeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the my_wallet_recharge binding tag,
        // including when the tag is null.
        if (!"layout/my_wallet_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyWalletRechargeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
