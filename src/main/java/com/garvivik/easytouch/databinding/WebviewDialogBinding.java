/*
 * Gives typed access to the seven views of a dialog layout built around a WebView, with a progress
 * bar, a close button, a join button, and top and action areas. Inflating or binding the layout
 * runs the constructor, which takes the views from mapBindings by the slots in sViewsWithIds and
 * stores them in fields. Callers then drive the web view and the buttons through those fields. No
 * data is bound, so the flag methods only keep the rebind cycle consistent.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class WebviewDialogBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * Lists slots 1 to 6 for the named views. The root takes slot 0, which is why the constructor
   * asks mapBindings for 7 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_area, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.web_progress, 3);
    sViewsWithIds.put(R.id.web_view, 4);
    sViewsWithIds.put(R.id.action_area, 5);
    sViewsWithIds.put(R.id.join_btn, 6);
  }
  // views
  @NonNull
  public final LinearLayout actionArea;
  @NonNull
  public final TextView closeBtn;
  @NonNull
  public final TextView joinBtn;
  /**
   * Private, so callers reach the root through getRoot() rather than through this field.
   */
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout topArea;
  @NonNull
  public final ProgressBar webProgress;
  @NonNull
  public final WebView webView;

  private long mDirtyFlags = -1;
  public WebviewDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Every view except the root is found by id, so only the root's tag is cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.actionArea = (android.widget.LinearLayout) bindings[5];
    this.closeBtn = (android.widget.TextView) bindings[2];
    this.joinBtn = (android.widget.TextView) bindings[6];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topArea = (android.widget.LinearLayout) bindings[1];
    this.webProgress = (android.widget.ProgressBar) bindings[3];
    this.webView = (android.webkit.WebView) bindings[4];
    // Links the root to this binding. invalidateAll then sets the only flag bit, so a first, empty
    // executeBindings pass follows.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables exist here: the id and value are ignored and true is returned for any id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WebviewDialogBinding)DataBindingUtil.<WebviewDialogBinding>inflate(inflater, com.garvivik.easytouch.R.layout.webview_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.garvivik.easytouch.R.layout.webview_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static WebviewDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebviewDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/webview_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WebviewDialogBinding(bindingComponent, view);
  }
}
