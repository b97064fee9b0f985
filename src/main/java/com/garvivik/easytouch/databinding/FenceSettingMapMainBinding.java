/*
 * Locates the views of the fence_setting_map_main layout and exposes them as final fields: a map,
 * a location image, address and radius edit texts, a switch, an OK text and a loading mask.
 * Callers read and fill these views themselves, because executeBindings writes nothing. The
 * binding's only state is mDirtyFlags: invalidateAll sets bit 0x1, executeBindings clears it under
 * the lock and hasPendingBindings reports whether any bit remains.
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
 * Fence of a watch on the map: centre address, radius and switch. No variables.
 */
public class FenceSettingMapMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each id-located view to its slot in the bindings array: the toolbar in slot 1, the map in
   * slot 2, and so on up to the loading mask in slot 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.map_view, 2);
      sViewsWithIds.put(R.id.location_btn, 3);
      sViewsWithIds.put(R.id.address_edt, 4);
      sViewsWithIds.put(R.id.radius_edt, 5);
      sViewsWithIds.put(R.id.switch3, 6);
      sViewsWithIds.put(R.id.ok_btn, 7);
      sViewsWithIds.put(R.id.loading_mask_view, 8);
  }
  // views
  @NonNull
  public final android.widget.EditText addressEdt;
  @NonNull
  public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
  @NonNull
  public final android.widget.ImageView locationBtn;
  @NonNull
  public final com.baidu.mapapi.map.TextureMapView mapView;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView okBtn;
  @NonNull
  public final android.widget.EditText radiusEdt;
  @NonNull
  public final android.widget.Switch switch3;
  @NonNull
  public final android.view.View toolbarLayout;

  public FenceSettingMapMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 9 slots: the root in slot 0 and eight views found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.addressEdt = (android.widget.EditText) bindings[4];
    this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[8];
    this.locationBtn = (android.widget.ImageView) bindings[3];
    this.mapView = (com.baidu.mapapi.map.TextureMapView) bindings[2];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root is the only view reached through a binding tag, so its tag is the only one cleared.
    this.mboundView0.setTag(null);
    this.okBtn = (android.widget.TextView) bindings[7];
    this.radiusEdt = (android.widget.EditText) bindings[5];
    this.switch3 = (android.widget.Switch) bindings[6];
    this.toolbarLayout = (android.view.View) bindings[1];
    setRootTag(root);
    // Calling invalidateAll here queues one pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, meaning a full refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, yet every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so field changes never trigger a rebind.
    return false;
  }
  @NonNull
  public static FenceSettingMapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceSettingMapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates fence_setting_map_main through DataBindingUtil and casts the binding it creates to
    // this class.
    return (FenceSettingMapMainBinding)DataBindingUtil.<FenceSettingMapMainBinding>inflate(inflater, R.layout.fence_setting_map_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FenceSettingMapMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceSettingMapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root stands alone and is then bound
    // directly.
    return bind(inflater.inflate(R.layout.fence_setting_map_main, null, false), bindingComponent);
  }
  @NonNull
  public static FenceSettingMapMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceSettingMapMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binding fails with a RuntimeException unless the view carries this layout's marker tag.
    if (!"layout/fence_setting_map_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FenceSettingMapMainBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed under the lock; nothing else is done with the copy.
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
