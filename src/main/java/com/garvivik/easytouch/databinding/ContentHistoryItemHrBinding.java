/*
 * Binds a one-row layout whose root LinearLayout forwards a fixed selection to an
 * IMeasureModuleSelector when clicked. The static inflate and bind methods check the root tag and
 * build the binding. The constructor maps the root, creates one click callback and calls
 * invalidateAll to schedule the first pass. setSelector and invalidateAll set bits in mDirtyFlags,
 * and executeBindings clears them, attaching the listener only when the full-invalidation bit is
 * set. A click reads mSelector at that moment, so a selector set after binding still receives
 * clicks without another pass.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvivik.easytouch.R;
import com.zendatro.infs.IMeasureModuleSelector;

public class ContentHistoryItemHrBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are null, so mapBindings looks for no included layouts and no views by id; only the
     * tagged root is mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to the root on the first full
     * pass; its clicks land in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback50;
    // variables
    @Nullable
    private IMeasureModuleSelector mSelector;

    // runtime
    private long mDirtyFlags = -1;

    public ContentHistoryItemHrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has a single bound view, so the array has length 1 and index 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that bind checks, so this same view cannot be
        // bound a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, without which the click listener would never be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone drives every view update in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll or setSelector counts as an outstanding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted and cast to the selector type; any other id leaves state
        // untouched and returns false.
        if (53 == variableId) {
            setSelector((IMeasureModuleSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable IMeasureModuleSelector Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // executeBindings only clears this bit and touches no view for it, because the click
            // handler reads mSelector directly.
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
        // No observable objects are registered, so no field change can dirty this binding.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMeasureModuleSelector selector = mSelector;

        // A setSelector-only pass (0x1) skips this; only the full pass (0x2) attaches the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // selector != null
        boolean selectorJavaLangObjectNull = false;
        // selector
        IMeasureModuleSelector selector = mSelector;

        // With no selector set, the click is silently dropped instead of throwing.
        selectorJavaLangObjectNull = (selector) != (null);
        if (selectorJavaLangObjectNull) {
            // Passes the fixed arguments 4 and 1, whatever the source id.
            selector.onModuleSelect(4, 1);
        }
    }
    @NonNull
    public static ContentHistoryItemHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentHistoryItemHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root or only measured against
        // its layout params.
        return (ContentHistoryItemHrBinding)DataBindingUtil.<ContentHistoryItemHrBinding>inflate(inflater, R.layout.content_history_item_hr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentHistoryItemHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentHistoryItemHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.content_history_item_hr, null, false), bindingComponent);
    }
    @NonNull
    public static ContentHistoryItemHrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentHistoryItemHrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound (its tag was cleared), fails here
        // with the tag in the message.
        if (!"layout/content_history_item_hr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHistoryItemHrBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): null
    flag mapping end*/
}
