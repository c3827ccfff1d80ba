/*
 * Binds the doctor_order_details layout to a DoctorOrderDetailsAct, the only data this binding
 * carries. The constructor resolves every view of the inflated tree into fields. setAct or
 * setVariable stores the act, raises a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears those bits under the instance lock. When any bit was set, it points the
 * click listeners of both buttons, the chat and phone rows and the refund-details text at one
 * shared OnClickListenerImpl that forwards clicks to the act.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.order.DoctorOrderDetailsAct;

public class DoctorOrderDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills. Slots 6 to 25 are found by id.
     * Slots 0 to 5 are the root and the five clickable views; they have no entry here, and the
     * constructor clears their tags after capturing them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_order_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_pic, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_hospital_name, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.ll_pwd, 13);
        sViewsWithIds.put(R.id.tv_consumed_pwd, 14);
        sViewsWithIds.put(R.id.tv_consumed_pwd_state, 15);
        sViewsWithIds.put(R.id.tv_chat, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.ll_order_number, 18);
        sViewsWithIds.put(R.id.tv_order_number, 19);
        sViewsWithIds.put(R.id.ll_found_time, 20);
        sViewsWithIds.put(R.id.tv_found_time, 21);
        sViewsWithIds.put(R.id.ll_time, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.ll_price, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
    }

    // views
    public final Button btnLeft;
    public final Button btnRight;
    public final ImageView ivPic;
    public final LinearLayout llChat;
    public final LinearLayout llFoundTime;
    public final LinearLayout llOrderNumber;
    public final LinearLayout llPhone;
    public final LinearLayout llPrice;
    public final LinearLayout llPwd;
    public final LinearLayout llTime;
    /**
     * Root LinearLayout at slot 0; it has no id entry, so it stays private and only has its tag
     * cleared.
     */
    private final LinearLayout mboundView0;
    public final TextView tvChat;
    public final TextView tvConsumedPwd;
    public final TextView tvConsumedPwdState;
    public final TextView tvFoundTime;
    public final TextView tvHospitalName;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvOrderName;
    public final TextView tvOrderNumber;
    public final TextView tvPhone;
    public final TextView tvPrice;
    public final TextView tvRefundDetails;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvType;
    // variables
    private DoctorOrderDetailsAct mAct;
    /**
     * Created lazily and reused on every rebind; setValue swaps the act it forwards to, so all
     * five clickable views share this one instance.
     */
    private com.yq008.yidu.databinding.DoctorOrderDetailsBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The super call passes 0, so no observable fields are tracked. mapBindings with a count of 26
     * returns an array indexed by the slot numbers above. Each cast assumes the layout places that
     * widget type at that slot, or a ClassCastException is thrown. invalidateAll runs last and
     * schedules the first executeBindings.
     */
    public DoctorOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnLeft = (Button) bindings[2];
        // Only views taken from slots 0 to 5 get their tag cleared, here and below; views found
        // purely by id are left as they are.
        this.btnLeft.setTag(null);
        this.btnRight = (Button) bindings[1];
        this.btnRight.setTag(null);
        this.ivPic = (ImageView) bindings[8];
        this.llChat = (LinearLayout) bindings[4];
        this.llChat.setTag(null);
        this.llFoundTime = (LinearLayout) bindings[20];
        this.llOrderNumber = (LinearLayout) bindings[18];
        this.llPhone = (LinearLayout) bindings[5];
        this.llPhone.setTag(null);
        this.llPrice = (LinearLayout) bindings[24];
        this.llPwd = (LinearLayout) bindings[13];
        this.llTime = (LinearLayout) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChat = (TextView) bindings[16];
        this.tvConsumedPwd = (TextView) bindings[14];
        this.tvConsumedPwdState = (TextView) bindings[15];
        this.tvFoundTime = (TextView) bindings[21];
        this.tvHospitalName = (TextView) bindings[10];
        this.tvMoney = (TextView) bindings[11];
        this.tvName = (TextView) bindings[9];
        this.tvOrderName = (TextView) bindings[6];
        this.tvOrderNumber = (TextView) bindings[19];
        this.tvPhone = (TextView) bindings[17];
        this.tvPrice = (TextView) bindings[25];
        this.tvRefundDetails = (TextView) bindings[3];
        this.tvRefundDetails.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[23];
        this.tvType = (TextView) bindings[12];
        // Stores this binding on the root view so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with bit 1 (0x2), the catch-all bit in the flag
            // mapping below. The next executeBindings therefore rebinds even if act never changed.
            // Dropping a pending act bit here is harmless because the 0x3 mask catches either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, act (0x1) or invalidate (0x2), means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.act is recognised; any other id returns false and changes nothing. A value that
        // is not a DoctorOrderDetailsAct fails the cast with a ClassCastException.
        switch (variableId) {
        case BR.act :
            setAct((DoctorOrderDetailsAct) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * The act is stored before bit 0 is marked, so the rebind the flag triggers reads the new
     * value. requestRebind schedules executeBindings instead of running it at once.
     */
    public void setAct(DoctorOrderDetailsAct Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public DoctorOrderDetailsAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setAct that lands during the
        // view updates sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.yidu.databinding.DoctorOrderDetailsBinding.OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        com.yq008.yidu.ui.my.order.DoctorOrderDetailsAct act = mAct;
        // Mask 0x3 covers both bits. For example, flags of 0x1 after setAct, or 0x2 after
        // invalidateAll, each give a nonzero result and rebuild the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (act != null) {
                // read act::onClick
                if (mActOnClickAndroidViewViewOnClickListener == null) {
                    mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Reached only for a non-null act. With a null act the local stays null, so the
                // views below lose their listener instead of keeping a stale one.
                actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }
        // Same mask as above, so listeners are reassigned only on passes where the local was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLeft.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.btnRight.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llChat.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llPhone.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvRefundDetails.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default component and attaches to root only when attachToRoot is true.
     */
    public static DoctorOrderDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DoctorOrderDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DoctorOrderDetailsBinding>inflate(inflater, R.layout.doctor_order_details, root, attachToRoot, bindingComponent);
    }
    public static DoctorOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result; the returned tree is not attached to any view
     * group.
     */
    public static DoctorOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.doctor_order_details, null, false), bindingComponent);
    }
    public static DoctorOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged layout/doctor_order_details_0 is accepted. Any other tag, including null,
     * raises a RuntimeException before the constructor reads any view.
     */
    public static DoctorOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/doctor_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DoctorOrderDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DoctorOrderDetailsAct value;
        /**
         * Returns null for a null act, so the caller installs no listener rather than one whose
         * onClick would dereference null. Otherwise it returns this instance holding the new act.
         */
        public OnClickListenerImpl setValue(DoctorOrderDetailsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the act's onClick receives whichever
            // of the five views was tapped.
            this.value.onClick(arg0); 
        }
    }
}
