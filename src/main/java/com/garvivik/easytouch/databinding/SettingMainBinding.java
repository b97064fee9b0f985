/*
 * Binds the setting_main layout without expressions: the toolbar, three text entries, the upgrade
 * row and its badge text are looked up by id and kept in public fields. invalidateAll sets the
 * single dirty bit 0x1, hasPendingBindings reports it, and executeBindings only clears it. The
 * static inflate methods inflate R.layout.setting_main, and both bind methods check the root's tag
 * before the constructor maps the views.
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
 * Settings screen: clear cache, upgrade (with its new-version badge textView83), about and
 * logout. No expression is bound.
 */
public class SettingMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Six ids take slots 1 to 6; slot 0 is the root, found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.remove_cache_tv, 2);
    sViewsWithIds.put(R.id.upgrade_btn, 3);
    sViewsWithIds.put(R.id.textView83, 4);
    sViewsWithIds.put(R.id.about_tv, 5);
    sViewsWithIds.put(R.id.logout_btn, 6);
  }
  // views
  @NonNull
  public final android.widget.TextView aboutTv;
  @NonNull
  public final android.widget.TextView logoutBtn;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView removeCacheTv;
  @NonNull
  public final android.widget.TextView textView83;
  @Nullable
  public final android.view.View toolbarLayout;
  /**
   * Typed as LinearLayout, unlike the TextView entries, so the cast in the constructor fails if
   * the layout gives upgrade_btn another view type.
   */
  @NonNull
  public final android.widget.LinearLayout upgradeBtn;
  // variables

  public SettingMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 is the highest slot, 6, plus one. Each cast must match the view type in the layout, or it
    // throws ClassCastException here.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.aboutTv = (android.widget.TextView) bindings[5];
    this.logoutBtn = (android.widget.TextView) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carried a lookup tag; the views found by id need no clearing.
    this.mboundView0.setTag(null);
    this.removeCacheTv = (android.widget.TextView) bindings[2];
    this.textView83 = (android.widget.TextView) bindings[4];
    this.toolbarLayout = (android.view.View) bindings[1];
    this.upgradeBtn = (android.widget.LinearLayout) bindings[3];
    setRootTag(root);
    // Runs after the all-ones field initializer and sets the flags to 0x1.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables exist, and any id is reported as set without being stored.
   */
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
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SettingMainBinding)DataBindingUtil.<SettingMainBinding>inflate(inflater, R.layout.setting_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.setting_main, null, false), bindingComponent);
  }
  @NonNull
  public static SettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws a RuntimeException unless the view's tag is exactly "layout/setting_main_0".
   */
  @NonNull
  public static SettingMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/setting_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingMainBinding(bindingComponent, view);
  }
  /**
   * Resets the flags under the lock and writes nothing to the views.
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
