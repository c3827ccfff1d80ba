/*
 * Holds direct references to the twelve child views of the item_quick layout and its root
 * LinearLayout, so callers can reach them without looking each one up, and keeps one QuickAdapter
 * variable. Every static inflate and bind path ends in the constructor, which walks the view tree
 * once through mapBindings, casts each array slot into a field, tags the root and requests a first
 * bind. A long of dirty bits, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings. Storing the adapter raises no bit, and
 * executeBindings writes nothing into the views.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class ItemQuickBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so numbering starts at 1; for example tv_name lands in bindings[2] and becomes tvName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_bounty, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ll_is_answer, 6);
        sViewsWithIds.put(R.id.tv_doctor_name, 7);
        sViewsWithIds.put(R.id.tv_position_name, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.ll_new, 10);
        sViewsWithIds.put(R.id.tv_new_time, 11);
        sViewsWithIds.put(R.id.tv_new_status, 12);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llIsAnswer;
    @NonNull
    public final android.widget.LinearLayout llNew;
    /**
     * The root view, taken from slot 0; it stays private while the child views are public.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBounty;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDoctorName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNewStatus;
    @NonNull
    public final android.widget.TextView tvNewTime;
    @NonNull
    public final android.widget.TextView tvPositionName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.yq008.yidu.ui.quick.adapter.QuickAdapter mQuickAdapter;

    /**
     * Starts as -1L, every bit set, so a bind counts as pending from construction until
     * executeBindings first runs, even before invalidateAll replaces it with 2L.
     */
    private long mDirtyFlags = -1L;

    public ItemQuickBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The third argument, 0, is the number of observable fields this binding watches, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 13 is the array size: root slot 0 plus the twelve ids mapped above. Every slot index
        // read below must stay under it.
        final Object[] bindings =  mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.llIsAnswer = (android.widget.LinearLayout) bindings[6];
        this.llNew = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag was already checked by bind and read by mapBindings, so it is
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvBounty = (android.widget.TextView) bindings[3];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvDoctorName = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvNewStatus = (android.widget.TextView) bindings[12];
        this.tvNewTime = (android.widget.TextView) bindings[11];
        this.tvPositionName = (android.widget.TextView) bindings[8];
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // for that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests leads to
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 1 (value 2) and discards any other pending bit; executeBindings
                // later takes 2 and resets the flags to 0.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers take; true from construction or invalidateAll until
     * executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.QuickAdapter; any other id returns false so the caller can tell
     * that the variable belongs elsewhere. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.QuickAdapter :
                setQuickAdapter((com.yq008.yidu.ui.quick.adapter.QuickAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it raises no dirty bit and requests no rebind.
     */
    public void setQuickAdapter(@Nullable com.yq008.yidu.ui.quick.adapter.QuickAdapter QuickAdapter) {
        this.mQuickAdapter = QuickAdapter;
    }

    @Nullable
    public com.yq008.yidu.ui.quick.adapter.QuickAdapter getQuickAdapter() {
        return mQuickAdapter;
    }

    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a bit raised by another thread after
        // this point stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQuickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_quick and creates the binding class registered
        // for that layout id, which is why the cast holds.
        return (ItemQuickBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_quick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuickBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.item_quick, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuickBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_quick carries this tag. Any other
        // view is refused with a RuntimeException that names its tag.
        if (!"layout/item_quick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuickBinding(bindingComponent, view);
    }
}
