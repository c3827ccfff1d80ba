/*
 * Binds the login_forget_password layout to a LoginForgetPwdAct, so clicks on the confirm and
 * get-code buttons reach that activity's onClick. setAct stores the activity, raises bit 0,
 * notifies property callbacks and requests a rebind; invalidateAll instead sets bit 1. When
 * executeBindings finds either bit set, it attaches one cached OnClickListenerImpl pointed at the
 * activity to both buttons, or attaches null to both when the activity is null. The listener
 * object is created once and reused, and only its target is replaced on later binds.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class LoginForgetPasswordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }

    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnGetCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private com.yq008.yidu.ui.login.LoginForgetPwdAct mAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    /**
     * All bits are set at construction, so the first executeBindings passes the 0x3 test and
     * attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    public LoginForgetPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root 0, the tagged buttons 1 and 2, and ids 3 to 6.
        final Object[] bindings =  mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[2];
        // Clears the tag mapBindings used to find this button.
        this.btnConfirm.setTag(null);
        this.btnGetCode = (android.widget.Button) bindings[1];
        this.btnGetCode.setTag(null);
        this.etCode = (android.widget.EditText) bindings[5];
        this.etPassword = (android.widget.EditText) bindings[6];
        this.etPhone = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "refresh everything"; executeBindings treats it the same as a
                // changed act.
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
     * Returns true only for BR.act; other ids return false. A value that is not a
     * LoginForgetPwdAct fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.login.LoginForgetPwdAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.yq008.yidu.ui.login.LoginForgetPwdAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0 marks the activity as changed. OR keeps a bit that is already pending, so
            // flags of 2 after invalidateAll become 3.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.login.LoginForgetPwdAct getAct() {
        return mAct;
    }

    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a setAct that lands later raises its bit again and is
        // handled on the next pass.
        com.yq008.yidu.ui.login.LoginForgetPwdAct act = mAct;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        // The mask 0x3 covers bit 0 from setAct and bit 1 from invalidateAll; flags of 1, 2 or 3
        // pass, and 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null act the listener stays null, and both buttons then have their click
            // listeners removed.
            if (act != null) {
                actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener;
                if (actOnClickAndroidViewViewOnClickListener == null) {
                    actOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mActOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns this for a non-null act, so the local holds the retargeted
                // cached listener.
                actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener; the activity's onClick receives the clicked view
            // and can tell them apart by it.
            this.btnConfirm.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.btnGetCode.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static LoginForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoginForgetPasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.login_forget_password, null, false), bindingComponent);
    }
    @NonNull
    public static LoginForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginForgetPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/login_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginForgetPasswordBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.yidu.ui.login.LoginForgetPwdAct value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.login.LoginForgetPwdAct value) {
            this.value  = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null activity.
            this.value.onClick(arg0); 
        }
    }
}
