/*
 * Exposes the header of the article list, a banner and a grid of menu items, as public fields for
 * the owning code to fill. No variables are bound, so the dirty flags only track whether the
 * initial pass has run, and executeBindings just clears them. Instances are made through the
 * inflate and bind factories, which refuse a root lacking this layout's tag.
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
 * Header of the article list: the banner and the article-type menu. No variables.
 */
public class HealthMainHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.banner, 1);
      sViewsWithIds.put(R.id.function_grid, 2);
  }
  // views
  @NonNull
  public final com.bigkoo.convenientbanner.ConvenientBanner banner;
  @NonNull
  public final com.garvivik.easytouch.support.view.NoScrollGridView functionGrid;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HealthMainHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The id table decides placement: banner ends up in slot 1 and functionGrid in slot 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.banner = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1];
    this.functionGrid = (com.garvivik.easytouch.support.view.NoScrollGridView) bindings[2];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the lone flag 0x1 in place of the all-ones initial value. hasPendingBindings reports
    // true until executeBindings clears it.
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
  public static HealthMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HealthMainHeaderBinding)DataBindingUtil.<HealthMainHeaderBinding>inflate(inflater, R.layout.health_main_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HealthMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then binds through the tag check.
    return bind(inflater.inflate(R.layout.health_main_header, null, false), bindingComponent);
  }
  @NonNull
  public static HealthMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthMainHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException naming the tag it found when the root lacks this layout's tag.
    if (!"layout/health_main_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HealthMainHeaderBinding(bindingComponent, view);
  }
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
