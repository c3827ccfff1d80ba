/*
 * Connects the wallet overview layout to a MyWalletAct so that taps on the bank-card, recharge and
 * withdraw buttons all reach the act's onClick(View). A static inflate or bind checks the root's
 * tag and builds the binding. The constructor takes the views out of the layout and flags a full
 * rebind. setAct stores the act and raises dirty flag 0x1. executeBindings then reads and clears
 * the flags under a lock and puts one shared listener on all three buttons, or clears it from all
 * three. The balance text view is exposed as a field and is not bound here.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.wallet.MyWalletAct;

public class MyWalletBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the balance text view is found by id, in slot 4. Slots 0 to 3, the root and the
        // three buttons, are found by their binding tags.
        sViewsWithIds.put(R.id.tv_money, 4);
    }
    // views
    public final android.widget.Button btnBankCard;
    public final android.widget.Button btnRecharge;
    public final android.widget.Button btnWithdraw;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMoney;
    // variables
    private com.yq008.yidu.ui.my.wallet.MyWalletAct mAct;
    /**
     * One lazily created listener, shared by all three buttons.
     */
    private com.yq008.yidu.databinding.MyWalletBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public MyWalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexes 0 to 4. Note that the recharge button is in slot 3 and the withdraw
        // button in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBankCard = (android.widget.Button) bindings[1];
        // The binding tag is cleared once the button is captured, because it is needed only for
        // mapping.
        this.btnBankCard.setTag(null);
        this.btnRecharge = (android.widget.Button) bindings[3];
        this.btnRecharge.setTag(null);
        this.btnWithdraw = (android.widget.Button) bindings[2];
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Flags a full rebind, so the buttons get their listener on the first pass even without an
        // act.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x2 on its own passes the 0x3 check in
                // executeBindings.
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
                // A value of the wrong type throws ClassCastException. Other ids return false from
                // the default branch.
                setAct((com.yq008.yidu.ui.my.wallet.MyWalletAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(com.yq008.yidu.ui.my.wallet.MyWalletAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORs in the act bit, so a full-rebind request already pending survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public com.yq008.yidu.ui.my.wallet.MyWalletAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setAct that lands mid-pass keeps its bit
            // and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.my.wallet.MyWalletAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll followed by setAct leaves 0x2 | 0x1 = 0x3, and one pass handles
        // both. A zero value skips all listener work.
        if ((dirtyFlags & 0x3L) != 0) {
                // Reuses the one cached listener and points it at the current act. With no act the
                // local stays null.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new com.yq008.yidu.databinding.MyWalletBinding.OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBankCard.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.btnRecharge.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            // All three buttons share the listener, so the act's onClick must tell them apart by
            // the View argument.
            this.btnWithdraw.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyWalletAct value;
        public OnClickListenerImpl setValue(MyWalletAct value) {
            this.value = value;
            // For a null act this returns null, which clears the click handler on every button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped button straight to the act.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MyWalletBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates my_wallet and builds the matching binding, attaching it to root
        // when requested.
        return android.databinding.DataBindingUtil.<MyWalletBinding>inflate(inflater, com.yq008.yidu.R.layout.my_wallet, root, attachToRoot, bindingComponent);
    }
    public static MyWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attachment, then passed through the tag check in
        // bind.
        return bind(inflater.inflate(com.yq008.yidu.R.layout.my_wallet, null, false), bindingComponent);
    }
    public static MyWalletBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the my_wallet binding tag, a null tag included, makes this throw
        // RuntimeException.
        if (!"layout/my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyWalletBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
