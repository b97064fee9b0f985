/*
 * Binds the org_list_main layout's views to typed public fields: province, city and area text
 * views, two image views, two FrameLayout containers, a LinearLayout, a loading mask and an
 * optional toolbar view. Every static inflate and bind overload ends in the constructor, which has
 * mapBindings collect the views into an array by the id-to-slot table and then casts each slot
 * into its field. There are no layout variables, so the dirty-flag word only holds the
 * invalidate-all bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

/**
 * 机构列表页面
 */
public class OrgListMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each layout view id gets a fixed slot in the array mapBindings returns. Slot 0 is taken
        // by the root, so these run 1 to 11, and the constructor's casts must use the same
        // indexes.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.layout_city, 2);
        sViewsWithIds.put(R.id.btn_province, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.btn_city, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.btn_area, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.org_type_frg, 9);
        sViewsWithIds.put(R.id.org_list_frg, 10);
        sViewsWithIds.put(R.id.loading_mask_view, 11);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1. It is
     * only read or written inside synchronized blocks.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView btnArea;
    @NonNull
    public final TextView btnCity;
    @NonNull
    public final TextView btnProvince;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final RelativeLayout layoutCity;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final FrameLayout orgListFrg;
    @NonNull
    public final FrameLayout orgTypeFrg;
    @Nullable
    public final android.view.View toolbarLayout;

    public OrgListMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots means the root plus the eleven ids registered above. A wrong count or index
        // would leave a field null or cast the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnArea = (TextView) bindings[7];
        this.btnCity = (TextView) bindings[5];
        this.btnProvince = (TextView) bindings[3];
        this.content = (LinearLayout) bindings[8];
        this.imageView3 = (ImageView) bindings[4];
        this.imageView4 = (ImageView) bindings[6];
        this.layoutCity = (RelativeLayout) bindings[2];
        this.loadingMaskView = (LoadingMaskView) bindings[11];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later bind call on this same view fails the tag
        // check and throws.
        this.mainLayout.setTag(null);
        this.orgListFrg = (FrameLayout) bindings[10];
        this.orgTypeFrg = (FrameLayout) bindings[9];
        this.toolbarLayout = (android.view.View) bindings[1];
        // Attaches this binding to the root view once every field is assigned.
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this stays true from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value and discards them, because there is no variable field to
        // store them in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered here, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. With no bound expressions, nothing
        // further is applied.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OrgListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate org_list_main and build the binding, honouring the caller's
        // parent and attach choice.
        return android.databinding.DataBindingUtil.<OrgListMainBinding>inflate(inflater, com.garvivik.easytouch.R.layout.org_list_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrgListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.org_list_main, null, false), bindingComponent);
    }

    @NonNull
    public static OrgListMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgListMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag string is accepted. Any other view throws
        // here.
        if (!"layout/org_list_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgListMainBinding(bindingComponent, view);
    }
}
