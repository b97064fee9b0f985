/*
 * Gives direct references to the views of the sos_sms_setting layout, which binds no variables.
 * The constructor asks mapBindings for six slots. Slot 0 is the root ConstraintLayout, found by
 * its binding tag, and slots 1 to 5 come from the id table in the static block. Screen code uses
 * the public fields, such as smsContentEdt and settingBtn, while executeBindings only clears the
 * dirty flags.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class SosSmsSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot; slot 0 is absent because the root is found by tag. The
        // largest slot, 5, must stay below the count of 6 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.phone_1, 2);
        sViewsWithIds.put(R.id.sms_content_edt, 3);
        sViewsWithIds.put(R.id.setting_btn, 4);
        sViewsWithIds.put(R.id.loading_mask_view, 5);
    }
    @NonNull
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView phone1;
    @NonNull
    public final android.widget.TextView settingBtn;
    @NonNull
    public final android.widget.EditText smsContentEdt;
    @Nullable
    public final android.view.View toolbarLayout;

    public SosSmsSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.phone1 = (android.widget.TextView) bindings[2];
        this.settingBtn = (android.widget.TextView) bindings[4];
        this.smsContentEdt = (android.widget.EditText) bindings[3];
        this.toolbarLayout = (android.view.View) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Sets the one dirty bit and requests a first pass, which has no view to update.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting flags with 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Reports true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is all a pass does here, and it is what turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SosSmsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SosSmsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.sos_sms_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SosSmsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then goes through bind so the root's tag is
     * checked.
     */
    @NonNull
    public static SosSmsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sos_sms_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SosSmsSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SosSmsSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/sos_sms_setting_0", including an untagged one, raises
        // a RuntimeException naming the tag found.
        if (!"layout/sos_sms_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SosSmsSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
