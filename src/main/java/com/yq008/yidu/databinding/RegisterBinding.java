/*
 * Connects the register layout to a RegisterAct so that the act handles clicks on the get-code
 * button, the confirm button and the agreement text. The constructor maps ten views into fields
 * and requests a first bind. setAct or setVariable stores the act and sets a dirty bit.
 * executeBindings takes and clears the bits under the instance lock and installs one shared
 * OnClickListenerImpl on the three clickable views. The static inflate and bind methods produce
 * instances and reject root views whose tag does not match.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

@SuppressWarnings("unchecked")
public class RegisterBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns the id-only views to slots 4 to 9: the phone label, the phone, code, password and
   * confirm-password fields, and the consent checkbox.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_phone, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.et_code, 6);
    sViewsWithIds.put(R.id.et_password, 7);
    sViewsWithIds.put(R.id.et_confirm_password, 8);
    sViewsWithIds.put(R.id.cb_consent_agreement, 9);
  }
  // views
  public final android.widget.Button btnConfirm;
  public final android.widget.Button btnGetCode;
  public final android.widget.CheckBox cbConsentAgreement;
  public final android.widget.EditText etCode;
  public final android.widget.EditText etConfirmPassword;
  public final android.widget.EditText etPassword;
  public final android.widget.EditText etPhone;
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvAgreement;
  public final android.widget.TextView tvPhone;
  // variables
  private com.yq008.yidu.ui.login.RegisterAct mAct;
  // listeners
  private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public RegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 0 tells the base class that no observable fields are tracked, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0);
    // Produces a 10-slot array. Slot 0 is the root, slot 1 the get-code button, slot 2 the confirm
    // button and slot 3 the agreement text, all marked for binding. Slots 4 to 9 come from the id
    // table.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.btnConfirm = (android.widget.Button) bindings[2];
    this.btnConfirm.setTag(null);
    this.btnGetCode = (android.widget.Button) bindings[1];
    // Only the views marked for binding have their tags cleared. The id-only views keep whatever
    // tag the layout gave them.
    this.btnGetCode.setTag(null);
    this.cbConsentAgreement = (android.widget.CheckBox) bindings[9];
    this.etCode = (android.widget.EditText) bindings[6];
    this.etConfirmPassword = (android.widget.EditText) bindings[8];
    this.etPassword = (android.widget.EditText) bindings[7];
    this.etPhone = (android.widget.EditText) bindings[5];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAgreement = (android.widget.TextView) bindings[3];
    this.tvAgreement.setTag(null);
    this.tvPhone = (android.widget.TextView) bindings[4];
    setRootTag(root);
    // Triggers the first bind pass, so the three click targets are wired even before setAct is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts only BR.act and returns false for every other id. Passing an object that is not a
      // RegisterAct throws ClassCastException.
      switch (variableId) {
        case BR.act :
          setAct((com.yq008.yidu.ui.login.RegisterAct) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setAct(com.yq008.yidu.ui.login.RegisterAct Act) {
    this.mAct = Act;
    synchronized(this) {
      // Uses OR so that a 0x2 still pending from invalidateAll survives alongside the new 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.act);
    super.requestRebind();
  }

  public com.yq008.yidu.ui.login.RegisterAct getAct() {
    return mAct;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags together under the lock means a setAct call that arrives
    // mid-pass is not lost. Example: flags 0x1 after setAct give 0x1 & 0x3 = 1, which is nonzero,
    // so the listener is refreshed. Flags of 0 skip both blocks.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yq008.yidu.ui.login.RegisterAct act = mAct;
    android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

    // The OnClickListenerImpl is built the first time an act is present and then kept. Later
    // passes only retarget it with setValue.
    if ((dirtyFlags & 0x3L) != 0) {
      // When the act is null the local listener stays null, so the views below have their click
      // handlers removed.
      if (act != null) {
        // read act::onClick
        actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The confirm button, the get-code button and the agreement text share one listener, so the
      // act's onClick must branch on the view it receives.
      this.btnConfirm.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
      this.btnGetCode.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
      this.tvAgreement.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
    }
  }
  public static RegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component. attachToRoot controls whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.register, root, attachToRoot, bindingComponent);
  }
  public static RegisterBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RegisterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with a null parent and hands the result to bind, which checks its tag.
    return bind(inflater.inflate(R.layout.register, null, false), bindingComponent);
  }
  public static RegisterBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws RuntimeException unless the root view's tag matches this layout's tag string. A null
    // tag fails as well.
    if (!"layout/register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RegisterBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
      flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Target act for forwarded clicks, replaced during each bind pass that sees a dirty bit.
     */
    private com.yq008.yidu.ui.login.RegisterAct value;
    public OnClickListenerImpl setValue(com.yq008.yidu.ui.login.RegisterAct value) {
      this.value = value;
      // Returning null for a null act keeps a targetless listener off the views.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Delivers the clicked view unchanged to the act's onClick.
      this.value.onClick(arg0); 
    }
  }
}
