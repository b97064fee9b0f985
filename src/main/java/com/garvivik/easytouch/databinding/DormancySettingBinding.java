/*
 * Holds typed references to fifteen views of one layout plus its root, so callers can use the
 * public fields instead of looking views up. Every view except the root is found by id through the
 * sViewsWithIds table. It declares no variables and observes nothing: setVariable returns true for
 * any id, onFieldChange reports no change, and executeBindings only clears the dirty flags. Both
 * inflate and bind end in the constructor, after the root's tag has been checked.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class DormancySettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array from mapBindings; for example
        // R.id.check_1 maps to 4, which the constructor casts into check1.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.forbid_other_layout, 2);
        sViewsWithIds.put(R.id.default_btn, 3);
        sViewsWithIds.put(R.id.check_1, 4);
        sViewsWithIds.put(R.id.never_btn, 5);
        sViewsWithIds.put(R.id.check_2, 6);
        sViewsWithIds.put(R.id.custom_btn, 7);
        sViewsWithIds.put(R.id.check_3, 8);
        sViewsWithIds.put(R.id.start_layout, 9);
        sViewsWithIds.put(R.id.start_edt, 10);
        sViewsWithIds.put(R.id.end_layout, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
        sViewsWithIds.put(R.id.end_edt, 13);
        sViewsWithIds.put(R.id.custom_ok, 14);
        sViewsWithIds.put(R.id.loading_mask_view, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView check1;
    @NonNull
    public final android.widget.ImageView check2;
    @NonNull
    public final android.widget.ImageView check3;
    @NonNull
    public final android.widget.LinearLayout customBtn;
    @NonNull
    public final android.widget.TextView customOk;
    @NonNull
    public final android.widget.LinearLayout defaultBtn;
    @NonNull
    public final android.widget.TextView endEdt;
    @NonNull
    public final android.widget.LinearLayout endLayout;
    @NonNull
    public final android.widget.LinearLayout forbidOtherLayout;
    @NonNull
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout neverBtn;
    @NonNull
    public final android.widget.TextView startEdt;
    @NonNull
    public final android.widget.LinearLayout startLayout;
    @NonNull
    public final android.widget.TextView tipTv;
    @Nullable
    public final android.view.View toolbarLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DormancySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // 16 slots: the root at index 0 plus the fifteen id-mapped views at indexes 1 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.check1 = (android.widget.ImageView) bindings[4];
        this.check2 = (android.widget.ImageView) bindings[6];
        this.check3 = (android.widget.ImageView) bindings[8];
        this.customBtn = (android.widget.LinearLayout) bindings[7];
        this.customOk = (android.widget.TextView) bindings[14];
        this.defaultBtn = (android.widget.LinearLayout) bindings[3];
        this.endEdt = (android.widget.TextView) bindings[13];
        this.endLayout = (android.widget.LinearLayout) bindings[11];
        this.forbidOtherLayout = (android.widget.LinearLayout) bindings[2];
        this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id and keep
        // their tags.
        this.mboundView0.setTag(null);
        this.neverBtn = (android.widget.LinearLayout) bindings[5];
        this.startEdt = (android.widget.TextView) bindings[10];
        this.startLayout = (android.widget.LinearLayout) bindings[9];
        this.tipTv = (android.widget.TextView) bindings[12];
        this.toolbarLayout = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking 0x1 keeps hasPendingBindings true until the next executeBindings clears
                // it.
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
            // Returns true for every variableId, including ids that no layout declares.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect; no view is written, and afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DormancySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DormancySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return (DormancySettingBinding)android.databinding.DataBindingUtil.<DormancySettingBinding>inflate(inflater, R.layout.dormancy_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DormancySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DormancySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.dormancy_setting, null, false), bindingComponent);
    }
    @NonNull
    public static DormancySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DormancySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, or one with no tag, throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/dormancy_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DormancySettingBinding(bindingComponent, view);
    }
}
