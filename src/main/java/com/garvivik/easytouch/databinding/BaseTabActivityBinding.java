/*
 * Exposes the views of a tabbed screen layout: a TabLayout, its RelativeLayout container, a
 * ViewPager, a loading mask and a toolbar view, under a private RelativeLayout root. Factories
 * inflate the layout or take its root, bind rejects any view without this layout's marker tag, and
 * the constructor fills each field from the slot array that mapBindings builds from the static id
 * table. No variables exist, so the dirty-flag methods only set bit 1 and clear it again.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class BaseTabActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final RelativeLayout tabsLayout;
    /**
     * Nullable and typed only as View, so callers should check for null and cast before using it.
     */
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final ViewPager viewPager;

    public BaseTabActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the array length: slot 0 for the root and slots 1 to 5 from the id table. A
        // renumbered id needs its cast here changed too.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingMaskView = (LoadingMaskView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag once the root has been found, after bind has already checked it.
        this.mboundView0.setTag((Object) null);
        this.tabs = (TabLayout) bindings[4];
        this.tabsLayout = (RelativeLayout) bindings[3];
        this.toolbarLayout = (View) bindings[1];
        this.viewPager = (ViewPager) bindings[5];
        // Lets DataBindingUtil return this binding for the root view later.
        this.setRootTag(root);
        // Requests the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only resets the flags under the lock, so hasPendingBindings returns false; there are no
     * values to push to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @NonNull
    public static BaseTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and optional attachment to root are done by DataBindingUtil through the given
        // component.
        return (BaseTabActivityBinding) DataBindingUtil.<BaseTabActivityBinding>inflate(inflater, R.layout.base_tab_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.base_tab_activity, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static BaseTabActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTabActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged with this layout's marker.
        if (!"layout/base_tab_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BaseTabActivityBinding(bindingComponent, view);
        }
    }

    static {
        // Each id's slot must equal the index the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.loading_mask_view, 2);
        sViewsWithIds.put(R.id.tabs_layout, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
}
