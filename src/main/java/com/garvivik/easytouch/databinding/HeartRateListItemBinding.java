/*
 * Binds one heart-rate list row, showing the record's create_time in timeTv from a HeartRateVO set
 * through setVo. rateTv is only exposed to the caller and nothing here writes to it. setVo marks
 * bit 0x1 and asks for a rebind. invalidateAll marks 0x2, and executeBindings rewrites the time
 * whenever either bit is set.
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
 * One heart-rate record: rateTv (written by the adapter) and the time.
 */
public class HeartRateListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // rate_tv is found by its id and kept in slot 2, while timeTv fills slot 1 through its
      // binding tag.
      sViewsWithIds.put(R.id.rate_tv, 2);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView rateTv;
  @NonNull
  public final android.widget.TextView timeTv;
  // variables
  @Nullable
  private com.garvivik.easytouch.entity.device.HeartRateVO mVo;

  public HeartRateListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rateTv = (android.widget.TextView) bindings[2];
    this.timeTv = (android.widget.TextView) bindings[1];
    // Clearing the binding tag after capture keeps the tag free for other uses of the view.
    this.timeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it alone is enough to rewrite the time view.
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
    // The id is compared with BR.vo from another package, so both sides must agree on that id for
    // setVariable to accept the row.
    if (cn.telvobex.garvivik.BR.vo == variableId) {
        setVo((com.garvivik.easytouch.entity.device.HeartRateVO) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setVo(@Nullable com.garvivik.easytouch.entity.device.HeartRateVO Vo) {
    // Stored before the flag so a pass already running leaves the new bit for the next one.
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(cn.telvobex.garvivik.BR.vo);
    super.requestRebind();
  }
  @Nullable
  public com.garvivik.easytouch.entity.device.HeartRateVO getVo() {
    return mVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The VO is not observed, so later changes to its time need another setVo call to show.
    return false;
  }
  @NonNull
  public static HeartRateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeartRateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HeartRateListItemBinding)DataBindingUtil.<HeartRateListItemBinding>inflate(inflater, R.layout.heart_rate_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeartRateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeartRateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, as list rows typically get their layout params from the list.
    return bind(inflater.inflate(R.layout.heart_rate_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static HeartRateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeartRateListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged by this layout is accepted; anything else throws.
    if (!"layout/heart_rate_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HeartRateListItemBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taken and cleared under the lock so a concurrent setVo sets its bit again for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String voCreateTime = null;
    com.garvivik.easytouch.entity.device.HeartRateVO vo = mVo;

    // Mask 0x3 covers the vo bit 0x1 and the full bit 0x2. With setVo alone the flags are 0x1, so
    // 0x1 & 0x3 is 1 and the time is reread.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null vo, voCreateTime stays null and the time view is cleared.
            if (vo != null) {
                // read vo.create_time
                voCreateTime = vo.getCreate_time();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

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
