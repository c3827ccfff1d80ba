/*
 * Data-binding class for the home_classify_doctor layout. The constructor maps the inflated root
 * into five view slots, clears their binding tags and marks everything dirty. setAct records the
 * one variable and sets a dirty bit, and executeBindings later takes and clears the dirty bits
 * under a lock. When either bit is set it installs one shared click listener on both sort
 * containers that forwards clicks to the act's onClick, or removes it when act is null. The static
 * inflate and bind methods build the binding from a new or existing view.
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
 * Binding for R.layout.home_classify_doctor: the sales/price sort bar of the doctor list; the list
 * itself belongs to the list base class.
 */
public class HomeClassifyDoctorBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, found by id into slots 3 and 4; slots 0 to 2 are
     * the tagged root and two containers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sales, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llSales;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSales;
    // variables
    @Nullable
    private com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct mAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeClassifyDoctorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the total slot count, matching the indices read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llPrice = (android.widget.LinearLayout) bindings[2];
        // Clears the tag the layout processor placed for binding, freeing the view's tag for other
        // use.
        this.llPrice.setTag(null);
        this.llSales = (android.widget.LinearLayout) bindings[1];
        this.llSales.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvSales = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks all state dirty so the first executeBindings sets the click listeners even before
        // any act is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; with the 0x3 mask below it forces a pass even when
                // act was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // act is the only variable here; any other id returns false so the caller knows it was
            // not applied.
            case BR.act :
                setAct((com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 marks act changed; requestRebind then schedules executeBindings instead of
            // running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made while binding sets
            // fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created once and reused; setValue returns null for a null
                // act, so the views then get a null listener.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both containers share one listener, so act.onClick must tell them apart by the view
            // it receives.
            this.llPrice.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llSales.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HomeClassifyDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeClassifyDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this class, using root for layout
        // parameters when given.
        return (HomeClassifyDoctorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_classify_doctor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeClassifyDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeClassifyDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into parameters
        // until it is added somewhere.
        return bind(inflater.inflate(R.layout.home_classify_doctor, null, false), bindingComponent);
    }
    @NonNull
    public static HomeClassifyDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeClassifyDoctorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout processor tags the root with this string; a view from any other layout fails
        // here rather than binding wrong slots.
        if (!"layout/home_classify_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeClassifyDoctorBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target for clicks, replaced on each bind pass.
         */
        private com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns
            // null, not this, otherwise.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
