/*
 * Binds the setting_main_new layout: one String variable, the head URL, is bound to a private
 * image view, and the other views are looked up by id. setHeadUrl, or setVariable with id 22,
 * stores the URL and sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings takes and clears
 * both bits under the lock and calls CustomBindingAdapter.lazyLoadHeadImage with the image view
 * and URL when either bit was set. The static inflate and bind methods check the root's tag and
 * then construct the binding.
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
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

/**
 * Personal info screen: binds the avatar URL; the rows for avatar, nickname, mood, account
 * and address, the logout button and the loading mask are reached by id.
 */
public class SettingMainNewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Eleven ids take slots 2 to 12. Slots 0 and 1, the root and the image view, are found by their
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.remove_cache_tv, 3);
    sViewsWithIds.put(R.id.upgrade_btn, 4);
    sViewsWithIds.put(R.id.nickname, 5);
    sViewsWithIds.put(R.id.about_tv, 6);
    sViewsWithIds.put(R.id.xinqing, 7);
    sViewsWithIds.put(R.id.zhanghaotv, 8);
    sViewsWithIds.put(R.id.dizhi, 9);
    sViewsWithIds.put(R.id.dizhitv, 10);
    sViewsWithIds.put(R.id.logout_btn, 11);
    sViewsWithIds.put(R.id.loading_mask_view, 12);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout aboutTv;
  @NonNull
  public final android.widget.LinearLayout dizhi;
  @NonNull
  public final android.widget.TextView dizhitv;
  /**
   * An app view type from support.view; the constructor cast throws if the layout places another
   * type under loading_mask_view.
   */
  @NonNull
  public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
  @NonNull
  public final android.widget.TextView logoutBtn;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  public final android.widget.TextView nickname;
  @NonNull
  public final android.widget.LinearLayout removeCacheTv;
  @Nullable
  public final android.view.View toolbarLayout;
  @NonNull
  public final android.widget.LinearLayout upgradeBtn;
  @NonNull
  public final android.widget.TextView xinqing;
  @NonNull
  public final android.widget.TextView zhanghaotv;
  // variables
  @Nullable
  private java.lang.String mHeadUrl;

  public SettingMainNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 13 is the highest slot, 12, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.aboutTv = (android.widget.LinearLayout) bindings[6];
    this.dizhi = (android.widget.LinearLayout) bindings[9];
    this.dizhitv = (android.widget.TextView) bindings[10];
    this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[12];
    this.logoutBtn = (android.widget.TextView) bindings[11];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // Clears the lookup tag now that the image view is held in a field.
    this.mboundView1.setTag(null);
    this.nickname = (android.widget.TextView) bindings[5];
    this.removeCacheTv = (android.widget.LinearLayout) bindings[3];
    this.toolbarLayout = (android.view.View) bindings[2];
    this.upgradeBtn = (android.widget.LinearLayout) bindings[4];
    this.xinqing = (android.widget.TextView) bindings[7];
    this.zhanghaotv = (android.widget.TextView) bindings[8];
    setRootTag(root);
    // Overrides the all-ones initializer with 0x2, so the first pass calls the image loader even
    // with a null URL.
    invalidateAll();
  }

  /**
   * Assigns 0x2 outright; the 0x3 mask in executeBindings makes this count as a change of headUrl.
   */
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any id other than 22 returns false. A value that is not a String throws ClassCastException in
   * the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
        setHeadUrl((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * Storing the same URL again still sets the bit and reloads; no equality check is made.
   */
  public void setHeadUrl(@Nullable java.lang.String HeadUrl) {
    this.mHeadUrl = HeadUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getHeadUrl() {
    return mHeadUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static SettingMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SettingMainNewBinding)DataBindingUtil.<SettingMainNewBinding>inflate(inflater, R.layout.setting_main_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SettingMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.setting_main_new, null, false), bindingComponent);
  }
  @NonNull
  public static SettingMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws a RuntimeException unless the tag is exactly "layout/setting_main_new_0".
   */
  @NonNull
  public static SettingMainNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/setting_main_new_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingMainNewBinding(bindingComponent, view);
  }
  /**
   * The flags are copied and cleared under the lock before anything else, so a setHeadUrl made
   * during this pass sets a new bit for the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String headUrl = mHeadUrl;

    // Example: flags 0x1 from setHeadUrl or 0x2 from invalidateAll both give a nonzero result
    // under 0x3, so the loader runs; flags 0 skip it.
    if ((dirtyFlags & 0x3L) != 0) {
        CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, headUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headUrl
      flag 1 (0x2L): null
    flag mapping end*/
}
