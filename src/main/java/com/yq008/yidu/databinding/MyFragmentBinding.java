/*
 * Binds the my_fragment layout to a MyFragment variable. One shared click listener forwards clicks
 * to that fragment's onClick from thirteen views, ivHead excluded. setFragment stores the
 * fragment, raises flag 0x1 and asks for a rebind, and invalidateAll raises 0x2. executeBindings
 * reads and clears those flags under a lock and, if either bit was set, wraps the current fragment
 * in the cached OnClickListenerImpl and attaches it to every clickable view. A null fragment leads
 * to a null listener, which removes click handling from those views.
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
 * Binding for R.layout.my_fragment: the "my" tab; all menu rows go to the fragment's onClick.
 */
public class MyFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts exist, so this is null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ivHead is the only view found by id, and it goes in slot 14, after the thirteen tagged
        // views in slots 1 to 13.
        sViewsWithIds.put(R.id.iv_head, 14);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvCustomerService;
    @NonNull
    public final android.widget.TextView tvDoctorOrder;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvFocus;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvMyOrder;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvVip;
    /**
     * tvWallet is the last of the thirteen views that share the fragment's click listener.
     */
    @NonNull
    public final android.widget.TextView tvWallet;
    // variables
    @Nullable
    private com.yq008.yidu.ui.my.MyFragment mFragment;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MyFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root at 0, the thirteen tagged views at 1 to 13, and ivHead at 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // ivHead's tag is not cleared, because it was found by id rather than by a binding tag.
        this.ivHead = (android.widget.ImageView) bindings[14];
        this.ivStatus = (android.widget.ImageView) bindings[2];
        this.ivStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect = (android.widget.TextView) bindings[4];
        this.tvCollect.setTag(null);
        this.tvCustomerService = (android.widget.TextView) bindings[3];
        this.tvCustomerService.setTag(null);
        this.tvDoctorOrder = (android.widget.TextView) bindings[7];
        this.tvDoctorOrder.setTag(null);
        this.tvFeedback = (android.widget.TextView) bindings[12];
        this.tvFeedback.setTag(null);
        this.tvFocus = (android.widget.TextView) bindings[10];
        this.tvFocus.setTag(null);
        this.tvMsg = (android.widget.TextView) bindings[5];
        this.tvMsg.setTag(null);
        this.tvMyOrder = (android.widget.TextView) bindings[6];
        this.tvMyOrder.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvQuestion = (android.widget.TextView) bindings[11];
        this.tvQuestion.setTag(null);
        this.tvSetting = (android.widget.TextView) bindings[13];
        this.tvSetting.setTag(null);
        this.tvVip = (android.widget.TextView) bindings[9];
        this.tvVip.setTag(null);
        this.tvWallet = (android.widget.TextView) bindings[8];
        this.tvWallet.setTag(null);
        setRootTag(root);
        // Queues the first pass, which runs with a null fragment unless setFragment is called
        // before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind. It is distinct from 0x1, which marks a changed
                // fragment.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.fragment, and any other id leaves the binding untouched. The
        // cast throws if a non-MyFragment object is passed with that id.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                setFragment((com.yq008.yidu.ui.my.MyFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.yq008.yidu.ui.my.MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in 0x1 so that an earlier 0x2 from invalidateAll is not lost before the pass
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the fragment changed, and then schedules
        // the rebind.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.my.MyFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock. A setFragment that lands after this block
            // raises 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        // The fragment is read after the flags, so the pass uses the newest value even if it was
        // set just before the lock.
        com.yq008.yidu.ui.my.MyFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags. After setFragment alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // which is nonzero; after invalidateAll they are 0x2, giving 2. Either way the listeners
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment this step is skipped and the listener stays null. Otherwise
                // the cached listener is created on first use and pointed at this fragment.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets the same listener, so the fragment's onClick has to tell them apart
            // by the View it receives.
            this.ivStatus.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvCustomerService.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvDoctorOrder.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvFocus.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvMsg.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvMyOrder.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvQuestion.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvVip.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            // tvWallet is the last of the thirteen views. ivHead is never given a listener here.
            this.tvWallet.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MyFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws a RuntimeException
        // that shows its tag.
        if (!"layout/my_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings each time the listener is rebound, and read on every click.
         */
        private com.yq008.yidu.ui.my.MyFragment value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.my.MyFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller hands null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, so one onClick in the fragment serves all
            // thirteen views.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
