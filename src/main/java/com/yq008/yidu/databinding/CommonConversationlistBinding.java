/*
 * Connects the common_conversationlist layout to a ConversationListAct and wires its back image to
 * that act's onClick. setAct records a dirty bit and schedules a rebind. executeBindings then
 * builds one reused OnClickListenerImpl aimed at the act and sets it on ivBack, or sets null when
 * the act is null. The views in the radio group, the list and the frame are only exposed as fields
 * for the act to use directly.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.ConversationListAct;

public class CommonConversationlistBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions get fixed slots 2 to 6. Slot 0 is the
        // root and slot 1 is ivBack, which carry binding tags instead.
        sViewsWithIds.put(R.id.rg_parent, 2);
        sViewsWithIds.put(R.id.rb_systems, 3);
        sViewsWithIds.put(R.id.rb_chat, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.fl_parent, 6);
    }
    // views
    public final android.widget.FrameLayout flParent;
    public final android.widget.ImageView ivBack;
    private final com.yq008.basepro.applib.widget.autolayout.AutoLinearLayout mboundView0;
    public final android.widget.RadioButton rbChat;
    public final android.widget.RadioButton rbSystems;
    public final android.widget.RadioGroup rgParent;
    public final android.support.v7.widget.RecyclerView rvList;
    // variables
    private ConversationListAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommonConversationlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots cover indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flParent = (android.widget.FrameLayout) bindings[6];
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Only views with binding expressions (ivBack and the root) have their binding tags
        // cleared. Views found by id keep their tags.
        this.ivBack.setTag(null);
        this.mboundView0 = (com.yq008.basepro.applib.widget.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbChat = (android.widget.RadioButton) bindings[4];
        this.rbSystems = (android.widget.RadioButton) bindings[3];
        this.rgParent = (android.widget.RadioGroup) bindings[2];
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 forces the act block in executeBindings to run, because that code tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act :
                setAct((ConversationListAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property observers of BR.act, then schedules a rebind, so the click
     * listener follows the new act.
     */
    public void setAct(ConversationListAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public ConversationListAct getAct() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // It stays null unless act is non-null, so clearing act removes the click handler from
        // ivBack.
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        com.yq008.yidu.ui.common.ConversationListAct act = mAct;

        // 0x3 matches either an act change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A single OnClickListenerImpl is created lazily and then retargeted. For example,
                // the first bind with act A creates it with value A; a later setAct(B) calls
                // setValue(B) on the same instance, and ivBack gets that same object again.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // This uses the same mask as above, so the listener is set whenever it was computed,
        // including null for a null act.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The act that clicks are forwarded to. Each binding owns one instance of this class.
         */
        private ConversationListAct value;
        /**
         * It returns null for a null value, so the caller installs no listener instead of one that
         * points nowhere.
         */
        public OnClickListenerImpl setValue(ConversationListAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this instance only after setValue with a non-null act, so
            // value is set whenever the view can fire it.
            this.value.onClick(arg0); 
        }
    }
    public static CommonConversationlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConversationlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and constructs the binding.
        return DataBindingUtil.<CommonConversationlistBinding>inflate(inflater, R.layout.common_conversationlist, root, attachToRoot, bindingComponent);
    }
    public static CommonConversationlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConversationlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.common_conversationlist, null, false), bindingComponent);
    }
    public static CommonConversationlistBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConversationlistBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by common_conversationlist is accepted. Any other tag throws a
        // RuntimeException that names the tag it found.
        if (!"layout/common_conversationlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonConversationlistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
