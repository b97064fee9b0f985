/*
 * Holds the views of base_recycler_view_fragment, where the root RelativeLayout doubles as the
 * public mainLayout field. mapBindings fills four slots: the root from its binding tag, and
 * toolbar_layout, listview and loading_mask_view from the static id map. No expression is bound,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 * Fragment code works the list and the mask through the fields.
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
 * Paged list fragment: a toolbar include shown on demand, the list and its loading mask, in the
 * root mainLayout. No variables.
 */
public class BaseRecyclerViewFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.listview, 2);
      sViewsWithIds.put(R.id.loading_mask_view, 3);
  }
  // views
  @NonNull
  public final com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView listview;
  @NonNull
  public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
  @NonNull
  public final android.widget.RelativeLayout mainLayout;
  /**
   * Annotated nullable, unlike the other view fields, so callers should check it before use.
   */
  @Nullable
  public final android.view.View toolbarLayout;

  public BaseRecyclerViewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 plus three ids; an id absent from the tree leaves its slot null.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.listview = (com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView) bindings[2];
    this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[3];
    this.mainLayout = (android.widget.RelativeLayout) bindings[0];
    // mainLayout is the root and was found by binding tag, so its tag is cleared; the other views
    // came from ids.
    this.mainLayout.setTag(null);
    this.toolbarLayout = (android.view.View) bindings[1];
    // Stores this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    // Queues the first pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single pending bit.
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
    // Any id is accepted and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static BaseRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BaseRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BaseRecyclerViewFragmentBinding)DataBindingUtil.<BaseRecyclerViewFragmentBinding>inflate(inflater, R.layout.base_recycler_view_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BaseRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BaseRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root's layout_ attributes are ignored until it is attached.
    return bind(inflater.inflate(R.layout.base_recycler_view_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static BaseRecyclerViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BaseRecyclerViewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout throws here instead of failing later on a cast.
    if (!"layout/base_recycler_view_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BaseRecyclerViewFragmentBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets hasPendingBindings return false after the pass.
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
