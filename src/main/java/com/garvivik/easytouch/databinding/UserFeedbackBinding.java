/*
 * Gives typed access to the views of the user feedback layout without binding any data to them.
 * The static inflate methods inflate the layout, and bind checks that a view is its root. The
 * constructor then takes twelve views from mapBindings by the slot numbers in sViewsWithIds and
 * stores them in fields for the caller to read and fill. The dirty-flag methods keep the usual
 * rebind cycle running, but executeBindings only clears the flags and writes nothing.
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
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class UserFeedbackBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the mapBindings array. Slot 0 is the root and is not listed.
   * The array size passed in the constructor, 12, must exceed the highest slot listed here, 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.phone_1, 2);
    sViewsWithIds.put(R.id.phone_1_edt, 3);
    sViewsWithIds.put(R.id.phone_3_edt, 4);
    sViewsWithIds.put(R.id.setting_btn, 5);
    sViewsWithIds.put(R.id.textView56, 6);
    sViewsWithIds.put(R.id.name_1_edt, 7);
    sViewsWithIds.put(R.id.textView58, 8);
    sViewsWithIds.put(R.id.name_2_edt, 9);
    sViewsWithIds.put(R.id.textView69, 10);
    sViewsWithIds.put(R.id.textView71, 11);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout container;
  @NonNull
  public final android.widget.EditText name1Edt;
  @NonNull
  public final android.widget.EditText name2Edt;
  @NonNull
  public final TextView phone1;
  @NonNull
  public final android.widget.EditText phone1Edt;
  @NonNull
  public final android.widget.EditText phone3Edt;
  @NonNull
  public final TextView settingBtn;
  @NonNull
  public final TextView textView56;
  @NonNull
  public final TextView textView58;
  @NonNull
  public final TextView textView69;
  @NonNull
  public final TextView textView71;
  @Nullable
  public final android.view.View toolbarLayout;

  /**
   * Only bit 1 is ever set, by invalidateAll, and zero means nothing is pending.
   */
  private long mDirtyFlags = -1;
  public UserFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Views are found by id through sViewsWithIds, so only the root has its tag cleared. Each
    // field is cast from its slot, so a view of another type at that slot fails here with
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.name1Edt = (android.widget.EditText) bindings[7];
    this.name2Edt = (android.widget.EditText) bindings[9];
    this.phone1 = (android.widget.TextView) bindings[2];
    this.phone1Edt = (android.widget.EditText) bindings[3];
    this.phone3Edt = (android.widget.EditText) bindings[4];
    this.settingBtn = (android.widget.TextView) bindings[5];
    this.textView56 = (android.widget.TextView) bindings[6];
    this.textView58 = (android.widget.TextView) bindings[8];
    this.textView69 = (android.widget.TextView) bindings[10];
    this.textView71 = (android.widget.TextView) bindings[11];
    // Cast to a plain View, so callers must cast further to use any specific type.
    this.toolbarLayout = (android.view.View) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps no variables: the argument is ignored and true is returned whatever the id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (UserFeedbackBinding)DataBindingUtil.<UserFeedbackBinding>inflate(inflater, com.garvivik.easytouch.R.layout.user_feedback, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.garvivik.easytouch.R.layout.user_feedback, null, false), bindingComponent);
  }
  @NonNull
  public static UserFeedbackBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserFeedbackBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/user_feedback_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserFeedbackBinding(bindingComponent, view);
  }
}
