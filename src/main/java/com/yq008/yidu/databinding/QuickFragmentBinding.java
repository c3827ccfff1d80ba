/*
 * Connects the quick_fragment layout to a QuickFragment so that the fragment handles clicks on
 * btnQuick. The constructor maps the layout's views into fields and schedules a first bind.
 * setFragment, or setVariable with BR.fragment, stores the fragment and sets a dirty bit.
 * executeBindings later reads and clears those bits under the instance lock and points the button
 * at one reused OnClickListenerImpl that forwards to the fragment. Instances come from the static
 * inflate and bind methods.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

@SuppressWarnings("unchecked")
public class QuickFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Fixes the array slots for views that have only an id: the icon goes to slot 2 and the tab
   * layout to slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tab, 3);
  }
  // views
  public final android.widget.Button btnQuick;
  public final android.widget.ImageView ivIcon;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.design.widget.TabLayout tab;
  // variables
  private com.yq008.yidu.ui.quick.QuickFragment mFragment;
  // listeners
  private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public QuickFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0);
    // Fills a 4-slot array indexed by view. Slot 0 is the root layout and slot 1 the button, both
    // marked for binding in the layout; slots 2 and 3 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.btnQuick = (android.widget.Button) bindings[1];
    this.btnQuick.setTag(null);
    this.ivIcon = (android.widget.ImageView) bindings[2];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tab = (android.support.design.widget.TabLayout) bindings[3];
    setRootTag(root);
    // Ensures a first bind pass runs, so the button's listener is set even before any fragment is
    // supplied.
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
            // Any set bit counts as pending work, including the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.fragment is accepted. Any other id returns false so the caller knows this layout
      // has no such variable. A value of the wrong type fails at the cast with ClassCastException.
      switch (variableId) {
        case BR.fragment :
          setFragment((com.yq008.yidu.ui.quick.QuickFragment) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setFragment(com.yq008.yidu.ui.quick.QuickFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons stay set until
      // executeBindings clears them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  public com.yq008.yidu.ui.quick.QuickFragment getFragment() {
    return mFragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: after construction the flags are 0x2, and setFragment makes them 0x3. This method
    // copies 0x3 and resets the field to 0. Because 0x3 & 0x3 is nonzero, the listener is rebuilt.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yq008.yidu.ui.quick.QuickFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

    // One OnClickListenerImpl is created on first use and kept in the field. Later passes only
    // swap in the current fragment through setValue.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null fragment the local listener stays null, so the call below removes the button's
      // click handler.
      if (fragment != null) {
        // read fragment::onClick
        fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnQuick.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
  }
  public static QuickFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component. attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static QuickFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<QuickFragmentBinding>inflate(inflater, R.layout.quick_fragment, root, attachToRoot, bindingComponent);
  }
  public static QuickFragmentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static QuickFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent view, then relies on bind to check the root tag before wrapping it.
    return bind(inflater.inflate(R.layout.quick_fragment, null, false), bindingComponent);
  }
  public static QuickFragmentBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static QuickFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root view's tag must equal this layout's tag string. Any other tag, including null,
    // raises RuntimeException instead of binding the wrong layout.
    if (!"layout/quick_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new QuickFragmentBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
      flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The fragment that receives clicks. Each bind pass that sees a dirty bit replaces it.
     */
    private com.yq008.yidu.ui.quick.QuickFragment value;
    public OnClickListenerImpl setValue(com.yq008.yidu.ui.quick.QuickFragment value) {
      this.value = value;
      // Returns null for a null fragment, so a listener with no target is never installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Hands the clicked view unchanged to the fragment's onClick.
      this.value.onClick(arg0); 
    }
  }
}
