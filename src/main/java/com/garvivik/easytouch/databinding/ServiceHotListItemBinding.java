/*
 * Binds one service_hot_list_item row. setVo, or setVariable with id 76, stores a HospitalVO and
 * sets dirty bit 0x1; invalidateAll sets 0x2. When either bit is set, executeBindings reads the
 * score string from the VO and writes it into a private text view through
 * TextViewBindingAdapter.setText. The rating bar is only looked up by id and is never written
 * here.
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
import com.garvivik.easytouch.entity.health.HospitalVO;

/**
 * One hot service row: binds the score of a HospitalVO as text; the adapter sets the rating bar.
 * The root is the clickable container.
 */
public class ServiceHotListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The rating bar gets slot 2. Slots 0 and 1, the container and the score text, are found by
    // their binding tags.
    sViewsWithIds.put(R.id.ratingbar, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.RatingBar ratingbar;
  // variables
  @Nullable
  private HospitalVO mVo;

  public ServiceHotListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots, 0 to 2. The container is both the root and a public field, so its lookup tag is
    // cleared like the text view's.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.ratingbar = (android.widget.RatingBar) bindings[2];
    setRootTag(root);
    // Runs after the all-ones field initializer and replaces it with 0x2, so the first pass writes
    // the score text even before a VO is set.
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

  /**
   * 76 is the only id this row takes. Any other id returns false, and a value for 76 that is not a
   * HospitalVO throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
        setVo((HospitalVO) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * Replaces the reference only. Later changes inside the same HospitalVO are not observed, so the
   * text updates only on another setVo or invalidateAll.
   */
  public void setVo(@Nullable HospitalVO Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Nullable
  public HospitalVO getVo() {
    return mVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static ServiceHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ServiceHotListItemBinding)DataBindingUtil.<ServiceHotListItemBinding>inflate(inflater, R.layout.service_hot_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ServiceHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.service_hot_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static ServiceHotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws a RuntimeException unless the view's tag is exactly "layout/service_hot_list_item_0",
   * which keeps a foreign row from being cast.
   */
  @NonNull
  public static ServiceHotListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/service_hot_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ServiceHotListItemBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A null vo leaves voScore null, and that null is passed to setText.
    HospitalVO vo = mVo;
    java.lang.String voScore = null;

    // The score is computed under one check and applied under a second check with the same 0x3
    // mask. Example: the flags are 0x1 after setVo, so both checks pass and the score is read and
    // shown.
    if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                // read vo.score
                voScore = vo.getScore();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, voScore);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
    flag mapping end*/
}
