/*
 * Wraps the content_history_item_bp layout so that a click on its root LinearLayout reports a
 * module choice to an IMeasureModuleSelector. setSelector stores the selector and marks bit 0x1,
 * but only the full-invalidate bit 0x2 makes executeBindings attach the click listener, so the
 * listener is attached after construction and again after each invalidateAll. The click path reads
 * mSelector at the moment of the click, so a selector assigned later takes effect without
 * rebinding. Static inflate and bind methods build the binding, and bind checks the root's layout
 * tag first.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendatro.infs.IMeasureModuleSelector;

public class ContentHistoryItemBpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1; it is built once in the
     * constructor and reused by every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private IMeasureModuleSelector mSelector;
    private long mDirtyFlags = -1L;

    public ContentHistoryItemBpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the root view is bound, so the array holds a single entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit that executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 is the only variable this layout accepts, and any other id returns false; a
        // non-null value that is not an IMeasureModuleSelector throws ClassCastException.
        if (53 == variableId) {
            setSelector((IMeasureModuleSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable IMeasureModuleSelector selector) {
        this.mSelector = selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public IMeasureModuleSelector getSelector() {
        return mSelector;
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
        com.zendatro.infs.IMeasureModuleSelector selector = mSelector;
        // A selector change on its own (flags 0x1) skips this branch, because the listener already
        // in place reads the new selector when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // selector != null
        boolean selectorJavaLangObjectNull = false;
        // selector
        com.zendatro.infs.IMeasureModuleSelector selector = mSelector;


        // With no selector set, the click is dropped without any effect.
        selectorJavaLangObjectNull = (selector) != (null);
        if (selectorJavaLangObjectNull) {


            // Passes the fixed arguments 0 and 1 for this item; the other history item bindings in
            // this package pass a different first argument with the same second one.
            selector.onModuleSelect(0, 1);
        }
    }
    public static ContentHistoryItemBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContentHistoryItemBpBinding)DataBindingUtil.<ContentHistoryItemBpBinding>inflate(inflater, com.garvivik.easytouch.R.layout.content_history_item_bp, root, attachToRoot, bindingComponent);
    }
    public static ContentHistoryItemBpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.content_history_item_bp, null, false), bindingComponent);
    }
    public static ContentHistoryItemBpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemBpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check stops a binding from being built over a view inflated from another layout.
        if (!"layout/content_history_item_bp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHistoryItemBpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): null
    flag mapping end*/
}
