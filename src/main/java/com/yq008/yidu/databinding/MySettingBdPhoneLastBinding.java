/*
 * Connects the my_setting_bd_phone_last layout to a MySettingBdPhoneLastAct so that taps on both
 * the get-code and confirm buttons go to that object's onClick(View). The constructor looks up the
 * six views and queues a full refresh through invalidateAll. setAct records the object and a
 * change flag, and executeBindings later consumes mDirtyFlags and gives both buttons the same
 * cached OnClickListenerImpl. The inflate overloads all end in DataBindingUtil or in bind, which
 * checks the root's layout tag before constructing.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.autolayout.AutoLinearLayout;
import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.settings.MySettingBdPhoneLastAct;

public class MySettingBdPhoneLastBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 come from these ids; slots 1 and 2 hold the get-code and confirm buttons, found
     * by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnGetCode;
    public final EditText etCode;
    public final EditText etPhone;
    public final ImageView imageView;
    private MySettingBdPhoneLastAct mAct;
    /**
     * Kept across passes so that a new act only swaps the target inside this one object.
     */
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final AutoLinearLayout mboundView0;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MySettingBdPhoneLastAct value;

        public OnClickListenerImpl setValue(MySettingBdPhoneLastAct value) {
            this.value = value;
            // Returns null for a null act, which leaves both buttons without a listener after the
            // next pass.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view through, so a single handler serves both buttons and receives
            // whichever one was pressed.
            this.value.onClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }

    public MySettingBdPhoneLastBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so only setAct and invalidateAll mark work.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: root 0, btnGetCode 1, btnConfirm 2, then imageView, etPhone and etCode.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[2];
        this.btnConfirm.setTag(null);
        this.btnGetCode = (Button) bindings[1];
        this.btnGetCode.setTag(null);
        this.etCode = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[4];
        this.imageView = (ImageView) bindings[3];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 2 on its own passes the mask 3 test, so both buttons are
            // rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Gives false for any id but BR.act so the caller knows the variable isn't in this layout; a
     * value of the wrong type for BR.act throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act:
                setAct((MySettingBdPhoneLastAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(MySettingBdPhoneLastAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // OR preserves any earlier flag, e.g. 2 becomes 3, and the pass runs once for both.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public MySettingBdPhoneLastAct getAct() {
        return this.mAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot lets setAct run during a pass without losing its flag, because it sets
            // mDirtyFlags again after the zeroing.
            this.mDirtyFlags = 0;
        }
        MySettingBdPhoneLastAct act = this.mAct;
        // The listener is only prepared when a flag is set and act is non-null; otherwise the
        // local stays null.
        if (!((dirtyFlags & 3) == 0 || act == null)) {
            actOnClickAndroidViewViewOnClickListener = this.mActOnClickAndroidViewViewOnClickListener;
            if (actOnClickAndroidViewViewOnClickListener == null) {
                actOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener;
            }
            actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // Both buttons are updated together, so they always share one listener, or none after
        // setAct(null).
        if ((dirtyFlags & 3) != 0) {
            this.btnConfirm.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.btnGetCode.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static MySettingBdPhoneLastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingBdPhoneLastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MySettingBdPhoneLastBinding) DataBindingUtil.inflate(inflater, R.layout.my_setting_bd_phone_last, root, attachToRoot, bindingComponent);
    }

    public static MySettingBdPhoneLastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingBdPhoneLastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the new root to bind for the tag check.
        return bind(inflater.inflate(R.layout.my_setting_bd_phone_last, null, false), bindingComponent);
    }

    public static MySettingBdPhoneLastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingBdPhoneLastBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the check, and the exception message includes the tag that
        // was found.
        if ("layout/my_setting_bd_phone_last_0".equals(view.getTag())) {
            return new MySettingBdPhoneLastBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
