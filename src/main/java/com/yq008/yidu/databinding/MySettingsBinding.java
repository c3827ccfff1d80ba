/*
 * Connects the my_settings layout to a MySettingAct so that taps on any of four row containers
 * (bind phone, password, clear cache, log out) arrive at that object's onClick(View). The
 * constructor maps nine views, one root, four rows and four text views, and calls invalidateAll.
 * setAct and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then
 * clears the bits and gives the same listener to all four rows. The static inflate and bind
 * methods are the entry points, and bind rejects any view not tagged for this layout.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.settings.MySettingAct;

public class MySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four text views inside the rows are found by id into slots 5 to 8; the root and rows sit
     * in slots 0 to 4, found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private MySettingAct mAct;
    /**
     * One listener instance for all four rows, created on the first pass that has a non-null act
     * and reused afterwards.
     */
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 records a new act and bit 2 a full refresh; 0 means no pass is pending.
     */
    private long mDirtyFlags;
    public final LinearLayout llBindPhone;
    public final LinearLayout llClearCache;
    public final LinearLayout llLoginOut;
    public final LinearLayout llPwd;
    private final LinearLayout mboundView0;
    public final TextView tvBindPhone;
    public final TextView tvClearCache;
    public final TextView tvLoginOut;
    public final TextView tvPwd;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MySettingAct value;

        public OnClickListenerImpl setValue(MySettingAct value) {
            this.value = value;
            // A null act yields a null listener, so a later pass strips the listener from every
            // row.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped row itself, so one handler receives whichever of the four rows
            // was pressed.
            this.value.onClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_phone, 5);
        sViewsWithIds.put(R.id.tv_pwd, 6);
        sViewsWithIds.put(R.id.tv_clear_cache, 7);
        sViewsWithIds.put(R.id.tv_login_out, 8);
    }

    public MySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, matching the onFieldChange below that ignores every change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 slots: root 0, rows 1 to 4 (bind phone, password, clear cache, log out), text views 5
        // to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llBindPhone = (LinearLayout) bindings[1];
        // The rows keep their binding tag only until they are located; each is cleared after its
        // lookup.
        this.llBindPhone.setTag(null);
        this.llClearCache = (LinearLayout) bindings[3];
        this.llClearCache.setTag(null);
        this.llLoginOut = (LinearLayout) bindings[4];
        this.llLoginOut.setTag(null);
        this.llPwd = (LinearLayout) bindings[2];
        this.llPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindPhone = (TextView) bindings[5];
        this.tvClearCache = (TextView) bindings[7];
        this.tvLoginOut = (TextView) bindings[8];
        this.tvPwd = (TextView) bindings[6];
        setRootTag(root);
        // Queues the first pass so the rows get their listener as soon as an act is set, or a null
        // one if none is.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits; 2 is enough for executeBindings to reattach
            // all four rows.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from any set call until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.act is accepted; other ids return false and leave the flags unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act:
                setAct((MySettingAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(MySettingAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // e.g. a pending 2 becomes 3; either way the mask 3 check in executeBindings passes.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public MySettingAct getAct() {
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
            // Zeroing inside the lock means a concurrent setAct re-marks the binding and triggers
            // another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        MySettingAct act = this.mAct;
        // Listener setup needs both a pending flag and a non-null act; e.g. flags 2 with no act
        // leaves the local null.
        if (!((dirtyFlags & 3) == 0 || act == null)) {
            actOnClickAndroidViewViewOnClickListener = this.mActOnClickAndroidViewViewOnClickListener;
            if (actOnClickAndroidViewViewOnClickListener == null) {
                actOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener;
            }
            actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // All four rows are updated in one place, so they never hold different listeners.
        if ((dirtyFlags & 3) != 0) {
            this.llBindPhone.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llClearCache.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llLoginOut.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llPwd.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static MySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.my_settings, root, attachToRoot, bindingComponent);
    }

    public static MySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.my_settings, null, false), bindingComponent);
    }

    public static MySettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or with no tag, fails here and bind throws with the tag it
        // found.
        if ("layout/my_settings_0".equals(view.getTag())) {
            return new MySettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
