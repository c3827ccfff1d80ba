/*
 * Binds the doctor_order_list layout, whose only view found by id is a TabLayout under the root
 * LinearLayout. A DoctorOrderListAct can be stored and read back, but it plays no part in binding:
 * setAct raises no flag, and executeBindings only clears the pending flags. The static inflate and
 * bind methods create the instance and check the root's tag first.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.order.DoctorOrderListAct;

public class DoctorOrderListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry: the tab layout at slot 1, beside the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_order_status, 1);
    }

    // views
    private final LinearLayout mboundView0;
    public final TabLayout tabOrderStatus;
    // variables
    private DoctorOrderListAct mAct;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings sizes the array at 2. The TabLayout cast relies on the layout holding that
     * widget at slot 1.
     */
    public DoctorOrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabOrderStatus = (TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; hasPendingBindings reports true until executeBindings
            // zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.act returns false; a value of the wrong type fails the cast.
        switch (variableId) {
        case BR.act :
            setAct((DoctorOrderListAct) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Stores the act only; no flag is set and no rebind is requested.
     */
    public void setAct(DoctorOrderListAct Act) {
        this.mAct = Act;
    }
    public DoctorOrderListAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DoctorOrderListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DoctorOrderListBinding>inflate(inflater, R.layout.doctor_order_list, root, attachToRoot, bindingComponent);
    }
    public static DoctorOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the result to any view group.
        return bind(inflater.inflate(R.layout.doctor_order_list, null, false), bindingComponent);
    }
    public static DoctorOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with anything other than layout/doctor_order_list_0, or with no tag,
        // raises a RuntimeException.
        if (!"layout/doctor_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoctorOrderListBinding(bindingComponent, view);
    }
}
