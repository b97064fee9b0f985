/*
 * Gives typed access to the eleven views of the login_main layout: EditTexts for user name,
 * password and test URL, a Button, two TextViews, two ImageViews, a LinearLayout, a toolbar View
 * and the ConstraintLayout root. The layout has no variables or expressions, so the binding holds
 * no data and observes nothing, and its update pass only clears the dirty flag. Callers get an
 * instance from inflate or bind, then read and wire up the public view fields themselves.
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

public class LoginMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // All ten child views are found by id and get tag slots 1-10; slot 0 is the root.
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.user_name, 2);
      sViewsWithIds.put(R.id.textView3, 3);
      sViewsWithIds.put(R.id.password, 4);
      sViewsWithIds.put(R.id.textView4, 5);
      sViewsWithIds.put(R.id.textView97, 6);
      sViewsWithIds.put(R.id.login, 7);
      sViewsWithIds.put(R.id.debug_url_layout, 8);
      sViewsWithIds.put(R.id.test_url_edt, 9);
      sViewsWithIds.put(R.id.test_url_ok, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout debugUrlLayout;
  @NonNull
  public final android.widget.EditText password;
  @NonNull
  public final android.widget.EditText testUrlEdt;
  @NonNull
  public final android.widget.Button testUrlOk;
  @NonNull
  public final android.widget.TextView login;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.ImageView textView3;
  @NonNull
  public final android.widget.ImageView textView4;
  @NonNull
  public final android.widget.TextView textView97;
  @Nullable
  public final android.view.View toolbarLayout;
  @NonNull
  public final android.widget.EditText userName;

  /**
   * Maps eleven slots, 0 for the root and 1-10 for the ids above. Only the root's tag is cleared.
   */
  public LoginMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.debugUrlLayout = (android.widget.LinearLayout) bindings[8];
    this.password = (android.widget.EditText) bindings[4];
    this.testUrlEdt = (android.widget.EditText) bindings[9];
    this.testUrlOk = (android.widget.Button) bindings[10];
    this.login = (android.widget.TextView) bindings[7];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView3 = (android.widget.ImageView) bindings[3];
    this.textView4 = (android.widget.ImageView) bindings[5];
    this.textView97 = (android.widget.TextView) bindings[6];
    this.toolbarLayout = (android.view.View) bindings[1];
    this.userName = (android.widget.EditText) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 is the single flag. It only makes hasPendingBindings report true until the next pass
   * clears it.
   */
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables. The method stores nothing and returns true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false for every slot, since nothing is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LoginMainBinding)DataBindingUtil.<LoginMainBinding>inflate(inflater, R.layout.login_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.login_main, null, false), bindingComponent);
  }
  @NonNull
  public static LoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The tag check accepts only the root of an inflated login_main layout; any other view throws.
   */
  @NonNull
  public static LoginMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/login_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoginMainBinding(bindingComponent, view);
  }
  /**
   * Only clears the flag under the lock; there is no data to copy into the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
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
