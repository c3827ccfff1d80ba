/*
 * Connects the add-bank-card layout to a MyWalletAddBankAct so that taps on the add button reach
 * the act's onClick(View). A static inflate or bind call first checks the root's layout tag and
 * then builds the binding. The constructor pulls the views out of the layout and marks the whole
 * binding dirty. setAct stores the act and raises flag 0x1. executeBindings later reads and clears
 * the dirty flags under a lock, then sets or clears one shared OnClickListenerImpl on the button.
 * The text fields and the opening-bank text are exposed as fields for the act to read directly.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct;

public class MyWalletAddBankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four views found by id to their slots in the bindings array. Slots 0 and
     * 1, the root layout and the add button, are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_true_name, 2);
        sViewsWithIds.put(R.id.et_bank_number, 3);
        sViewsWithIds.put(R.id.tv_opening_bank, 4);
        sViewsWithIds.put(R.id.et_opening_branch, 5);
    }
    // views
    public final android.widget.Button btnAdd;
    public final android.widget.EditText etBankNumber;
    public final android.widget.EditText etOpeningBranch;
    public final android.widget.EditText etTrueName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvOpeningBank;
    // variables
    private com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct mAct;
    /**
     * Holds the listener once it exists; it is created on the first bind that has a non-null act
     * and is reused after that.
     */
    private com.yq008.yidu.databinding.MyWalletAddBankBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public MyWalletAddBankBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, indexes 0 to 5. Each cast below depends on this slot numbering
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.Button) bindings[1];
        // The binding tag is only needed while views are mapped, so it is cleared once this view
        // is held in a field.
        this.btnAdd.setTag(null);
        this.etBankNumber = (android.widget.EditText) bindings[3];
        this.etOpeningBranch = (android.widget.EditText) bindings[5];
        this.etTrueName = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpeningBank = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings pass sets the button's listener
        // even if setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes the 0x3 mask in
                // executeBindings, which covers any act change still pending.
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
                // A value of another type throws ClassCastException here. An id other than BR.act
                // falls to default and returns false.
                setAct((com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORed so that a pending full-rebind flag 0x2 is kept alongside the act flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setAct that arrives during this
            // pass sets a fresh flag and requests another rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setAct, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the listener is
        // recomputed. After invalidateAll it is 0x2, which also passes. With 0, the button is left
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // The single cached listener is pointed at the current act instead of a new one
                // being allocated. With a null act the local stays null.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new com.yq008.yidu.databinding.MyWalletAddBankBinding.OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes the button's click handler, which is what a null act
            // leads to.
            this.btnAdd.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyWalletAddBankAct value;
        public OnClickListenerImpl setValue(MyWalletAddBankAct value) {
            this.value = value;
            // Returns null for a null act, so the caller installs no listener rather than one with
            // nothing to forward to.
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

    public static MyWalletAddBankBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletAddBankBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding for it and attaches it to root
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MyWalletAddBankBinding>inflate(inflater, com.yq008.yidu.R.layout.my_wallet_add_bank, root, attachToRoot, bindingComponent);
    }
    public static MyWalletAddBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletAddBankBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent supplies layout params. The result still has to
        // pass the tag check in bind.
        return bind(inflater.inflate(com.yq008.yidu.R.layout.my_wallet_add_bank, null, false), bindingComponent);
    }
    public static MyWalletAddBankBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletAddBankBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/my_wallet_add_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyWalletAddBankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
