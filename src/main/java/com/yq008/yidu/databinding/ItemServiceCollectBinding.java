/*
 * Keeps typed references to the seven child views of the item_service_collect layout and its
 * RelativeLayout root, and holds one MyCollectAdapter variable. The inflate and bind methods all
 * reach the constructor, which calls mapBindings once to fill an eight-slot array and casts each
 * slot into its field. Dirty bits kept under the instance lock follow one cycle: set to 2 by
 * invalidateAll, reported by hasPendingBindings, zeroed by executeBindings. setAdapter only stores
 * the adapter, and executeBindings updates no view.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class ItemServiceCollectBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id an array slot from 1 to 7. rl_item is absent because the root always
     * takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hospital_name, 3);
        sViewsWithIds.put(R.id.tv_now_price, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.tv_department_name, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * The root RelativeLayout, from slot 0, is exposed publicly as rlItem.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvDepartmentName;
    @NonNull
    public final android.widget.TextView tvHospitalName;
    @NonNull
    public final android.widget.TextView tvNowPrice;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.yq008.yidu.ui.my.collect.adapter.MyCollectAdapter mAdapter;

    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceCollectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero observable fields are registered, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven mapped ids; the largest index read, 7, fits.
        final Object[] bindings =  mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.rlItem = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been checked and read.
        this.rlItem.setTag(null);
        this.tvDepartmentName = (android.widget.TextView) bindings[6];
        this.tvHospitalName = (android.widget.TextView) bindings[3];
        this.tvNowPrice = (android.widget.TextView) bindings[4];
        this.tvNumber = (android.widget.TextView) bindings[7];
        this.tvOriginalPrice = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; any other pending bit is dropped until executeBindings clears
                // all of them.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.adapter and returns false for any other id; a value that is not a
     * MyCollectAdapter fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.adapter :
                setAdapter((com.yq008.yidu.ui.my.collect.adapter.MyCollectAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the adapter without marking anything dirty or scheduling a rebind.
     */
    public void setAdapter(@Nullable com.yq008.yidu.ui.my.collect.adapter.MyCollectAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public com.yq008.yidu.ui.my.collect.adapter.MyCollectAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a bit set concurrently for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemServiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects this binding class inside DataBindingUtil, so the cast matches
        // R.layout.item_service_collect.
        return (ItemServiceCollectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_service_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemServiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the view is inflated detached, then bind checks its root tag before
        // construction.
        return bind(inflater.inflate(R.layout.item_service_collect, null, false), bindingComponent);
    }
    @NonNull
    public static ItemServiceCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceCollectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_service_collect_0" is accepted; any other view throws,
        // naming its tag.
        if (!"layout/item_service_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceCollectBinding(bindingComponent, view);
    }
}
