/*
 * Connects the my_vip_range layout to a MyVipRangeAct so that taps on its confirm button are
 * passed to that object's onClick(View). Besides the button, the constructor maps an info
 * container, two images and two text views for callers to fill, and no binding logic touches them.
 * setAct and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes them to set or clear the button's listener. The inflate and bind factories are the
 * entry points, and bind checks the root's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.MyVipRangeAct;

public class MyVipRangeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The five views found by id take slots 2 to 6; slot 0 (root) and slot 1 (btnConfirm) are
     * found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final ImageView ivHead;
    public final ImageView ivStatus;
    private MyVipRangeAct mAct;
    /**
     * Created on the first pass with a non-null act and reused after, with only its target
     * replaced.
     */
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new act and bit 2 a full refresh, and executeBindings tests both with mask 3.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlInfo;
    public final TextView tvName;
    public final TextView tvTime;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyVipRangeAct value;

        public OnClickListenerImpl setValue(MyVipRangeAct value) {
            this.value = value;
            // A null act gives a null return, so the button ends up with no listener.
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
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public MyVipRangeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 slots: root, btnConfirm, rlInfo, ivHead, tvName, ivStatus, tvTime.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[1];
        this.btnConfirm.setTag(null);
        this.ivHead = (ImageView) bindings[3];
        this.ivStatus = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlInfo = (RelativeLayout) bindings[2];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[6];
        setRootTag(root);
        // Marks a full refresh so the first pass runs whether or not setAct follows.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The assignment discards earlier bits, which is harmless because 2 passes the mask 3
            // test on its own.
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
                setAct((MyVipRangeAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAct(MyVipRangeAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // OR keeps earlier bits, e.g. 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told that act changed before the rebind is requested.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public MyVipRangeAct getAct() {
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
            // Taking and clearing the flags under the lock lets a setAct during this pass set them
            // again and schedule its own pass.
            this.mDirtyFlags = 0;
        }
        MyVipRangeAct act = this.mAct;
        // Skipped when no flag is set or act is null; e.g. flags 1 with act null leaves the local
        // null.
        if (!((dirtyFlags & 3) == 0 || act == null)) {
            actOnClickAndroidViewViewOnClickListener = this.mActOnClickAndroidViewViewOnClickListener;
            if (actOnClickAndroidViewViewOnClickListener == null) {
                actOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener;
            }
            actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
        }
        // Runs for any pending flag, so setAct(null) gives flags 1, 1 & 3 = 1, and the button's
        // listener is cleared.
        if ((dirtyFlags & 3) != 0) {
            this.btnConfirm.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    public static MyVipRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyVipRangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyVipRangeBinding) DataBindingUtil.inflate(inflater, R.layout.my_vip_range, root, attachToRoot, bindingComponent);
    }

    public static MyVipRangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyVipRangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is built on its own and then validated by bind.
        return bind(inflater.inflate(R.layout.my_vip_range, null, false), bindingComponent);
    }

    public static MyVipRangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyVipRangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other view, or one with no tag, is rejected with a RuntimeException naming the tag
        // it found.
        if ("layout/my_vip_range_0".equals(view.getTag())) {
            return new MyVipRangeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
