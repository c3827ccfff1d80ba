/*
 * Connects the quick_release layout to a QuickReleaseAct so that the act handles clicks on the
 * cancel, release and responsibility text views. Construction maps the eight views into fields and
 * marks everything dirty. setAct, or setVariable with BR.act, records the act and sets a dirty
 * bit. executeBindings then takes and clears the bits under the instance lock and gives all three
 * views the same OnClickListenerImpl, which forwards each click to the act. The static inflate and
 * bind methods create instances after checking the root view's tag.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

@SuppressWarnings("unchecked")
public class QuickReleaseBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Places the id-only views at fixed slots: the content field at 4, the list at 5, the bounty
   * text at 6 and the checkbox at 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
    sViewsWithIds.put(R.id.tv_bounty, 6);
    sViewsWithIds.put(R.id.cb_status, 7);
  }
  // views
  public final android.widget.CheckBox cbStatus;
  public final android.widget.EditText etContent;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v7.widget.RecyclerView rvList;
  public final android.widget.TextView tvBounty;
  public final android.widget.TextView tvCancel;
  public final android.widget.TextView tvRelease;
  public final android.widget.TextView tvResponsibility;
  // variables
  private com.yq008.yidu.ui.quick.QuickReleaseAct mAct;
  // listeners
  private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public QuickReleaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Passes 0 observable fields to the base class, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0);
    // Builds an 8-slot array. Slot 0 is the root layout and slots 1 to 3 are the three clickable
    // text views marked for binding. Slots 4 to 7 are found through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.cbStatus = (android.widget.CheckBox) bindings[7];
    this.etContent = (android.widget.EditText) bindings[4];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
    this.tvBounty = (android.widget.TextView) bindings[6];
    this.tvCancel = (android.widget.TextView) bindings[1];
    // Tags are cleared only on the views marked for binding, which are the root and slots 1 to 3.
    this.tvCancel.setTag(null);
    this.tvRelease = (android.widget.TextView) bindings[2];
    this.tvRelease.setTag(null);
    this.tvResponsibility = (android.widget.TextView) bindings[3];
    this.tvResponsibility.setTag(null);
    setRootTag(root);
    // Starts the first bind pass so listeners are applied even while no act is set.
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
            // Returns true while any dirty bit remains, whether it came from setAct or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // BR.act is the only id handled. Other ids make this return false, and a value that is not a
      // QuickReleaseAct throws ClassCastException at the cast.
      switch (variableId) {
        case BR.act :
          setAct((com.yq008.yidu.ui.quick.QuickReleaseAct) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setAct(com.yq008.yidu.ui.quick.QuickReleaseAct Act) {
    this.mAct = Act;
    synchronized(this) {
      // The OR preserves an earlier 0x2, so a full invalidation is not lost when the act changes
      // before the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.act);
    super.requestRebind();
  }

  public com.yq008.yidu.ui.quick.QuickReleaseAct getAct() {
    return mAct;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside one synchronized block, so a setAct that arrives
    // during the pass sets a fresh bit for the next pass. Example: 0x2 from construction plus 0x1
    // from setAct gives 0x3, which passes the mask.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yq008.yidu.ui.quick.QuickReleaseAct act = mAct;
    android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

    // The listener object is created once and cached in the field. Each pass only rebinds its
    // target through setValue.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null act leaves the listener null, so all three views lose their click handlers below.
      if (act != null) {
        // read act::onClick
        actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The three views share one listener, so the act must tell them apart from the view passed
      // to onClick.
      this.tvCancel.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
      this.tvRelease.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
      this.tvResponsibility.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
    }
  }
  public static QuickReleaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. root and attachToRoot behave as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static QuickReleaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<QuickReleaseBinding>inflate(inflater, R.layout.quick_release, root, attachToRoot, bindingComponent);
  }
  public static QuickReleaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static QuickReleaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no layout params from one, then validates and
    // wraps it through bind.
    return bind(inflater.inflate(R.layout.quick_release, null, false), bindingComponent);
  }
  public static QuickReleaseBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static QuickReleaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root whose tag is not this layout's tag string, or is null, makes bind throw
    // RuntimeException.
    if (!"layout/quick_release_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new QuickReleaseBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
      flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The act that receives forwarded clicks. Each dirty bind pass updates it.
     */
    private com.yq008.yidu.ui.quick.QuickReleaseAct value;
    public OnClickListenerImpl setValue(com.yq008.yidu.ui.quick.QuickReleaseAct value) {
      this.value = value;
      // A null act yields a null listener, which clears the click handlers rather than installing
      // one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view straight to the act's onClick.
      this.value.onClick(arg0); 
    }
  }
}
