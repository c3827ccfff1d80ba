/*
 * Connects the home_classify layout to a HomeClassifyAct so that taps on both the llAddress row
 * and the llMouth row go to the act's onClick. The constructor maps the views and marks the
 * binding fully dirty. setAct stores the act and raises a dirty bit, and executeBindings consumes
 * the bits under the object lock and gives both rows the same listener, or clears both when there
 * is no act. Instances come from the static inflate and bind methods, and bind checks the root's
 * tag.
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
import com.yq008.yidu.ui.home.classify.HomeClassifyAct;

public class HomeClassifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two text views are located by id, at slots 3 and 4; the root and the two
        // clickable rows are found by tag at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_mouth, 4);
    }

    private HomeClassifyAct mAct;
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the act changed and bit 2 a full rebind; -1 keeps every bit set until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout llAddress;
    public final LinearLayout llMouth;
    private final LinearLayout mboundView0;
    public final TextView tvAddress;
    public final TextView tvMouth;

    public HomeClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llAddress = (LinearLayout) bindings[1];
        this.llAddress.setTag(null);
        this.llMouth = (LinearLayout) bindings[2];
        this.llMouth.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvMouth = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.act:
                setAct((HomeClassifyAct) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAct(HomeClassifyAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Example: after a pass has cleared the flags to 0, this makes them 1, and the next
            // pass finds 1 & 3 != 0 and rewires both rows.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public HomeClassifyAct getAct() {
        return this.mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock so no bit set by a concurrent setAct is lost
            // between the two steps.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        HomeClassifyAct act = this.mAct;
        // A listener exists only when bit 1 or bit 2 is set and the act is non-null.
        if (!((3 & dirtyFlags) == 0 || act == null)) {
            OnClickListenerImpl onClickListenerImpl = this.mActOnClickAndroidViewViewOnClickListener;
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            }
            actOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(act);
        }
        if ((dirtyFlags & 3) != 0) {
            // Both rows share one listener object; the clicked view passed to the act's onClick is
            // what distinguishes them.
            this.llAddress.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llMouth.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static HomeClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it if attachToRoot is true, and
        // returns the binding for the new view.
        return (HomeClassifyBinding) DataBindingUtil.inflate(inflater, R.layout.home_classify, root, attachToRoot, bindingComponent);
    }

    public static HomeClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeClassifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_classify, null, false), bindingComponent);
    }

    public static HomeClassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_classify_0".equals(view.getTag())) {
            return new HomeClassifyBinding(bindingComponent, view);
        }
        // Thrown when the view is not a root tagged for home_classify; the message shows the tag
        // that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeClassifyAct value;

        /**
         * Returns null for a null act so executeBindings clears the rows' listeners instead of
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(HomeClassifyAct value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
