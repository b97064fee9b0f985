/*
 * Gives typed access to the address_select views: the root LinearLayout in slot 0, and
 * toolbar_layout, et and list in slots 1 to 3 through the static id map. Binding state is one
 * dirty bit that invalidateAll sets and executeBindings clears without touching any view, since no
 * expression is bound. Instances come from the inflate overloads or bind, and all of them pass
 * through the tag check before the constructor runs.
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
 * Address search: a keyword field over the list of suggestions. No variables.
 */
public class AddressSelectBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.et, 2);
      sViewsWithIds.put(R.id.list, 3);
  }
  // views
  @NonNull
  public final android.widget.EditText et;
  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.view.View toolbarLayout;

  public AddressSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 plus the three mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.et = (android.widget.EditText) bindings[2];
    this.list = (android.support.v7.widget.RecyclerView) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is the only view located by binding tag, so it is the only tag cleared.
    this.mboundView0.setTag(null);
    this.toolbarLayout = (android.view.View) bindings[1];
    setRootTag(root);
    // Queues the first pass; with nothing bound, it only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1, the only flag, in place of the all-ones start value.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AddressSelectBinding)DataBindingUtil.<AddressSelectBinding>inflate(inflater, R.layout.address_select, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root's layout_ attributes are ignored until it is attached.
    return bind(inflater.inflate(R.layout.address_select, null, false), bindingComponent);
  }
  @NonNull
  public static AddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AddressSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Guards the casts in the constructor: a view not inflated from address_select throws here.
    if (!"layout/address_select_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AddressSelectBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock makes hasPendingBindings report false once this pass has run.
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
