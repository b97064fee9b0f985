/*
 * Holds the views of the about screen, a toolbar and four text entries, for outside code to attach
 * clicks and text. It has no variables and no bound expressions. The rebind cycle only sets and
 * clears its single flag, and callers use the public fields.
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
 * Help screen: four entries under the toolbar. No expression is bound.
 */
public class MoreAboutusLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The five children are found by id, taking slots 1 to 5 in this order: toolbar, help, online,
    // hotline and feedback.
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.tv_help, 2);
    sViewsWithIds.put(R.id.tv_online, 3);
    sViewsWithIds.put(R.id.tv_hotline, 4);
    sViewsWithIds.put(R.id.tv_feedback, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  public final android.view.View toolbarLayout;
  @NonNull
  public final android.widget.TextView tvFeedback;
  @NonNull
  public final android.widget.TextView tvHelp;
  @NonNull
  public final android.widget.TextView tvHotline;
  @NonNull
  public final android.widget.TextView tvOnline;
  // variables

  public MoreAboutusLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: the root at 0 and the five children at 1 to 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarLayout = (android.view.View) bindings[1];
    // Fields follow slot numbers, not declaration order: feedback is 5, help 2, hotline 4 and
    // online 3, as mapped above.
    this.tvFeedback = (android.widget.TextView) bindings[5];
    this.tvHelp = (android.widget.TextView) bindings[2];
    this.tvHotline = (android.widget.TextView) bindings[4];
    this.tvOnline = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // Sets the one flag so a first pass runs, although it writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means a full refresh.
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
  public static MoreAboutusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoreAboutusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MoreAboutusLayoutBinding)DataBindingUtil.<MoreAboutusLayoutBinding>inflate(inflater, R.layout.more_aboutus_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MoreAboutusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoreAboutusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the returned root has to be attached by the caller.
    return bind(inflater.inflate(R.layout.more_aboutus_layout, null, false), bindingComponent);
  }
  @NonNull
  public static MoreAboutusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoreAboutusLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged by more_aboutus_layout is accepted; any other view throws.
    if (!"layout/more_aboutus_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MoreAboutusLayoutBinding(bindingComponent, view);
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing under the lock is the whole pass, leaving hasPendingBindings false.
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
