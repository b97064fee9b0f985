/*
 * Binds the report detail list header, whose two text views show the name taken from a
 * ReportListResultBean and a separately supplied date string. Setters store the value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites only the text views whose bits are set. invalidateAll sets the bit that
 * refreshes both views, and the constructor calls it so the first pass fills everything.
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
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;

/**
 * Header of a report's figures: the wearer's name from the report and the period it covers.
 */
public class HealthReportDetailListHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id table, mapBindings finds the three views only through the layout's binding tags,
   * and the setTag(null) calls below clear those tags once each view is held.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  @Nullable
  private ReportListResultBean mVo;
  @Nullable
  private java.lang.String mDate;

  public HealthReportDetailListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 3 is the number of slots in the returned array, and slot indexes 0 to 2 match the views'
    // binding tags.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Without this first invalidation, nothing would be written to the text views until a setter
    // ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: bit 0x4 alone already makes both text views rebind, so any
        // pending vo or date bits are not needed.
        mDirtyFlags = 0x4L;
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
    // Id 76 is the one setVo reports through notifyPropertyChanged, and 14 is the one setDate
    // reports. An unknown id returns false so the caller knows this binding does not hold that
    // variable.
    if (76 == variableId) {
        setVo((ReportListResultBean) variable);
    }
    else if (14 == variableId) {
        setDate((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setVo(@Nullable ReportListResultBean Vo) {
    // The field is written before the flag is set. A value that arrives while executeBindings runs
    // therefore leaves its bit for the next pass rather than being lost.
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Nullable
  public ReportListResultBean getVo() {
    return mVo;
  }

  public void setDate(@Nullable java.lang.String Date) {
    this.mDate = Date;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getDate() {
    return mDate;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change inside the bean does not refresh the header; setVo has to
    // be called again.
    return false;
  }
  @NonNull
  public static HealthReportDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthReportDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Going through DataBindingUtil with a parent lets the parent supply layout params while
    // attachToRoot decides whether the view is added.
    return (HealthReportDetailListHeaderBinding)DataBindingUtil.<HealthReportDetailListHeaderBinding>inflate(inflater, R.layout.health_report_detail_list_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HealthReportDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthReportDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then hands the view to bind, which checks its root tag.
    return bind(inflater.inflate(R.layout.health_report_detail_list_header, null, false), bindingComponent);
  }
  @NonNull
  public static HealthReportDetailListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HealthReportDetailListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag marks a view inflated from this layout. Any other view, including one with no
    // tag, throws instead of being cast to the wrong views.
    if (!"layout/health_report_detail_list_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HealthReportDetailListHeaderBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs while binding continues
        // adds its bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ReportListResultBean vo = mVo;
    java.lang.String date = mDate;
    java.lang.String voName = null;

    // Mask 0x5 is the vo bit 0x1 plus the full-refresh bit 0x4. After only setVo the flags are
    // 0x1, so 0x1 & 0x5 is nonzero and the name is rewritten, while 0x1 & 0x6 is zero and the date
    // is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
            if (vo != null) {
                // read vo.name
                voName = vo.getName();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, voName);
    }

    // Mask 0x6 is the date bit 0x2 plus 0x4. A call to setDate alone gives 0x2, which refreshes
    // only this view.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, date);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): date
      flag 2 (0x4L): null
    flag mapping end*/
}
