/*
 * Binds the login_index layout to a LoginIndexAct: the forget-password, login, QQ, register and
 * WeChat text views all send clicks to that activity's onClick through one shared listener, and
 * the account, password and eye-toggle views are exposed by id. setLoginIndexAct records the
 * activity, raises bit 0, notifies property callbacks and requests a rebind, while invalidateAll
 * sets bit 1. executeBindings takes and clears the bits under the instance lock and, when either
 * is set, attaches the cached listener, retargeted at the activity, to all five text views, or
 * attaches null when there is no activity.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class LoginIndexBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_account, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.cb_eye, 8);
    }

    // views
    @NonNull
    public final android.widget.CheckBox cbEye;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etPassword;
    /**
     * The FrameLayout root from slot 0, kept private.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvQq;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvWx;
    // variables
    @Nullable
    private com.yq008.yidu.ui.login.LoginIndexAct mLoginIndexAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mLoginIndexActOnClickAndroidViewViewOnClickListener;

    /**
     * All bits set, so a bind is pending and the first executeBindings attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    public LoginIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root 0, tagged text views 1 to 5, and ids 6 to 8.
        final Object[] bindings =  mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbEye = (android.widget.CheckBox) bindings[8];
        this.etAccount = (android.widget.EditText) bindings[6];
        this.etPassword = (android.widget.EditText) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) in this run clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.tvForgetPassword = (android.widget.TextView) bindings[3];
        this.tvForgetPassword.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[1];
        this.tvLogin.setTag(null);
        this.tvQq = (android.widget.TextView) bindings[4];
        this.tvQq.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[2];
        this.tvRegister.setTag(null);
        this.tvWx = (android.widget.TextView) bindings[5];
        this.tvWx.setTag(null);
        // Stores this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        // Called after every field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which executeBindings treats like a changed activity.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // The flags are read under the lock that setLoginIndexAct, invalidateAll and
        // executeBindings also use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.LoginIndexAct; any other id returns false. A value of another type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.LoginIndexAct :
                setLoginIndexAct((com.yq008.yidu.ui.login.LoginIndexAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLoginIndexAct(@Nullable com.yq008.yidu.ui.login.LoginIndexAct LoginIndexAct) {
        this.mLoginIndexAct = LoginIndexAct;
        synchronized(this) {
            // Bit 0 flags the new activity. OR keeps a pending invalidateAll, for example 2
            // becoming 3.
            mDirtyFlags |= 0x1L;
        }
        // Fires registered property callbacks, then asks for a deferred executeBindings rather
        // than binding at once.
        notifyPropertyChanged(BR.LoginIndexAct);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.login.LoginIndexAct getLoginIndexAct() {
        return mLoginIndexAct;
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
            // Zeroing inside the lock means a setter running after this point leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.login.LoginIndexAct loginIndexAct = mLoginIndexAct;
        OnClickListenerImpl loginIndexActOnClickAndroidViewViewOnClickListener = null;
        // Any of bits 0 and 1 being set triggers the work; for example flags of 2 after
        // invalidateAll give 2 & 3 = 2, so the listeners are attached.
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped for a null activity, leaving the local null so every text view loses its
            // listener below.
            if (loginIndexAct != null) {
                loginIndexActOnClickAndroidViewViewOnClickListener = mLoginIndexActOnClickAndroidViewViewOnClickListener;
                if (loginIndexActOnClickAndroidViewViewOnClickListener == null) {
                    loginIndexActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mLoginIndexActOnClickAndroidViewViewOnClickListener = loginIndexActOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns the same object for a non-null activity, so one instance serves
                // all five views.
                loginIndexActOnClickAndroidViewViewOnClickListener = loginIndexActOnClickAndroidViewViewOnClickListener.setValue(loginIndexAct);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Five views share one listener, so the activity's onClick must tell them apart by the
            // view it receives.
            this.tvForgetPassword.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.tvQq.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.tvWx.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static LoginIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for R.layout.login_index, so the
        // cast holds.
        return (LoginIndexBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind for the "layout/login_index_0" root tag.
        return bind(inflater.inflate(R.layout.login_index, null, false), bindingComponent);
    }
    @NonNull
    public static LoginIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginIndexBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, throws a RuntimeException naming that
        // tag.
        if (!"layout/login_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginIndexBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.yidu.ui.login.LoginIndexAct value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.login.LoginIndexAct value) {
            this.value  = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that executeBindings attached after setValue with a
            // non-null activity.
            this.value.onClick(arg0); 
        }
    }
}
