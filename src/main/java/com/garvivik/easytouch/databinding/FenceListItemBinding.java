/*
 * Binds one row of the fence_list_item layout to a Fence4LPVO. setVo stores the object, sets a
 * dirty bit and requests a rebind. executeBindings then reads alias and addr and writes them into
 * the two text views. mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and is always touched under the object's lock. The image view is only located
 * by id and the binding never writes to it.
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
 * One safe area of a watch: its name and address, and the delete button.
 */
public class FenceListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists views that are found by their id rather than by a binding tag, with their slot in the
   * bindings array: slot 3 holds the image, while slots 0 to 2 are views that carry layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.imageView24, 3);
  }
  // views
  @NonNull
  public final android.widget.TextView addrTv;
  @NonNull
  public final android.widget.TextView aliasTv;
  @NonNull
  public final android.support.constraint.ConstraintLayout container;
  @NonNull
  public final android.widget.ImageView imageView24;
  // variables
  @Nullable
  private com.garvivik.easytouch.entity.device.Fence4LPVO mVo;

  public FenceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the tree under root and fills a 4-slot array, placing tagged views by
    // their tag index and id-only views by the map above.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.addrTv = (android.widget.TextView) bindings[2];
    // Bound views have their binding tag cleared once they are mapped; imageView24 is left alone
    // because it was located by id, not by a tag.
    this.addrTv.setTag(null);
    this.aliasTv = (android.widget.TextView) bindings[1];
    this.aliasTv.setTag(null);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.imageView24 = (android.widget.ImageView) bindings[3];
    setRootTag(root);
    // Ending the constructor with invalidateAll makes the first pass run even if setVo is never
    // called, and with no vo that pass passes null to both text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so either this bit or
        // the vo bit 0x1 from setVo triggers the text update.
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
    // Only the vo id is accepted; any other id leaves the binding untouched and returns false, so
    // a caller can tell that the variable does not belong to this layout.
    if (cn.telvobex.garvivik.BR.vo == variableId) {
        setVo((com.garvivik.easytouch.entity.device.Fence4LPVO) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setVo(@Nullable com.garvivik.easytouch.entity.device.Fence4LPVO Vo) {
    // The object is stored before the flag is raised, so the rebind the flag schedules reads the
    // new object.
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(cn.telvobex.garvivik.BR.vo);
    super.requestRebind();
  }
  @Nullable
  public com.garvivik.easytouch.entity.device.Fence4LPVO getVo() {
    return mVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change notification never causes a rebind.
    return false;
  }
  @NonNull
  public static FenceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FenceListItemBinding)DataBindingUtil.<FenceListItemBinding>inflate(inflater, R.layout.fence_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fence_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static FenceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FenceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root view whose tag equals this layout's marker string is accepted; any other view
    // throws a RuntimeException that includes the tag it found.
    if (!"layout/fence_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FenceListItemBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock, so a setter called during the
    // write-out sets a fresh bit and gets its own pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String voAlias = null;
    java.lang.String voAddr = null;
    com.garvivik.easytouch.entity.device.Fence4LPVO vo = mVo;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null vo both strings stay null. For example, setVo(null) sets 0x1, 0x1 & 0x3
            // is non-zero, and both text views receive null.
            if (vo != null) {
                // read vo.alias
                voAlias = vo.getAlias();
                // read vo.addr
                voAddr = vo.getAddr();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        android.databinding.adapters.TextViewBindingAdapter.setText(this.aliasTv, voAlias);
        // Both texts are written whenever either bit is set, even if only one property of the
        // object changed.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.addrTv, voAddr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
    flag mapping end*/
}
