/*
 * Binds the content_history_item_ecg layout: three text views filled from format string resources,
 * and a root whose click is reported to an IMeasureModuleSelector. The texts and the click
 * listener are written only when executeBindings sees the full-invalidate bit 0x2, which the
 * constructor sets through invalidateAll. setSelector marks bit 0x1, which changes no view. Each
 * text is formatted with the constant 0, so no setter here changes what is shown. A click reads
 * mSelector at click time and, when it is not null, calls onModuleSelect(5, 1).
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.zendatro.infs.IMeasureModuleSelector;

public class ContentHistoryItemEcgBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView rrMaxText;
    @NonNull
    private final android.widget.TextView hrvText;
    @NonNull
    private final android.widget.TextView rrMinText;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1; it is created once and reused
     * by every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // variables
    @Nullable
    private IMeasureModuleSelector mSelector;
    private long mDirtyFlags = -1L;

    public ContentHistoryItemEcgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: the root in slot 0 and the three text views in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rrMaxText = (android.widget.TextView) bindings[1];
        this.rrMaxText.setTag(null);
        this.hrvText = (android.widget.TextView) bindings[2];
        this.hrvText.setTag(null);
        this.rrMinText = (android.widget.TextView) bindings[3];
        this.rrMinText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which is the one bit that executeBindings
                // acts on.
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
        // Id 53 is the only accepted variable, and any other id returns false without touching
        // state.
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
            // No view depends on the selector, because the click handler looks it up itself; this
            // bit only keeps hasPendingBindings true until the next pass clears it.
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
        // Runs on the first pass after construction and after any later invalidateAll, but never
        // for a selector change on its own.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            // Each string resource is used as a String.format pattern with one Integer argument,
            // 0, so the pattern must need at most one argument and that argument must accept an
            // Integer, or format throws.
            TextViewBindingAdapter.setText(this.rrMaxText, java.lang.String.format(rrMaxText.getResources().getString(R.string.ecg_rr_max), Integer.valueOf(0)));
            TextViewBindingAdapter.setText(this.hrvText, java.lang.String.format(hrvText.getResources().getString(R.string.ecg_hrv), Integer.valueOf(0)));
            TextViewBindingAdapter.setText(this.rrMinText, java.lang.String.format(rrMinText.getResources().getString(R.string.ecg_rr_min), Integer.valueOf(0)));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // selector != null
        boolean selectorJavaLangObjectNull = false;
        // selector
        com.zendatro.infs.IMeasureModuleSelector selector = mSelector;


        // The selector is read when the click happens, so one set after binding is used, and a
        // null selector drops the click.
        selectorJavaLangObjectNull = (selector) != (null);
        if (selectorJavaLangObjectNull) {


            selector.onModuleSelect(5, 1);
        }
    }
    public static ContentHistoryItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContentHistoryItemEcgBinding)DataBindingUtil.<ContentHistoryItemEcgBinding>inflate(inflater, com.garvivik.easytouch.R.layout.content_history_item_ecg, root, attachToRoot, bindingComponent);
    }
    public static ContentHistoryItemEcgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.content_history_item_ecg, null, false), bindingComponent);
    }
    public static ContentHistoryItemEcgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemEcgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root inflated from any other layout, and names the tag the root carries.
        if (!"layout/content_history_item_ecg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHistoryItemEcgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): null
    flag mapping end*/
}
