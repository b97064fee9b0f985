/*
 * Locates the views of the fence_setting_4_lp layout and exposes them as final fields: the map,
 * the location image, four edit texts, a spinner, seven check boxes, a switch, the OK text and the
 * loading mask. It writes no values into them, so callers fill and read the views directly after
 * obtaining an instance from inflate or bind. The only state is mDirtyFlags. The constructor and
 * invalidateAll set it, executeBindings clears it and hasPendingBindings reads it.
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
 * Safe area of a children's watch: the map, name, radius, times, level, weekdays and
 * switch. No variables.
 */
public class FenceSetting4LpBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Every view except the root is found by id, and the number is its slot in the array that
   * mapBindings returns: slots 1 to 17 run from the toolbar to the OK button, and slot 18 is the
   * loading mask.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.map_view, 2);
      sViewsWithIds.put(R.id.location_btn, 3);
      sViewsWithIds.put(R.id.editText6, 4);
      sViewsWithIds.put(R.id.radius_edt, 5);
      sViewsWithIds.put(R.id.editText, 6);
      sViewsWithIds.put(R.id.editText5, 7);
      sViewsWithIds.put(R.id.spinner, 8);
      // The check boxes are placed in descending order, so a box's name number and its slot always
      // add up to 24. For example, checkBox15 lands in slot 9, checkBox12 in slot 12 and checkBox9
      // in slot 15.
      sViewsWithIds.put(R.id.checkBox15, 9);
      sViewsWithIds.put(R.id.checkBox14, 10);
      sViewsWithIds.put(R.id.checkBox13, 11);
      sViewsWithIds.put(R.id.checkBox12, 12);
      sViewsWithIds.put(R.id.checkBox11, 13);
      sViewsWithIds.put(R.id.checkBox10, 14);
      sViewsWithIds.put(R.id.checkBox9, 15);
      sViewsWithIds.put(R.id.switch3, 16);
      sViewsWithIds.put(R.id.ok_btn, 17);
      sViewsWithIds.put(R.id.loading_mask_view, 18);
  }
  // views
  @NonNull
  public final android.widget.CheckBox checkBox10;
  @NonNull
  public final android.widget.CheckBox checkBox11;
  @NonNull
  public final android.widget.CheckBox checkBox12;
  @NonNull
  public final android.widget.CheckBox checkBox13;
  @NonNull
  public final android.widget.CheckBox checkBox14;
  @NonNull
  public final android.widget.CheckBox checkBox15;
  @NonNull
  public final android.widget.CheckBox checkBox9;
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.EditText editText5;
  @NonNull
  public final android.widget.EditText editText6;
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
  public final android.widget.Spinner spinner;
  @NonNull
  public final android.widget.Switch switch3;
  @NonNull
  public final android.view.View toolbarLayout;

  public FenceSetting4LpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 19 slots: the root in slot 0 plus the 18 id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.checkBox10 = (android.widget.CheckBox) bindings[14];
    this.checkBox11 = (android.widget.CheckBox) bindings[13];
    this.checkBox12 = (android.widget.CheckBox) bindings[12];
    this.checkBox13 = (android.widget.CheckBox) bindings[11];
    this.checkBox14 = (android.widget.CheckBox) bindings[10];
    this.checkBox15 = (android.widget.CheckBox) bindings[9];
    this.checkBox9 = (android.widget.CheckBox) bindings[15];
    this.editText = (android.widget.EditText) bindings[6];
    this.editText5 = (android.widget.EditText) bindings[7];
    this.editText6 = (android.widget.EditText) bindings[4];
    this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[18];
    this.locationBtn = (android.widget.ImageView) bindings[3];
    this.mapView = (com.baidu.mapapi.map.TextureMapView) bindings[2];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root carries a binding tag, so it is the only view whose tag is cleared; the others
    // were found by id.
    this.mboundView0.setTag(null);
    this.okBtn = (android.widget.TextView) bindings[17];
    this.radiusEdt = (android.widget.EditText) bindings[5];
    this.spinner = (android.widget.Spinner) bindings[8];
    this.switch3 = (android.widget.Switch) bindings[16];
    this.toolbarLayout = (android.view.View) bindings[1];
    setRootTag(root);
    // The initial pass this schedules has nothing to write and only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag, meaning a full refresh.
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
    // Returns true for every variableId even though the layout declares no variables, so the
    // result cannot be used to detect a wrong id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }
  @NonNull
  public static FenceSetting4LpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceSetting4LpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding for it; the cast narrows the
    // result to this class.
    return (FenceSetting4LpBinding)DataBindingUtil.<FenceSetting4LpBinding>inflate(inflater, R.layout.fence_setting_4_lp, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FenceSetting4LpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceSetting4LpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent means the root's layout_ attributes are not applied against any
    // container until the view is added somewhere.
    return bind(inflater.inflate(R.layout.fence_setting_4_lp, null, false), bindingComponent);
  }
  @NonNull
  public static FenceSetting4LpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceSetting4LpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag must be this layout's marker string; any other view throws with the tag it
    // carried.
    if (!"layout/fence_setting_4_lp_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FenceSetting4LpBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flag is the whole pass, so hasPendingBindings reports false after the first
        // rebind.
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
