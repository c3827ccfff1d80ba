/*
 * Connects the home_search view tree to a HomeSearchAct: ivFinish, tvSelect, tvSearchCancel and
 * tvClear all forward taps to the activity's onClick(View) through one shared OnClickListenerImpl.
 * The search field, llStatus and the two TagFlowLayouts have no binding expression; they are only
 * located by id so callers can reach them through the public fields. inflate or bind validates the
 * root tag and constructs the binding. setAct marks bit 0x1 and requests a rebind, and
 * executeBindings takes the bits and installs or removes the listener on the four tappable views.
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
 * Binding for R.layout.home_search: the search page: search bar, hot tags and history tags.
 */
public class HomeSearchBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array. Slots 5 to 8 follow
     * the tagged views at 1 to 4 and the root at 0, which gives the 9 slots the constructor
     * requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.et_search_content, 6);
        sViewsWithIds.put(R.id.hot_flow_layout, 7);
        sViewsWithIds.put(R.id.history_flow_layout, 8);
    }

    // views
    @NonNull
    public final android.widget.EditText etSearchContent;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout historyFlowLayout;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout hotFlowLayout;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvSearchCancel;
    @NonNull
    public final android.widget.TextView tvSelect;
    // variables
    @Nullable
    private com.yq008.yidu.ui.home.search.HomeSearchAct mAct;
    // listeners
    @Nullable
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Views reached through sViewsWithIds (slots 5 to 8) are assigned without clearing a tag. Only
     * the root and slots 1 to 4 have setTag(null) applied.
     */
    public HomeSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearchContent = (android.widget.EditText) bindings[6];
        this.historyFlowLayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[8];
        this.hotFlowLayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[7];
        this.ivFinish = (android.widget.ImageView) bindings[1];
        this.ivFinish.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[4];
        this.tvClear.setTag(null);
        this.tvSearchCancel = (android.widget.TextView) bindings[3];
        this.tvSearchCancel.setTag(null);
        this.tvSelect = (android.widget.TextView) bindings[2];
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-refresh bit, which the 0x3 test in executeBindings
     * treats like a changed activity.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a setAct or invalidateAll has not yet been applied to the views.
     */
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
     * BR.act is the only id handled. The value must be a HomeSearchAct or the cast throws, and any
     * other id yields false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act :
                setAct((com.yq008.yidu.ui.home.search.HomeSearchAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the activity, records bit 0x1, notifies BR.act observers and defers the view update
     * to requestRebind. null is allowed and later removes the listeners.
     */
    public void setAct(@Nullable com.yq008.yidu.ui.home.search.HomeSearchAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.yidu.ui.home.search.HomeSearchAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock-protected copy-and-clear lets a setAct made during the pass add a bit that the next
     * pass picks up. When bit 0x1 or 0x2 is set and act is non-null, the cached listener is
     * created once and re-pointed, and the same reference then goes to all four views. Example:
     * flags 0x2 with a null act, as after construction, give ivFinish, tvClear, tvSearchCancel and
     * tvSelect a null listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.ui.home.search.HomeSearchAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFinish.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvClear.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvSearchCancel.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvSelect.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeSearchBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_search, null, false), bindingComponent);
    }
    @NonNull
    public static HomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view whose tag equals this layout's root marker is accepted. Anything else, a null
     * tag included, throws a RuntimeException showing the tag it found.
     */
    @NonNull
    public static HomeSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSearchBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.yidu.ui.home.search.HomeSearchAct value;
        /**
         * Returning null for a null activity lets executeBindings install no listener; otherwise
         * the same instance is returned for reuse.
         */
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.home.search.HomeSearchAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the tapped view on, so the activity's onClick receives which of the four views
         * was pressed.
         */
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
