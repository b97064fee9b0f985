/*
 * Exposes the 4G watch bind form as typed fields. These are the IMEI field and its scan button,
 * name, a radio group with two options, and the SIM, ID card, region and address fields, plus the
 * bind button. Callers wrap a view through bind, which checks the layout tag, or through inflate.
 * The constructor takes the views from the array mapBindings fills and casts them slot by slot. No
 * expression is bound, so the dirty-flag cycle writes nothing to the views.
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
 * Bind form of a 4G watch: IMEI (typed or scanned), wearer, sex, phone, ID card, region
 * and address. No variables.
 */
public class DeviceBindByInputForT9s4gWatchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots run 1 to 12 in the order of the form, with slot 0 left for the root. Each number must
   * match the index cast in the constructor, or a field receives the wrong view and its cast can
   * throw ClassCastException.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.imei_edt, 2);
      sViewsWithIds.put(R.id.scan_btn, 3);
      sViewsWithIds.put(R.id.user_name_edt, 4);
      // The group takes slot 5 and its two buttons slots 6 and 7. Each button is also exposed as
      // its own field, so callers can check either one directly.
      sViewsWithIds.put(R.id.radioGroup, 5);
      sViewsWithIds.put(R.id.radio_0, 6);
      sViewsWithIds.put(R.id.radio_1, 7);
      sViewsWithIds.put(R.id.sim_edt, 8);
      sViewsWithIds.put(R.id.id_card_edt, 9);
      sViewsWithIds.put(R.id.area_edt, 10);
      sViewsWithIds.put(R.id.address_edt, 11);
      sViewsWithIds.put(R.id.bind_btn, 12);
  }
  // views
  @NonNull
  public final android.widget.EditText addressEdt;
  @NonNull
  public final android.widget.EditText areaEdt;
  @NonNull
  public final android.widget.TextView bindBtn;
  @NonNull
  public final android.widget.EditText idCardEdt;
  @NonNull
  public final android.widget.EditText imeiEdt;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.RadioButton radio0;
  @NonNull
  public final android.widget.RadioButton radio1;
  @NonNull
  public final android.widget.RadioGroup radioGroup;
  @NonNull
  public final android.widget.ImageView scanBtn;
  @NonNull
  public final android.widget.EditText simEdt;
  @NonNull
  public final android.view.View toolbarLayout;
  @NonNull
  public final android.widget.EditText userNameEdt;

  public DeviceBindByInputForT9s4gWatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Thirteen slots: the root plus the twelve ids above.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.addressEdt = (android.widget.EditText) bindings[11];
    this.areaEdt = (android.widget.EditText) bindings[10];
    this.bindBtn = (android.widget.TextView) bindings[12];
    this.idCardEdt = (android.widget.EditText) bindings[9];
    this.imeiEdt = (android.widget.EditText) bindings[2];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is removed once bind has accepted it.
    this.mboundView0.setTag(null);
    this.radio0 = (android.widget.RadioButton) bindings[6];
    this.radio1 = (android.widget.RadioButton) bindings[7];
    this.radioGroup = (android.widget.RadioGroup) bindings[5];
    this.scanBtn = (android.widget.ImageView) bindings[3];
    this.simEdt = (android.widget.EditText) bindings[8];
    this.toolbarLayout = (android.view.View) bindings[1];
    this.userNameEdt = (android.widget.EditText) bindings[4];
    // Records this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // The all-ones value from the field initializer becomes the single full-refresh bit, and a
    // pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is this binding's only flag.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static DeviceBindByInputForT9s4gWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the overload below inflates through DataBindingUtil with
    // the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceBindByInputForT9s4gWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DeviceBindByInputForT9s4gWatchBinding)DataBindingUtil.<DeviceBindByInputForT9s4gWatchBinding>inflate(inflater, R.layout.device_bind_by_input_for_t9s4g_watch, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DeviceBindByInputForT9s4gWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceBindByInputForT9s4gWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout params from its attributes are not applied,
    // then lets bind check the tag.
    return bind(inflater.inflate(R.layout.device_bind_by_input_for_t9s4g_watch, null, false), bindingComponent);
  }
  @NonNull
  public static DeviceBindByInputForT9s4gWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceBindByInputForT9s4gWatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails fast on a view that is not this layout's root and names the tag found, which reads
    // null when none is set.
    if (!"layout/device_bind_by_input_for_t9s4g_watch_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DeviceBindByInputForT9s4gWatchBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags is the whole pass, after which hasPendingBindings returns
        // false.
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
