/*
 * Connects the my_setting_bd_phone_first layout to a MySettingBdPhoneFirstAct so that taps on the
 * next button reach that object's onClick(View). The constructor finds the views with mapBindings
 * and calls invalidateAll to queue a first pass. setAct stores the object, sets flag 1 and
 * requests another pass. executeBindings, run by the ViewDataBinding base, takes and clears
 * mDirtyFlags under the lock and attaches one cached OnClickListenerImpl. The static inflate and
 * bind methods create instances, and bind accepts only a root tagged for this layout.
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
import android.widget.TextView;

import com.yq008.basepro.applib.widget.autolayout.AutoLinearLayout;
import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.settings.MySettingBdPhoneFirstAct;

public class MySettingBdPhoneFirstBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views found by id, each with its slot in the bindings array: slots 2 to 4. Slot 0
     * (the root) and slot 1 (the button) are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final EditText etPwd;
    public final ImageView imageView;
    private MySettingBdPhoneFirstAct mAct;
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Flag 1 means act changed and flag 2 means refresh everything; executeBindings does work when
     * either bit of mask 3 is set.
     */
    private long mDirtyFlags;
    private final AutoLinearLayout mboundView0;
    public final TextView tvPhone;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MySettingBdPhoneFirstAct value;

        public OnClickListenerImpl setValue(MySettingBdPhoneFirstAct value) {
            this.value = value;
            // A null result makes executeBindings pass null to setOnClickListener, so clearing act
            // removes the listener instead of leaving one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
    }

    public MySettingBdPhoneFirstBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array has 5 slots: the root, the button, and the three ids from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[1];
        this.btnNext.setTag(null);
        this.etPwd = (EditText) bindings[4];
        this.imageView = (ImageView) bindings[2];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        // Guarantees a first pass that sets the button's listener even if setAct is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so a pending flag 1 is dropped; flag 2 alone already
            // passes the mask 3 check, so the act is still applied.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act:
                setAct((MySettingBdPhoneFirstAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(MySettingBdPhoneFirstAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // The OR keeps a pending full refresh, so flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public MySettingBdPhoneFirstAct getAct() {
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
            // Copying and zeroing under the lock means a setAct that lands during this pass sets
            // its flag again and gets its own pass.
            this.mDirtyFlags = 0;
        }
        MySettingBdPhoneFirstAct act = this.mAct;
        if (!((dirtyFlags & 3) == 0 || act == null)) {
            actOnClickAndroidViewViewOnClickListener = this.mActOnClickAndroidViewViewOnClickListener;
            if (actOnClickAndroidViewViewOnClickListener == null) {
                actOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener;
            }
            actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // Runs even when act is null: after setAct(null) the flags are 1, 1 & 3 is 1, and the
        // button's listener becomes null.
        if ((dirtyFlags & 3) != 0) {
            this.btnNext.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static MySettingBdPhoneFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingBdPhoneFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MySettingBdPhoneFirstBinding) DataBindingUtil.inflate(inflater, R.layout.my_setting_bd_phone_first, root, attachToRoot, bindingComponent);
    }

    public static MySettingBdPhoneFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingBdPhoneFirstBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is inflated without parent layout params before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.my_setting_bd_phone_first, null, false), bindingComponent);
    }

    public static MySettingBdPhoneFirstBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MySettingBdPhoneFirstBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with no tag, makes bind throw.
        if ("layout/my_setting_bd_phone_first_0".equals(view.getTag())) {
            return new MySettingBdPhoneFirstBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
