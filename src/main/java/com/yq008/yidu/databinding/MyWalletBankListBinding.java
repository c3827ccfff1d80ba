/*
 * Connects the bank-card list layout to a MyWalletBankListAct so that taps on the delete button
 * and on the add-card row both reach the act's onClick(View). inflate or bind checks the root's
 * layout tag and builds the binding. The constructor gathers the views into fields and marks
 * everything dirty. setAct records the act under dirty flag 0x1. executeBindings consumes the
 * flags under a lock and gives both clickable views the same listener, or clears it from both. The
 * RecyclerView, icon container and name text are exposed for direct use and are never bound here.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.wallet.MyWalletBankListAct;

public class MyWalletBankListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these three views are located by id, in slots 3 to 5. Slots 0 to 2, the root, the
        // add-card row and the delete button, are located by their binding tags.
        sViewsWithIds.put(R.id.rv_bank_card, 3);
        sViewsWithIds.put(R.id.iv_bank_card_icon, 4);
        sViewsWithIds.put(R.id.tv_bank_card_name, 5);
    }
    // views
    public final android.widget.Button btnDelete;
    public final android.widget.LinearLayout ivBankCardIcon;
    public final android.widget.LinearLayout llAddBankCard;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvBankCard;
    public final android.widget.TextView tvBankCardName;
    // variables
    private com.yq008.yidu.ui.my.wallet.MyWalletBankListAct mAct;
    /**
     * A single listener instance, created lazily and shared by both clickable views.
     */
    private com.yq008.yidu.databinding.MyWalletBankListBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public MyWalletBankListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5, one for each view held below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.Button) bindings[2];
        this.btnDelete.setTag(null);
        this.ivBankCardIcon = (android.widget.LinearLayout) bindings[4];
        this.llAddBankCard = (android.widget.LinearLayout) bindings[1];
        // Mapping no longer needs this row's binding tag, so the tag is cleared.
        this.llAddBankCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBankCard = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvBankCardName = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Starts with the full-rebind flag 0x2, so the first pass always sets both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags, because 0x2 alone passes the 0x3 mask that decides
                // whether to rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whether an act change or a full invalidation, counts as pending
                // work.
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
                // Throws ClassCastException for a value that is not a MyWalletBankListAct.
                // Unrecognised ids return false below.
                setAct((com.yq008.yidu.ui.my.wallet.MyWalletBankListAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(com.yq008.yidu.ui.my.wallet.MyWalletBankListAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Keeps any full-rebind bit already set while adding the act bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public com.yq008.yidu.ui.my.wallet.MyWalletBankListAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock. A concurrent setAct then leaves
            // its own flag for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.my.wallet.MyWalletBankListAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: dirtyFlags 0x3, set by setAct after invalidateAll, gives 0x3 & 0x3 = 0x3 and
        // rebinds once. dirtyFlags 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // The cached listener is reused and retargeted to the current act. A null act
                // leaves the local null.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new com.yq008.yidu.databinding.MyWalletBankListBinding.OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            // Both views get the same listener, so the act's onClick must tell the add-card row
            // from the delete button by the View it receives.
            this.llAddBankCard.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyWalletBankListAct value;
        public OnClickListenerImpl setValue(MyWalletBankListAct value) {
            this.value = value;
            // A null act yields a null listener, which removes click handling from both views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the act.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MyWalletBankListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletBankListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates my_wallet_bank_list and returns the binding that matches it.
        return android.databinding.DataBindingUtil.<MyWalletBankListBinding>inflate(inflater, com.yq008.yidu.R.layout.my_wallet_bank_list, root, attachToRoot, bindingComponent);
    }
    public static MyWalletBankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletBankListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(com.yq008.yidu.R.layout.my_wallet_bank_list, null, false), bindingComponent);
    }
    public static MyWalletBankListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyWalletBankListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's tag, a null tag included, by throwing
        // RuntimeException.
        if (!"layout/my_wallet_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyWalletBankListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
