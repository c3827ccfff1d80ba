/*
 * Connects the home_doctor_introduction view tree to a HomeDoctorIntroductionAct so that taps on
 * the confirm button reach the activity's onClick(View). inflate or bind checks the root tag and
 * runs the constructor, which picks out the root and the button and marks everything dirty. setAct
 * records the activity, sets a dirty bit and requests a rebind. executeBindings then takes the
 * bits under the object lock and installs one reused OnClickListenerImpl on the button, or no
 * listener while the activity is null.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

/**
 * Binding for R.layout.home_doctor_introduction: the doctor introduction page; its confirm button
 * goes to the act.
 */
public class HomeDoctorIntroductionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct mAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root for 2 tagged views: slot 0 is the root layout and slot 1 the
     * confirm button. Their tags are cleared once they are found. invalidateAll at the end sets
     * the full-refresh bit, so the first executeBindings runs even if setAct is never called.
     */
    public HomeDoctorIntroductionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[1];
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x2, the full-refresh bit. executeBindings tests the mask
     * 0x3, so this bit alone re-evaluates the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only BR.act is accepted and cast to HomeDoctorIntroductionAct, so another object type under
     * that id throws ClassCastException. Every other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The activity is stored before bit 0x1 is set, so the pending rebind reads the new value.
     * requestRebind defers executeBindings rather than running it here. null is accepted and later
     * clears the button's listener.
     */
    public void setAct(@Nullable com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setAct that lands mid-run leaves a
     * fresh bit for the next pass. Example: right after construction the flags are 0x2 and act is
     * null, so the button gets a null listener. After setAct(a) the flags are 0x1, and the button
     * gets the cached listener pointing at a, created on first use.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HomeDoctorIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDoctorIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeDoctorIntroductionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_doctor_introduction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeDoctorIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDoctorIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_doctor_introduction, null, false), bindingComponent);
    }
    @NonNull
    public static HomeDoctorIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag differs from this layout's root marker, a null tag included, is rejected
     * with a RuntimeException quoting the tag.
     */
    @NonNull
    public static HomeDoctorIntroductionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_doctor_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDoctorIntroductionBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct value;
        /**
         * Returns null for a null activity so that no listener is installed; otherwise returns
         * this, so one instance serves every rebind.
         */
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
