/*
 * Gives calling code typed references to the seven views of a hospital service tile, the root
 * llParent plus six children. A view tree reaches the constructor through one of the inflate
 * overloads or through bind, which first checks the root tag. The constructor fills the final
 * fields from the array mapBindings returns, then sets the dirty word so a binding pass is
 * pending. invalidateAll, hasPendingBindings and executeBindings share that word and lock this
 * object around every access to it.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.R;

/**
 * Binding for R.layout.item_hospital_details_service: a hospital service tile of the two-column
 * grid.
 */
public class ItemHospitalDetailsServiceBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the six child ids; with the root at slot 0 the array needs 7 entries, the
     * count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_classify, 3);
        sViewsWithIds.put(R.id.tv_now_price, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        // tv_number takes slot 6, the highest, which is why bindings[6] is read for tvNumber.
        sViewsWithIds.put(R.id.tv_number, 6);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.TextView tvClassify;
    @NonNull
    public final android.widget.TextView tvNowPrice;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Callers of this constructor skip the tag check that bind performs, so root must already be
     * an inflated tile.
     */
    public ItemHospitalDetailsServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.llParent = (android.widget.LinearLayout) bindings[0];
        this.llParent.setTag(null);
        this.tvClassify = (android.widget.TextView) bindings[3];
        this.tvNowPrice = (android.widget.TextView) bindings[4];
        this.tvNumber = (android.widget.TextView) bindings[6];
        this.tvOriginalPrice = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Registers this binding on the root view so DataBindingUtil can return it from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the word, and again after every
     * invalidateAll.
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
     * No variable is declared for this layout, so any variableId reaches default and false tells
     * the caller nothing was stored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHospitalDetailsServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding through the layout id; the cast
     * holds because the id passed is always this layout's.
     */
    @NonNull
    public static ItemHospitalDetailsServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHospitalDetailsServiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_hospital_details_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHospitalDetailsServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so layout attributes on llParent get no parent LayoutParams, and
     * sends the result through bind, which checks the tag.
     */
    @NonNull
    public static ItemHospitalDetailsServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_hospital_details_service, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHospitalDetailsServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHospitalDetailsServiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag string passes; a null tag or a view from another layout throws
        // RuntimeException showing the tag it had.
        if (!"layout/item_hospital_details_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHospitalDetailsServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
