/*
 * Connects the hospital-service search layout to a HospitalServiceSearchAct, which receives clicks
 * from the finish image and the confirm text. The constructor resolves the views once into fields.
 * setAct stores the act, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and
 * clears the dirty bits under the object lock, then attaches the click listener. Both click
 * targets share one OnClickListenerImpl that forwards to the act. The static inflate and bind
 * methods create instances, and bind rejects a root whose tag does not match this layout.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.HospitalServiceSearchAct;

public class CommonHospitalServiceSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the status bar and the search field are looked up by id, into slots 3 and 4 of the
        // five-slot bindings array; slots 0 to 2 (root, finish image, confirm text) have no entry
        // here.
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.et_search_content, 4);
    }


    public final android.widget.EditText etSearchContent;

    public final android.widget.ImageView ivFinish;

    public final android.widget.LinearLayout llStatus;

    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSearchConfirm;
    private HospitalServiceSearchAct mAct;
    private OnClickListenerImpl mActOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommonHospitalServiceSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearchContent = (android.widget.EditText) bindings[4];
        this.ivFinish = (android.widget.ImageView) bindings[1];
        this.ivFinish.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchConfirm = (android.widget.TextView) bindings[2];
        this.tvSearchConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone, so the next pass rewires both click listeners
     * whether or not an act was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setAct or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.act is accepted; any other id returns false and changes nothing, and a value of the
     * wrong type for BR.act fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act:
                setAct((HospitalServiceSearchAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The act is stored before bit 0x1 is set, so the rebind that follows reads the new value.
     * Passing null makes that pass remove the listeners from both click targets.
     */
    public void setAct(HospitalServiceSearchAct Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public HospitalServiceSearchAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setAct arriving mid-pass sets
        // fresh bits and triggers its own rebind. For example, setAct(a) before the first pass
        // leaves 0x2 | 0x1 = 0x3, and either bit passes the 0x3 checks below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HospitalServiceSearchAct act = mAct;
        // Stays null when act is null, so both views then get a null listener.
        android.view.View.OnClickListener actOnClickListener = null;

        // the listener wrapper is reused across rebinds
        if ((dirtyFlags & 0x3L) != 0 && act != null) {
            if (mActOnClickListener == null) {
                mActOnClickListener = new OnClickListenerImpl();
            }
            actOnClickListener = mActOnClickListener.setValue(act);
        }
        // Runs on either bit even when act is null, which is how a null act takes the listeners
        // off.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFinish.setOnClickListener(actOnClickListener);
            this.tvSearchConfirm.setOnClickListener(actOnClickListener);
        }
    }

    public static CommonHospitalServiceSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonHospitalServiceSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonHospitalServiceSearchBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.yidu.R.layout.common_hospital_service_search, root, attachToRoot, bindingComponent);
    }

    public static CommonHospitalServiceSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params, then goes through the tag
     * check in bind.
     */
    public static CommonHospitalServiceSearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.yidu.R.layout.common_hospital_service_search, null, false), bindingComponent);
    }

    public static CommonHospitalServiceSearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any root tag other than this layout's marker string, including null, throws RuntimeException
     * naming the tag.
     */
    public static CommonHospitalServiceSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/common_hospital_service_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonHospitalServiceSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HospitalServiceSearchAct value;

        /**
         * Returns null for a null act, so the caller installs no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(HospitalServiceSearchAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
