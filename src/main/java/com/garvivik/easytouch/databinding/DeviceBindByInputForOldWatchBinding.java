/*
 * Exposes the old-watch bind form as typed fields: the toolbar, the IMEI field with its scan
 * button, the holder name and SIM fields and the bind button. bind checks the root's layout tag
 * before constructing. The constructor takes the views from mapBindings by id and casts each into
 * its field. There is nothing to bind, so invalidateAll and executeBindings only set and clear one
 * dirty bit.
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
 * Bind form of an old watch: IMEI (typed or scanned), holder and phone. No variables.
 */
public class DeviceBindByInputForOldWatchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Six ids take slots 1 to 6, with slot 0 kept for the root. A view added to the form needs an
   * entry here, a larger size in mapBindings and a cast in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.imei_edt, 2);
      sViewsWithIds.put(R.id.scan_btn, 3);
      sViewsWithIds.put(R.id.user_name_edt, 4);
      sViewsWithIds.put(R.id.sim_edt, 5);
      sViewsWithIds.put(R.id.bind_btn, 6);
  }
  // views
  @NonNull
  public final android.widget.TextView bindBtn;
  @NonNull
  public final android.widget.EditText imeiEdt;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.ImageView scanBtn;
  @NonNull
  public final android.widget.EditText simEdt;
  @NonNull
  public final android.view.View toolbarLayout;
  @NonNull
  public final android.widget.EditText userNameEdt;

  public DeviceBindByInputForOldWatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 7 is one past the largest slot in sViewsWithIds. It must stay above every slot
    // number listed there.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.bindBtn = (android.widget.TextView) bindings[6];
    this.imeiEdt = (android.widget.EditText) bindings[2];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the root's layout tag, which bind has already checked.
    this.mboundView0.setTag(null);
    this.scanBtn = (android.widget.ImageView) bindings[3];
    this.simEdt = (android.widget.EditText) bindings[5];
    this.toolbarLayout = (android.view.View) bindings[1];
    this.userNameEdt = (android.widget.EditText) bindings[4];
    // Attaches this binding to the root so it can be retrieved from the view.
    setRootTag(root);
    // Runs after the field initializer, turning the all-ones flags into 0x1 and scheduling a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is this binding's only flag and stands for a full refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock executeBindings uses to clear the flags, so this is true only until
    // a pass has taken the bit.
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
  public static DeviceBindByInputForOldWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceBindByInputForOldWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DeviceBindByInputForOldWatchBinding)DataBindingUtil.<DeviceBindByInputForOldWatchBinding>inflate(inflater, R.layout.device_bind_by_input_for_old_watch, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DeviceBindByInputForOldWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceBindByInputForOldWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout params are not built from its layout attributes. The other
    // inflate form takes a parent for that.
    return bind(inflater.inflate(R.layout.device_bind_by_input_for_old_watch, null, false), bindingComponent);
  }
  @NonNull
  public static DeviceBindByInputForOldWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeviceBindByInputForOldWatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A wrong or missing tag throws before any cast, so the constructor never receives a view from
    // another layout.
    if (!"layout/device_bind_by_input_for_old_watch_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DeviceBindByInputForOldWatchBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the bit is all this pass does, since no view is bound to an expression.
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
