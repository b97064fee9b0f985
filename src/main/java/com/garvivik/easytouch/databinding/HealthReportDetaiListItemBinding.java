/*
 * Binds one row of a report's figures. Two text views show the title and dataStr of the
 * HealthReportVO held in vo, and the root container is exposed as a public field. setVo stores the
 * value, sets bit 0x1 and asks for a rebind. executeBindings reads and clears the bits under the
 * lock and writes both texts whenever the vo bit or the full-invalidate bit 0x2 is set. The
 * binding is built only through the inflate and bind factories, which check that the root carries
 * this layout's tag.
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
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;

/**
 * One row of a report's figures: binds the title and value text of a HealthReportVO. The
 * root is the clickable container.
 */
public class HealthReportDetaiListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Every bound view is reached through the bindings array, so no id lookup table is used.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  @Nullable
  private HealthReportVO mVo;

  public HealthReportDetaiListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the container root, 1 the title view and 2 the value view.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate bit, so both texts are written on the first pass even
        // with no vo set.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
        setVo((HealthReportVO) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * Keeps the value, sets bit 0x1 under the lock, notifies property 76 and requests a rebind.
   * Repeated calls before the pass runs are applied together.
   */
  public void setVo(@Nullable HealthReportVO Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Nullable
  public HealthReportVO getVo() {
    return mVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static HealthReportDetaiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthReportDetaiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HealthReportDetaiListItemBinding)DataBindingUtil.<HealthReportDetaiListItemBinding>inflate(inflater, R.layout.health_report_detai_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HealthReportDetaiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthReportDetaiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.health_report_detai_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static HealthReportDetaiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthReportDetaiListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/health_report_detai_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HealthReportDetaiListItemBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HealthReportVO vo = mVo;
    java.lang.String voTitle = null;
    java.lang.String voDataStr = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                // read vo.title
                voTitle = vo.getTitle();
                // read vo.dataStr
                voDataStr = vo.getDataStr();
            }
    }
    // Both views share one condition, so the title and the value are always written in the same
    // pass and cannot drift apart.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, voTitle);
        TextViewBindingAdapter.setText(this.mboundView2, voDataStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
    flag mapping end*/
}
