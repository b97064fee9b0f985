/*
 * Gives a one-view row layout a binding that holds a nullable Gain item but draws nothing from it.
 * No field is observed, setItem only stores the value, and executeBindings only clears
 * mDirtyFlags. After construction, this class never changes the layout's root LinearLayout. The
 * static inflate and bind methods create the binding, and the constructor marks it dirty, which
 * still schedules one empty binding pass.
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
import android.widget.LinearLayout;

import com.garvivik.easytouch.R;
import com.util.constant.Gain;

public class ItemDataEcgBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 2 is ever set, by invalidateAll, and no method tests individual bits.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mBoundView0;
    @Nullable
    private Gain mItem;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public ItemDataEcgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The layout has one bound view: the root, at index 0.
        this.mBoundView0 = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Sets bit 2, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setItem((Gain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Gain Item) {
        // The item is only stored, with no observer registration, dirty bit or rebind request, so
        // the views stay as they are when the item changes.
        this.mItem = Item;
    }

    @Nullable
    public Gain getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false; the snapshot itself is never
        // used.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDataEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given root and attach flag and returns this
        // binding.
        return (ItemDataEcgBinding) DataBindingUtil.inflate(inflater, R.layout.item_data_ecg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDataEcgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_data_ecg, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDataEcgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataEcgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag it
        // carried.
        if ("layout/item_data_ecg_0".equals(view.getTag())) {
            return new ItemDataEcgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts or id-only views, so mapBindings locates the root through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
