/*
 * Connects the shopping_cart_fragment layout to a ShoppingCartFragment so that the fragment
 * handles clicks on the select-all, pay and delete views. The constructor maps seven views,
 * including the title bar, the list and the money text, into fields and schedules a bind.
 * setFragment or setVariable records the fragment and sets a dirty bit. executeBindings, run
 * later, reads and clears the bits under the instance lock and wires one shared
 * OnClickListenerImpl to the three clickable views. Instances are created through the static
 * inflate and bind methods.
 */
package com.yq008.yidu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.yq008.yidu.BR;
import com.yq008.yidu.R;

@SuppressWarnings("unchecked")
public class ShoppingCartFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives the id-only views fixed slots: the title bar at 4, the list at 5 and the money text at
   * 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
    sViewsWithIds.put(R.id.tv_money, 6);
  }
  // views
  public final android.widget.TextView btnPay;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v7.widget.RecyclerView rvList;
  public final com.yq008.basepro.applib.widget.TitleBar titleBar;
  public final android.widget.TextView tvAllSelect;
  public final android.widget.TextView tvDelete;
  public final android.widget.TextView tvMoney;
  // variables
  private com.yq008.yidu.ui.shopping.ShoppingCartFragment mFragment;
  // listeners
  private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ShoppingCartFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // No observable fields are registered, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
    // Creates a 7-slot array. Slot 0 is the root, slot 1 the select-all text, slot 2 the pay view
    // and slot 3 the delete text, all marked for binding. Slots 4 to 6 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    // btnPay is declared and cast as a TextView, so it takes only TextView methods despite the
    // field name.
    this.btnPay = (android.widget.TextView) bindings[2];
    this.btnPay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
    this.titleBar = (com.yq008.basepro.applib.widget.TitleBar) bindings[4];
    this.tvAllSelect = (android.widget.TextView) bindings[1];
    this.tvAllSelect.setTag(null);
    this.tvDelete = (android.widget.TextView) bindings[3];
    // Clearing tags applies only to the root and the three clickable views marked for binding.
    this.tvDelete.setTag(null);
    this.tvMoney = (android.widget.TextView) bindings[6];
    setRootTag(root);
    // Requests the initial bind pass so the listeners are applied even before a fragment is set.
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
            // Any remaining dirty bit means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Handles only BR.fragment. Any other id returns false, and a value of another type throws
      // ClassCastException at the cast.
      switch (variableId) {
        case BR.fragment :
          setFragment((com.yq008.yidu.ui.shopping.ShoppingCartFragment) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setFragment(com.yq008.yidu.ui.shopping.ShoppingCartFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Adds 0x1 without clearing a pending 0x2, so both reasons reach the next pass together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  public com.yq008.yidu.ui.shopping.ShoppingCartFragment getFragment() {
    return mFragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking a copy and zeroing the field in the same synchronized block keeps a concurrent
    // setFragment from being dropped. Example: flags 0x2 alone still pass the 0x3 mask, so a full
    // invalidation rewires the listeners even when the fragment is unchanged.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yq008.yidu.ui.shopping.ShoppingCartFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

    // The single OnClickListenerImpl is made on first need and cached. Later passes just retarget
    // it through setValue.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null fragment leaves the listener null, so the three views lose their click handlers
      // below.
      if (fragment != null) {
        // read fragment::onClick
        fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The pay, select-all and delete views share one listener, so the fragment's onClick must
      // distinguish them by the view passed in.
      this.btnPay.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
      this.tvAllSelect.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
      this.tvDelete.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
  }
  public static ShoppingCartFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. attachToRoot decides whether root becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ShoppingCartFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ShoppingCartFragmentBinding>inflate(inflater, R.layout.shopping_cart_fragment, root, attachToRoot, bindingComponent);
  }
  public static ShoppingCartFragmentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ShoppingCartFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and passes the view to bind for the tag check.
    return bind(inflater.inflate(R.layout.shopping_cart_fragment, null, false), bindingComponent);
  }
  public static ShoppingCartFragmentBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ShoppingCartFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root tag other than this layout's tag string, including a null tag, causes a
    // RuntimeException.
    if (!"layout/shopping_cart_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ShoppingCartFragmentBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
      flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The fragment that receives clicks. It changes only when a bind pass runs with a dirty bit
     * set.
     */
    private com.yq008.yidu.ui.shopping.ShoppingCartFragment value;
    public OnClickListenerImpl setValue(com.yq008.yidu.ui.shopping.ShoppingCartFragment value) {
      this.value = value;
      // Yields null for a null fragment, so views are cleared rather than given a listener with no
      // target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view unchanged to the fragment's onClick.
      this.value.onClick(arg0); 
    }
  }
}
