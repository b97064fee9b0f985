/*
 * Exposes the device list screen as typed fields under a RelativeLayout root: the toolbar, the
 * swipe-refresh list, the loading mask and the fab bind button. bind first checks that the root
 * carries this layout's tag, then runs the constructor. The constructor takes the views from the
 * array mapBindings fills and casts them into fields. No expression is bound, so executeBindings
 * only clears the dirty bit that invalidateAll sets.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

/**
 * The bound devices: a toolbar over a refreshable list, its loading mask and the bind
 * button (fab). No variables.
 */
public class DeviceListMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 4 hold the four ids and slot 0 the root. The same numbers index the array in the
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.listview, 2);
      sViewsWithIds.put(R.id.loading_mask_view, 3);
      sViewsWithIds.put(R.id.fab, 4);
  }
  // views
  @NonNull
  public final android.widget.TextView fab;
  @NonNull
  public final com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView listview;
  @NonNull
  public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.view.View toolbarLayout;

  public DeviceListMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // An array of five: root, toolbar, list, mask and fab, in slot order.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.fab = (android.widget.TextView) bindings[4];
    // The view with id listview must be of this swipe-refresh list class, or the cast throws
    // ClassCastException.
    this.listview = (com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView) bindings[2];
    this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[3];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag now that it has been checked.
    this.mboundView0.setTag(null);
    this.toolbarLayout = (android.view.View) bindings[1];
    // Keeps this binding on the root view for later lookup.
    setRootTag(root);
    // Overwrites the all-ones flags from the field initializer with the full-refresh bit and
    // schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as executeBindings, so the answer shows whether a pass has yet taken the
    // bit.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static DeviceListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DeviceListMainBinding)DataBindingUtil.<DeviceListMainBinding>inflate(inflater, R.layout.device_list_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DeviceListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then hands the root to bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.device_list_main, null, false), bindingComponent);
  }
  @NonNull
  public static DeviceListMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceListMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null or foreign tag throws here, with the tag in the message.
    if (!"layout/device_list_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DeviceListMainBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // With no expressions, clearing the bit is the whole pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
