/*
 * Holds typed references to the four views of the kang_yang_list_header layout, a ConstraintLayout
 * root, two TextViews and an ImageView, and keeps a PhysicalExamVO variable. No view takes its
 * content from that variable: executeBindings only clears the dirty flags, and setVo stores the
 * value without marking anything dirty. Callers create it through the inflate or bind factories
 * and then work with the public view fields directly.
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
import com.garvivik.easytouch.entity.health.PhysicalExamVO;

public class KangYangListHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.textView26, 1);
      sViewsWithIds.put(R.id.imageView14, 2);
      sViewsWithIds.put(R.id.textView27, 3);
  }
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout container;
  @NonNull
  public final android.widget.ImageView imageView14;
  @NonNull
  public final android.widget.TextView textView26;
  @NonNull
  public final android.widget.TextView textView27;
  // variables
  @Nullable
  private PhysicalExamVO mVo;

  /**
   * Passes 0 observable slots because nothing is watched. Only the root's tag is cleared; the
   * other three views are located by id through sViewsWithIds.
   */
  public KangYangListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.imageView14 = (android.widget.ImageView) bindings[2];
    this.textView26 = (android.widget.TextView) bindings[1];
    this.textView27 = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 is the only flag this class sets. It keeps hasPendingBindings true until
   * executeBindings clears it, and no view is written when that happens.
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
   * Variable id 76 is the only one accepted, and its value must be a PhysicalExamVO or the cast
   * throws. Other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
      setVo((PhysicalExamVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the value for getVo only. No flag is set, no rebind is requested, and no view reads it.
   */
  public void setVo(@Nullable PhysicalExamVO vo) {
    this.mVo = vo;
  }
  @Nullable
  public PhysicalExamVO getVo() {
    return mVo;
  }
  /**
   * Returns false for every slot, since no observable object is registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static KangYangListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KangYangListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (KangYangListHeaderBinding)DataBindingUtil.<KangYangListHeaderBinding>inflate(inflater, R.layout.kang_yang_list_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static KangYangListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KangYangListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.kang_yang_list_header, null, false), bindingComponent);
  }
  @NonNull
  public static KangYangListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The tag check accepts only the root of an inflated kang_yang_list_header layout; any other
   * view throws.
   */
  @NonNull
  public static KangYangListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/kang_yang_list_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new KangYangListHeaderBinding(bindingComponent, view);
  }
  /**
   * Clears pending flags under the lock so that hasPendingBindings reports false afterwards. There
   * is nothing to copy into the views.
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
}
