/*
 * Gives typed access to the views of the quick_dial_setting_t9s4g layout on a RelativeLayout root.
 * These are five name and phone EditText pairs, the setting_btn TextView, a nullable toolbar view
 * and a LoadingMaskView. The layout declares no binding variables, so beyond the view fields the
 * only state is the one-bit dirty word. invalidateAll sets that word and executeBindings clears
 * it, both under the object's lock. Instances come from the static inflate and bind methods, and
 * bind rejects any view that lacks the layout's root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

@SuppressWarnings("unchecked")
public class QuickDialSettingT9s4gBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Null because no included layouts are passed to mapBindings.
        sIncludes = null;
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Names and phones alternate: entry n's name sits at slot 2n and its phone at 2n+1, for
        // example name_3_edt at 6 and phone_3_edt at 7. setting_btn at 12 and loading_mask_view at
        // 13 follow; with the root in slot 0 the array holds 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.name_1_edt, 2);
        sViewsWithIds.put(R.id.phone_1_edt, 3);
        sViewsWithIds.put(R.id.name_2_edt, 4);
        sViewsWithIds.put(R.id.phone_2_edt, 5);
        sViewsWithIds.put(R.id.name_3_edt, 6);
        sViewsWithIds.put(R.id.phone_3_edt, 7);
        sViewsWithIds.put(R.id.name_4_edt, 8);
        sViewsWithIds.put(R.id.phone_4_edt, 9);
        sViewsWithIds.put(R.id.name_5_edt, 10);
        sViewsWithIds.put(R.id.phone_5_edt, 11);
        sViewsWithIds.put(R.id.setting_btn, 12);
        sViewsWithIds.put(R.id.loading_mask_view, 13);
    }

    // views
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final EditText name1Edt;
    @NonNull
    public final EditText name2Edt;
    @NonNull
    public final EditText name3Edt;
    @NonNull
    public final EditText name4Edt;
    @NonNull
    public final EditText name5Edt;
    @NonNull
    public final EditText phone1Edt;
    @NonNull
    public final EditText phone2Edt;
    @NonNull
    public final EditText phone3Edt;
    @NonNull
    public final EditText phone4Edt;
    @NonNull
    public final EditText phone5Edt;
    @NonNull
    public final TextView settingBtn;
    /**
     * Marked nullable: slot 1 holds whatever mapBindings found for toolbar_layout, possibly
     * nothing, and it is typed only as View.
     */
    @Nullable
    public final View toolbarLayout;
    /**
     * The root RelativeLayout is private and reached only as the binding's root view.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The switch has just an empty default, so every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    public QuickDialSettingT9s4gBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is the root plus the thirteen ids above; a lower count would leave the
        // higher slots out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.loadingMaskView = (LoadingMaskView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag below then associates the root with this
        // binding.
        this.mboundView0.setTag(null);
        // Each cast throws ClassCastException if the view in that slot is not of the field's
        // class.
        this.name1Edt = (EditText) bindings[2];
        this.name2Edt = (EditText) bindings[4];
        this.name3Edt = (EditText) bindings[6];
        this.name4Edt = (EditText) bindings[8];
        this.name5Edt = (EditText) bindings[10];
        this.phone1Edt = (EditText) bindings[3];
        this.phone2Edt = (EditText) bindings[5];
        this.phone3Edt = (EditText) bindings[7];
        this.phone4Edt = (EditText) bindings[9];
        this.phone5Edt = (EditText) bindings[11];
        this.settingBtn = (TextView) bindings[12];
        this.toolbarLayout = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag, and schedules a pass that will clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the initial -1L before the constructor's
     * invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads and resets the word in one locked step; nothing else needs applying because no view
     * has a bound expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Forwards to the four-argument inflate with the default component.
     */
    @NonNull
    public static QuickDialSettingT9s4gBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates quick_dial_setting_t9s4g under root and returns the binding it made
     * for it.
     */
    @NonNull
    public static QuickDialSettingT9s4gBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QuickDialSettingT9s4gBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quick_dial_setting_t9s4g, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuickDialSettingT9s4gBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is detached, then runs it through bind.
     */
    @NonNull
    public static QuickDialSettingT9s4gBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.quick_dial_setting_t9s4g, null, false), bindingComponent);
    }

    @NonNull
    public static QuickDialSettingT9s4gBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException quoting the actual tag unless the view carries
     * "layout/quick_dial_setting_t9s4g_0"; only a matching view gets a binding.
     */
    @NonNull
    public static QuickDialSettingT9s4gBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/quick_dial_setting_t9s4g_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickDialSettingT9s4gBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
