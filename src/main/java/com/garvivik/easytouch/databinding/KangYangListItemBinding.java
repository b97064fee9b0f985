/*
 * Binds a ReportVO to the kang_yang_list_item layout, writing four of its strings into TextViews:
 * hospital name into textView17, doing result into textView18, doing time into textView20 and true
 * name into textView25. The other views (the rating bar, the image and the remaining texts) are
 * only exposed as public fields for callers to fill. setVo sets bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock and, if bit 0x1 or the
 * full-redraw bit 0x2 is set, writes all four texts together. The VO is not observed, so changing
 * its values after setVo shows nothing until setVo or invalidateAll runs again.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.health.ReportVO;

public class KangYangListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Views with an id but no bound value get tag slots 5-11. Slots 1-4 hold the four bound
      // texts, which the layout tags itself, and slot 0 is the root.
      sViewsWithIds.put(R.id.textView15, 5);
      sViewsWithIds.put(R.id.textView19, 6);
      sViewsWithIds.put(R.id.textView21, 7);
      sViewsWithIds.put(R.id.textView22, 8);
      sViewsWithIds.put(R.id.ratingbar, 9);
      sViewsWithIds.put(R.id.textView23, 10);
      sViewsWithIds.put(R.id.imageView13, 11);
  }
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout container;
  @NonNull
  public final android.widget.ImageView imageView13;
  @NonNull
  public final android.widget.RatingBar ratingbar;
  @NonNull
  public final android.widget.TextView textView15;
  @NonNull
  public final android.widget.TextView textView17;
  @NonNull
  public final android.widget.TextView textView18;
  @NonNull
  public final android.widget.TextView textView19;
  @NonNull
  public final android.widget.TextView textView20;
  @NonNull
  public final android.widget.TextView textView21;
  @NonNull
  public final android.widget.TextView textView22;
  @NonNull
  public final android.widget.TextView textView23;
  @NonNull
  public final android.widget.TextView textView25;
  // variables
  @Nullable
  private ReportVO mVo;

  /**
   * Maps twelve slots, 0 through 11. Only the root and the four bound TextViews have their tags
   * cleared; the rest are found by id through sViewsWithIds.
   */
  public KangYangListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.imageView13 = (android.widget.ImageView) bindings[11];
    this.ratingbar = (android.widget.RatingBar) bindings[9];
    this.textView15 = (android.widget.TextView) bindings[5];
    this.textView17 = (android.widget.TextView) bindings[1];
    this.textView17.setTag(null);
    this.textView18 = (android.widget.TextView) bindings[2];
    this.textView18.setTag(null);
    this.textView19 = (android.widget.TextView) bindings[6];
    this.textView20 = (android.widget.TextView) bindings[3];
    this.textView20.setTag(null);
    this.textView21 = (android.widget.TextView) bindings[7];
    this.textView22 = (android.widget.TextView) bindings[8];
    this.textView23 = (android.widget.TextView) bindings[10];
    this.textView25 = (android.widget.TextView) bindings[4];
    this.textView25.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 is the full-redraw bit. Since executeBindings tests mask 0x3, setting it rewrites all
   * four texts.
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
   * Only variable id 76 is accepted, cast to ReportVO. Other ids return false, so a caller can
   * tell the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
      setVo((ReportVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * A null vo is allowed; on the next pass each of the four texts is given null.
   * notifyPropertyChanged lets listeners on this binding see the new variable before the views are
   * redrawn.
   */
  public void setVo(@Nullable ReportVO vo) {
    this.mVo = vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Nullable
  public ReportVO getVo() {
    return mVo;
  }
  /**
   * No slots are registered, so changes inside the VO never reach this method.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static KangYangListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KangYangListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (KangYangListItemBinding)DataBindingUtil.<KangYangListItemBinding>inflate(inflater, R.layout.kang_yang_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static KangYangListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KangYangListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.kang_yang_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static KangYangListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The tag check accepts only the root of an inflated kang_yang_list_item layout; any other view
   * throws.
   */
  @NonNull
  public static KangYangListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/kang_yang_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new KangYangListItemBinding(bindingComponent, view);
  }
  /**
   * Snapshotting and clearing under the lock keeps a setVo from another thread from being lost:
   * that call sets a new bit and causes another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.garvivik.easytouch.entity.health.ReportVO vo = mVo;
    java.lang.String voDoing_result = null;
    java.lang.String voHospital_name = null;
    java.lang.String voDoing_time = null;
    java.lang.String voTrue_name = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Both conditions test the same mask 0x3, so the inner check always passes once the outer
        // one does. Each getter result falls back to null when vo is null.
        if ((dirtyFlags & 0x3L) != 0) {
                voDoing_result = ((vo) != null) ? vo.getDoing_result() : null;
                voDoing_time = ((vo) != null) ? vo.getDoing_time() : null;
                voHospital_name = ((vo) != null) ? vo.getHospital_name() : null;
                voTrue_name = ((vo) != null) ? vo.getTrue_name() : null;
        }
    }
    // All four TextViews are updated together whenever either bit 0x1 or bit 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView17, voHospital_name);
        TextViewBindingAdapter.setText(this.textView18, voDoing_result);
        TextViewBindingAdapter.setText(this.textView20, voDoing_time);
        TextViewBindingAdapter.setText(this.textView25, voTrue_name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
    flag mapping end*/
}
