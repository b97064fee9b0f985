/*
 * Gives typed access to the views of the quick_dial_setting layout on a ConstraintLayout root.
 * These are four phone EditText fields, the setting_btn TextView, several labels, a nullable
 * toolbar view and a LoadingMaskView. The layout declares no binding variables, so once the
 * constructor has mapped the views, each executeBindings pass only clears the dirty word. That
 * word uses a single bit, 0x1, which invalidateAll sets and executeBindings clears, both under the
 * object's lock. The static inflate and bind methods reach the constructor only after bind has
 * checked the root tag.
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
import android.widget.EditText;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

@SuppressWarnings("unchecked")
public class QuickDialSettingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Null because no included layouts are handed to mapBindings.
        sIncludes = null;
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The eleven ids take slots 1 to 11 of the mapBindings array, with the root in slot 0, so
        // the array is sized 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.phone_1, 2);
        sViewsWithIds.put(R.id.phone_1_edt, 3);
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.phone_2_edt, 5);
        sViewsWithIds.put(R.id.textView31, 6);
        sViewsWithIds.put(R.id.phone_3_edt, 7);
        sViewsWithIds.put(R.id.setting_btn, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.phone_4_edt, 10);
        sViewsWithIds.put(R.id.loading_mask_view, 11);
    }
    // views
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final TextView phone1;
    @NonNull
    public final EditText phone1Edt;
    @NonNull
    public final EditText phone2Edt;
    @NonNull
    public final EditText phone3Edt;
    @NonNull
    public final EditText phone4Edt;
    @NonNull
    public final TextView settingBtn;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    /**
     * Declared as a plain View and marked nullable, so code using it must allow for slot 1 being
     * empty when no toolbar_layout view is found under the root.
     */
    @Nullable
    public final View toolbarLayout;
    /**
     * The root ConstraintLayout is kept private; it is reachable only as the binding's root view.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Nothing observable is bound, so every field change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public QuickDialSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 12 is the root plus the eleven ids in sViewsWithIds; each slot is then cast to
        // its field's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loadingMaskView = (LoadingMaskView) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        this.phone1 = (TextView) bindings[2];
        this.phone1Edt = (EditText) bindings[3];
        this.phone2Edt = (EditText) bindings[5];
        this.phone3Edt = (EditText) bindings[7];
        this.phone4Edt = (EditText) bindings[10];
        this.settingBtn = (TextView) bindings[8];
        this.textView13 = (TextView) bindings[9];
        this.textView30 = (TextView) bindings[4];
        this.textView31 = (TextView) bindings[6];
        this.toolbarLayout = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this layout uses, so setting it marks everything dirty before a rebind
     * is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the word is nonzero, starting with the initial -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and resets the word under the lock; with no bound expressions, clearing it is the
     * whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QuickDialSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates quick_dial_setting under root with the given component and returns
     * the matching binding.
     */
    @NonNull
    public static QuickDialSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QuickDialSettingBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quick_dial_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuickDialSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, and passes the result through
     * the tag check in bind.
     */
    @NonNull
    public static QuickDialSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.quick_dial_setting, null, false), bindingComponent);
    }

    @NonNull
    public static QuickDialSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException quoting the actual tag unless the view carries
     * "layout/quick_dial_setting_0".
     */
    @NonNull
    public static QuickDialSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/quick_dial_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickDialSettingBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
