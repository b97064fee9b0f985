/*
 * Holds the views of the message centre screen, the toolbar, the two tab views and the content
 * frame, for outside code to read and wire. The layout has no variables or expressions. The
 * binding therefore only maps views at construction and runs a rebind pass that clears its single
 * flag. Views are reached through the public fields.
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
 * Message centre: the toolbar, the two tab buttons and the container their lists go into.
 * No expression is bound.
 */
public class MessageMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each of the four children is found by its id, taking slots 1 to 4 in that order, and the
    // root takes slot 0 through its tag.
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.type_1, 2);
    sViewsWithIds.put(R.id.type_2, 3);
    sViewsWithIds.put(R.id.content, 4);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout content;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  public final android.view.View toolbarLayout;
  @NonNull
  public final android.widget.TextView type1;
  @NonNull
  public final android.widget.TextView type2;
  // variables

  public MessageMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots cover the root and the four children listed above.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.content = (android.widget.FrameLayout) bindings[4];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Cast to View only, so no more specific type is assumed.
    this.toolbarLayout = (android.view.View) bindings[1];
    this.type1 = (android.widget.TextView) bindings[2];
    this.type2 = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 means a full refresh, which writes nothing here.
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
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MessageMainBinding)DataBindingUtil.<MessageMainBinding>inflate(inflater, R.layout.message_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated without a parent, so the caller attaches it.
    return bind(inflater.inflate(R.layout.message_main, null, false), bindingComponent);
  }
  @NonNull
  public static MessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Views from any other layout throw, so the fields are never cast from the wrong tree.
    if (!"layout/message_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MessageMainBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flag under the lock is the whole pass.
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
