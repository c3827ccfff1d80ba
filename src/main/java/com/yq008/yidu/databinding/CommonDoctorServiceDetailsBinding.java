/*
 * Connects the common_doctor_service_details layout to a DoctorServiceDetailsAct and routes clicks
 * from btnPay, ivMsg, ivPhone and tvEvaluate to that act's onClick. Views without expressions,
 * such as the doctor, evaluation and price text and images, the stars row and the list, are
 * exposed as public fields that the act fills in directly. setAct sets a dirty bit and schedules a
 * rebind. executeBindings then aims one reused OnClickListenerImpl at the act and sets it on all
 * four clickable views, or sets null on all of them when the act is null.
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
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;

public class CommonDoctorServiceDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 6 to 23. Slots 0 to 5 hold the root FrameLayout, the inner
        // LinearLayout and the four click targets, which carry binding tags.
        sViewsWithIds.put(R.id.rl_item, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_position_name, 9);
        sViewsWithIds.put(R.id.tv_hospital_name, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.ll_department_name, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_good_at, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.iv_eva_head, 17);
        sViewsWithIds.put(R.id.tv_eva_name, 18);
        sViewsWithIds.put(R.id.tv_eva_time, 19);
        sViewsWithIds.put(R.id.tv_eva, 20);
        sViewsWithIds.put(R.id.ll_stars, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.tv_unit, 23);
    }
    // views
    public final android.widget.TextView btnPay;
    public final android.widget.ImageView ivEvaHead;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView ivMsg;
    public final android.widget.ImageView ivPhone;
    public final android.widget.LinearLayout llDepartmentName;
    public final android.widget.LinearLayout llStars;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout rlItem;
    public final android.support.v7.widget.RecyclerView rvList;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvEva;
    public final android.widget.TextView tvEvaName;
    public final android.widget.TextView tvEvaTime;
    public final android.widget.TextView tvEvaluate;
    public final android.widget.TextView tvGoodAt;
    public final android.widget.TextView tvHospitalName;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPositionName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvUnit;
    // variables
    private DoctorServiceDetailsAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommonDoctorServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 slots match indices 0 to 23; the highest id-only slot is 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnPay = (android.widget.TextView) bindings[5];
        // Binding tags are cleared only on tagged views (slots 0 to 5). Views found by id keep
        // their tags.
        this.btnPay.setTag(null);
        this.ivEvaHead = (android.widget.ImageView) bindings[17];
        this.ivHead = (android.widget.ImageView) bindings[7];
        this.ivMsg = (android.widget.ImageView) bindings[2];
        this.ivMsg.setTag(null);
        this.ivPhone = (android.widget.ImageView) bindings[3];
        this.ivPhone.setTag(null);
        this.llDepartmentName = (android.widget.LinearLayout) bindings[12];
        this.llStars = (android.widget.LinearLayout) bindings[21];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlItem = (android.widget.RelativeLayout) bindings[6];
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[15];
        this.tvAddress = (android.widget.TextView) bindings[13];
        this.tvContent = (android.widget.TextView) bindings[16];
        this.tvEva = (android.widget.TextView) bindings[20];
        this.tvEvaName = (android.widget.TextView) bindings[18];
        this.tvEvaTime = (android.widget.TextView) bindings[19];
        this.tvEvaluate = (android.widget.TextView) bindings[4];
        this.tvEvaluate.setTag(null);
        this.tvGoodAt = (android.widget.TextView) bindings[14];
        this.tvHospitalName = (android.widget.TextView) bindings[10];
        this.tvMoney = (android.widget.TextView) bindings[11];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvPositionName = (android.widget.TextView) bindings[9];
        this.tvPrice = (android.widget.TextView) bindings[22];
        this.tvUnit = (android.widget.TextView) bindings[23];
        setRootTag(root);
        // Sets the full-rebind bit so the first pass attaches the listeners even before setAct is
        // called, in which case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 overwrites any pending act bit, but the block below tests 0x3, so one pass
                // still handles both cases.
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

    /**
     * Returns false for any id but BR.act. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.act :
                setAct((DoctorServiceDetailsAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The act is stored before the bit is set and the rebind requested, so the pass that follows
     * reads the new act.
     */
    public void setAct(DoctorServiceDetailsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's BR.act property are told before the rebind is queued.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public DoctorServiceDetailsAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setAct arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // It remains null when act is null, which clears the click handlers below.
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        com.yq008.yidu.ui.common.DoctorServiceDetailsAct act = mAct;

        // It runs when act changed (0x1) or everything was invalidated (0x2). For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // The cached OnClickListenerImpl is created once and retargeted on each pass.
                // Swapping act from A to B leaves the same object on all four views, now
                // forwarding to B.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // All four views share one listener, so act.onClick receives the clicked view and must
        // tell them apart by that argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPay.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.ivMsg.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.ivPhone.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvEvaluate.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The act that clicks are sent to. It changes only through setValue.
         */
        private DoctorServiceDetailsAct value;
        public OnClickListenerImpl setValue(DoctorServiceDetailsAct value) {
            this.value = value;
            // A null act yields a null listener, so the views end up with no handler rather than
            // one holding a null act.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. The instance is installed only after setValue
            // with a non-null act.
            this.value.onClick(arg0); 
        }
    }
    /**
     * The default DataBindingComponent is used.
     */
    public static CommonDoctorServiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonDoctorServiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root if asked, and creates this
        // binding.
        return DataBindingUtil.<CommonDoctorServiceDetailsBinding>inflate(inflater, R.layout.common_doctor_service_details, root, attachToRoot, bindingComponent);
    }
    public static CommonDoctorServiceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonDoctorServiceDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout params from the XML root are not applied. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.common_doctor_service_details, null, false), bindingComponent);
    }
    public static CommonDoctorServiceDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonDoctorServiceDetailsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view inflated from any other layout
        // throws a RuntimeException that reports the tag it had.
        if (!"layout/common_doctor_service_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonDoctorServiceDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
