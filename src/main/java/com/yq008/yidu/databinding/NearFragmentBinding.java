/*
 * Wraps the near_fragment layout: a status row found by id, two clickable TextViews for select and
 * search, and the root LinearLayout. Its one variable, fragment, is set through setFragment, which
 * raises dirty bit 0x1 and requests a rebind. executeBindings binds the fragment into one reused
 * OnClickListenerImpl and sets it on both TextViews, so a tap on either reaches the fragment's
 * onClick with the tapped view. invalidateAll in the constructor sets bit 0x2, so the first pass
 * always sets those listeners, to null when no fragment is set.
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
 * Binding for R.layout.near_fragment: the nearby tab header (type select, search); the list
 * belongs to the list base class.
 */
public class NearFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the status row is found by id, at slot 3. The select (1) and search (2) TextViews
        // and the root (0) are found by layout tags, for a count of 4.
        sViewsWithIds.put(R.id.ll_status, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvSelect;
    // variables
    @Nullable
    private com.yq008.yidu.ui.near.NearFragment mFragment;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NearFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 4 slots; a type mismatch with the casts below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llStatus = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[2];
        // The TextViews get their click listeners from code, so their binding tags are cleared
        // once mapped.
        this.tvSearch.setTag(null);
        this.tvSelect = (android.widget.TextView) bindings[1];
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; bit 0x1 tracks fragment changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the initial -1L until executeBindings clears the flags.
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
            // BR.fragment is the only accepted id. A value that is not a NearFragment throws at
            // the cast, and other ids return false.
            case BR.fragment :
                setFragment((com.yq008.yidu.ui.near.NearFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.yq008.yidu.ui.near.NearFragment Fragment) {
        // Stored before the flag is raised, so the next pass reads this value.
        this.mFragment = Fragment;
        synchronized(this) {
            // OR preserves a pending full rebind. After construction the flags become 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.fragment observers, then schedules the rebind pass.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.near.NearFragment getFragment() {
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
            // Read and cleared together under the lock, so a later setFragment raises a fresh bit.
            mDirtyFlags = 0;
        }
        // A local snapshot keeps the whole pass on one fragment.
        com.yq008.yidu.ui.near.NearFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 catches both a fragment change and a full rebind. For example, flags 0x3
        // give 0x3 & 0x3 = 3.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no fragment, the listener stays null and both TextViews lose their click
                // listener below.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both TextViews get the same instance, so onClick tells them apart only by the view
            // passed in.
            this.tvSearch.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvSelect.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static NearFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NearFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.near_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.near_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NearFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws, including one with no tag.
        if (!"layout/near_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue overwrites it on each pass, and the
         * wrapper is reused.
         */
        private com.yq008.yidu.ui.near.NearFragment value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.near.NearFragment value) {
            this.value = value;
            // Returns null for a null fragment, so only a wrapper with a target is ever set on a
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged to the fragment's onClick.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
