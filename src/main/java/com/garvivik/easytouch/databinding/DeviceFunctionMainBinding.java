/*
 * Exposes the device function screen as typed fields: the toolbar, the banner and the GridView of
 * function tiles under a LinearLayout root. bind checks the root's layout tag and then runs the
 * constructor, which casts the views placed by mapBindings into fields. The binding has no
 * expressions, so the dirty-flag cycle only sets and clears its one bit.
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
 * Functions of one device: the health report banner (imageBg) over the grid of function
 * tiles. No variables.
 */
public class DeviceFunctionMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Three ids take slots 1 to 3, with slot 0 for the root, so mapBindings is given size 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.image_bg, 2);
      sViewsWithIds.put(R.id.function_grid, 3);
  }
  // views
  @NonNull
  public final android.widget.GridView functionGrid;
  @NonNull
  public final android.widget.TextView imageBg;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.view.View toolbarLayout;

  public DeviceFunctionMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Following sViewsWithIds, slot 2 becomes imageBg and slot 3 the grid.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.functionGrid = (android.widget.GridView) bindings[3];
    this.imageBg = (android.widget.TextView) bindings[2];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once bind has checked it.
    this.mboundView0.setTag(null);
    this.toolbarLayout = (android.view.View) bindings[1];
    // Lets the binding be fetched later from its root view.
    setRootTag(root);
    // Runs after the field initializer, so the flags drop from all ones to the single bit 0x1 and
    // a pass is scheduled.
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
    synchronized(this) {
        // True from invalidateAll until the next executeBindings clears the bit.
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
  public static DeviceFunctionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceFunctionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil does the inflating here, given the layout id, the optional parent and
    // whether to attach to it.
    return (DeviceFunctionMainBinding)DataBindingUtil.<DeviceFunctionMainBinding>inflate(inflater, R.layout.device_function_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DeviceFunctionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceFunctionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so nothing is attached, and bind checks the root's tag.
    return bind(inflater.inflate(R.layout.device_function_main, null, false), bindingComponent);
  }
  @NonNull
  public static DeviceFunctionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceFunctionMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view of another layout, or one with no tag, before the constructor casts anything.
    if (!"layout/device_function_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DeviceFunctionMainBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Nothing is bound to the views, so the pass ends once the bit is cleared.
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
