/*
 * Fills one list row from a blood-pressure record. setVo, or setVariable with the vo id, stores
 * the record, sets dirty bit 0x1 and asks for a rebind. The later executeBindings pass copies the
 * record's pressure and creation time into bpTv and timeTv. invalidateAll sets the other bit, 0x2,
 * to force the same copy without a new record. setVo, invalidateAll, hasPendingBindings and
 * executeBindings touch the shared flags only inside synchronized(this).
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
 * One blood-pressure alarm record: the pressure and its time.
 */
public class BpListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Left null because the constructor clears tags on all three views, so mapBindings finds each by
   * its tag and needs no id table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.TextView bpTv;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView timeTv;
  // variables
  @Nullable
  private com.garvivik.easytouch.entity.device.BpVO mVo;

  public BpListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.bpTv = (android.widget.TextView) bindings[1];
    // Clears the tags used for mapping. bpTv and timeTv get their text only from executeBindings.
    this.bpTv.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeTv = (android.widget.TextView) bindings[2];
    this.timeTv.setTag(null);
    setRootTag(root);
    // Sets only the full-refresh bit 0x2 and schedules a pass. A new row is therefore written once
    // even before any record is set, from a null vo.
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vo id is accepted; any other id returns false and leaves the record unchanged. An
    // object that is not a BpVO throws ClassCastException at the cast.
    if (cn.telvobex.garvivik.BR.vo == variableId) {
        setVo((com.garvivik.easytouch.entity.device.BpVO) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setVo(@Nullable com.garvivik.easytouch.entity.device.BpVO Vo) {
    // The record is stored before the bit is set and the rebind requested, so the pass that
    // follows reads the new value. Changes made inside the same BpVO show only after another setVo
    // or invalidateAll.
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding hear that vo changed before the pass is scheduled.
    notifyPropertyChanged(cn.telvobex.garvivik.BR.vo);
    super.requestRebind();
  }
  @Nullable
  public com.garvivik.easytouch.entity.device.BpVO getVo() {
    return mVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static BpListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BpListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BpListItemBinding)DataBindingUtil.<BpListItemBinding>inflate(inflater, R.layout.bp_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BpListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.bp_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static BpListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BpListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/bp_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BpListItemBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are copied and zeroed in one locked step, so a setVo arriving during this pass
        // leaves its bit for the next pass.
        mDirtyFlags = 0;
    }
    java.lang.String voBloodPressure = null;
    java.lang.String voCreateTime = null;
    // One read of the field feeds both texts, so they come from the same record even if setVo runs
    // meanwhile.
    com.garvivik.easytouch.entity.device.BpVO vo = mVo;

    // The mask 0x3 covers both bits. After setVo the flags are 0x1 and after invalidateAll 0x2,
    // and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so either way both texts are read.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null record leaves both strings null, so the row shows no text instead of the
            // previous record's.
            if (vo != null) {
                // read vo.bloodPressure
                voBloodPressure = vo.getBloodPressure();
                // read vo.create_time
                voCreateTime = vo.getCreate_time();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        android.databinding.adapters.TextViewBindingAdapter.setText(this.bpTv, voBloodPressure);
        // The adapter skips the write when the text is unchanged, so repeating a pass with the
        // same strings does not reset the views.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, voCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
    flag mapping end*/
}
