/*
 * Binds the hospital_order_details layout to a HospitalOrderDetailsAct that is stored under the
 * act variable, and exposes 26 child views as public fields for the screen to fill. setAct stores
 * the object, raises dirty bit 0x1 and requests a rebind. invalidateAll raises bit 0x2 instead.
 * executeBindings reads both bits through one mask and clears them together. When either bit is
 * set, it routes clicks on the two buttons, the chat and phone rows and the refund-details text to
 * the act's onClick, using a single OnClickListenerImpl that it reuses.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

public class HospitalOrderDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slots 6 to 26 are
        // filled by id lookup. Slots 0 to 5 are absent from this table; they hold the tagged
        // views, which are the root and the five click targets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_hospital_name, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_service_name, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.ll_pwd, 14);
        sViewsWithIds.put(R.id.tv_consumed_pwd, 15);
        sViewsWithIds.put(R.id.tv_consumed_pwd_state, 16);
        sViewsWithIds.put(R.id.tv_chat, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.ll_order_number, 19);
        sViewsWithIds.put(R.id.tv_order_number, 20);
        sViewsWithIds.put(R.id.ll_found_time, 21);
        sViewsWithIds.put(R.id.tv_found_time, 22);
        sViewsWithIds.put(R.id.ll_service_time, 23);
        sViewsWithIds.put(R.id.tv_service_time, 24);
        sViewsWithIds.put(R.id.ll_price, 25);
        sViewsWithIds.put(R.id.tv_price, 26);
    }
    // views
    public final android.widget.Button btnLeft;
    public final android.widget.Button btnRight;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView ivPic;
    public final android.widget.LinearLayout llChat;
    public final android.widget.LinearLayout llFoundTime;
    public final android.widget.LinearLayout llOrderNumber;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llPrice;
    public final android.widget.LinearLayout llPwd;
    public final android.widget.LinearLayout llServiceTime;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvChat;
    public final android.widget.TextView tvConsumedPwd;
    public final android.widget.TextView tvConsumedPwdState;
    public final android.widget.TextView tvFoundTime;
    public final android.widget.TextView tvHospitalName;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrderNumber;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvRefundDetails;
    public final android.widget.TextView tvServiceName;
    public final android.widget.TextView tvServiceTime;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvType;
    // variables
    private com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HospitalOrderDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 27 slots cover indexes 0 to 26; setTag(null) is called only on the six tagged views
        // after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnLeft = (android.widget.Button) bindings[2];
        this.btnLeft.setTag(null);
        this.btnRight = (android.widget.Button) bindings[1];
        this.btnRight.setTag(null);
        this.ivHead = (android.widget.ImageView) bindings[6];
        this.ivPic = (android.widget.ImageView) bindings[9];
        this.llChat = (android.widget.LinearLayout) bindings[4];
        this.llChat.setTag(null);
        this.llFoundTime = (android.widget.LinearLayout) bindings[21];
        this.llOrderNumber = (android.widget.LinearLayout) bindings[19];
        this.llPhone = (android.widget.LinearLayout) bindings[5];
        this.llPhone.setTag(null);
        this.llPrice = (android.widget.LinearLayout) bindings[25];
        this.llPwd = (android.widget.LinearLayout) bindings[14];
        this.llServiceTime = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChat = (android.widget.TextView) bindings[17];
        this.tvConsumedPwd = (android.widget.TextView) bindings[15];
        this.tvConsumedPwdState = (android.widget.TextView) bindings[16];
        this.tvFoundTime = (android.widget.TextView) bindings[22];
        this.tvHospitalName = (android.widget.TextView) bindings[7];
        this.tvMoney = (android.widget.TextView) bindings[12];
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvOrderNumber = (android.widget.TextView) bindings[20];
        this.tvPhone = (android.widget.TextView) bindings[18];
        this.tvPrice = (android.widget.TextView) bindings[26];
        this.tvRefundDetails = (android.widget.TextView) bindings[3];
        this.tvRefundDetails.setTag(null);
        this.tvServiceName = (android.widget.TextView) bindings[11];
        this.tvServiceTime = (android.widget.TextView) bindings[24];
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvType = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means rebind everything. It replaces the initial all-ones value,
                // and executeBindings tests it together with the act bit through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, 0x1 from setAct or 0x2 from invalidateAll, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than BR.act; an object of another type under BR.act fails
        // the cast with ClassCastException.
        boolean variableSet = true;
            switch(variableId) {
        
            case BR.act :
            {
                setAct((com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct) variable);
                break;
            }
            default:
            {
                variableSet = false;
            }
        }    return variableSet;
    }

    public void setAct(com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct Act) {
        // The field is written before bit 0x1 is raised under the lock, so the rebind that clears
        // the bit reads this object.
        this.mAct = Act;
        synchronized(this) {
                // The OR keeps any pending 0x2 from invalidateAll, so a single pass serves both a
                // full rebind and the act change.
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that act changed, then a rebind is requested.
        // Repeated setAct calls before that pass all raise the same bit, so the pass applies the
        // last act stored.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the count of 0 passed to the superclass,
        // so nothing ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAct that arrives during this pass
            // raises its bit again for a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The act is read once into a local, so both blocks below work on the same object even if
        // mAct is replaced meanwhile.
        com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the mask matches;
        // with act still null this branch is skipped and the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && act != null) {
                    // read act::onClick, reusing the cached listener stub
                    OnClickListenerImpl impl;
                    // A single stub is created on first use and kept, so later passes only point
                    // it at the current act instead of allocating a new listener.
                    if (this.mActOnClickAndroidViewViewOnClickListener == null) {
                        impl = new OnClickListenerImpl();
                        this.mActOnClickAndroidViewViewOnClickListener = impl;
                    } else {
                        impl = this.mActOnClickAndroidViewViewOnClickListener;
                    }
                    // For a non-null act, setValue returns the stub itself, which then becomes the
                    // shared listener.
                    actOnClickAndroidViewViewOnClickListener = impl.setValue(act);
        }
        // This block uses the same mask but does not check act, so when act is null the five views
        // get a null listener and any earlier handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLeft.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.btnRight.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llChat.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llPhone.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvRefundDetails.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the act that handles every click; it is replaced on each pass that has a non-null
         * act.
         */
        private com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct value;
        public OnClickListenerImpl setValue(com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct value) {
            this.value = value;
            // A null act yields a null listener, so no stub is attached while there is no act.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view, so the act receives whichever of the five views was
            // tapped as its argument.
            this.value.onClick(arg0); 
        }
    }

    public static HospitalOrderDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, where the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.hospital_order_details, null, false), bindingComponent);
    }
    public static HospitalOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast depends on that
        // layout mapping to this class.
        return (HospitalOrderDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hospital_order_details, root, attachToRoot, bindingComponent);
    }
    public static HospitalOrderDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HospitalOrderDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, untagged views included,
        // with a RuntimeException that names the tag it found.
        if (!"layout/hospital_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalOrderDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
