/*
 * Gives typed access to the withdrawal record row: time, status and money text views plus a reason
 * image inside a private root LinearLayout. Inflating or binding an existing view leads to the
 * constructor, which maps the tree into five slots, fills the final fields, clears the root's
 * marker tag and registers the binding on the root. invalidateAll, hasPendingBindings and
 * executeBindings cooperate through one dirty word guarded by this object's lock.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.R;

/**
 * Binding for R.layout.item_my_withdraw_details: a withdrawal record row.
 */
public class ItemMyWithdrawDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows the put calls: tv_time 1, tv_status 2, tv_money 3, iv_reason 4, so the
     * array is 5 long with the root at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.iv_reason, 4);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivReason;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMyWithdrawDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // iv_reason is the one ImageView here, taken from slot 4; the TextView fields read slots 1
        // to 3.
        this.ivReason = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[1];
        // Stores this binding on the root so it can be looked up from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from racing the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variable ids exist for this layout, so the result is always false and variable is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the word is the pass's only effect, because no expression is bound to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyWithdrawDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, so the binding DataBindingUtil creates for it is this class and
     * the cast holds.
     */
    @NonNull
    public static ItemMyWithdrawDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMyWithdrawDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_my_withdraw_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyWithdrawDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated without a parent, so the root's layout attributes have no parent LayoutParams to
     * map to.
     */
    @NonNull
    public static ItemMyWithdrawDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_withdraw_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyWithdrawDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWithdrawDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a missing tag as well as a wrong one, since the literal is the receiver of
        // equals.
        if (!"layout/item_my_withdraw_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWithdrawDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
