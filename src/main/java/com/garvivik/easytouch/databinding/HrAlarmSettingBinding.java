/*
 * Gives typed access to the views of the hr_alarm_setting screen: two text inputs, their labels, a
 * switch, a button and a loading mask. Either inflate the layout through a static inflate method,
 * or hand an already inflated root to bind, which checks its tag first. Both paths end in the
 * constructor, which maps every view in one pass. Only bit 1 of the dirty flags is ever used, and
 * because the layout binds no variables, executeBindings just clears it.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class HrAlarmSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText endEdt;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    /**
     * The root ConstraintLayout is kept private; callers reach it through getRoot().
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView settingBtn;
    @NonNull
    public final EditText startEdt;
    @NonNull
    public final Switch switch2;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    /**
     * Nullable, so a caller must check for null before using the toolbar.
     */
    @Nullable
    public final View toolbarLayout;
    private long mDirtyFlags;

    public HrAlarmSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll below replaces them with bit 1.
        this.mDirtyFlags = -1L;
        // Nine slots: the root at 0 plus the eight id-mapped views. Each cast below must match the
        // slot given in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.endEdt = (EditText) bindings[5];
        this.loadingMaskView = (LoadingMaskView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removing the layout tag makes a repeat bind on this root throw.
        this.mboundView0.setTag(null);
        this.settingBtn = (TextView) bindings[6];
        this.startEdt = (EditText) bindings[3];
        this.switch2 = (Switch) bindings[7];
        this.textView30 = (TextView) bindings[2];
        this.textView31 = (TextView) bindings[4];
        this.toolbarLayout = (View) bindings[1];
        // Links the root view back to this binding for later lookups through DataBindingUtil.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HrAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HrAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours attachToRoot and uses the parent for layout
        // params.
        return (HrAlarmSettingBinding) DataBindingUtil.inflate(inflater, R.layout.hr_alarm_setting,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HrAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HrAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is detached and its XML layout params are dropped.
        return bind(inflater.inflate(R.layout.hr_alarm_setting, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HrAlarmSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HrAlarmSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of hr_alarm_setting, including a
        // root that has already been bound.
        if (!"layout/hr_alarm_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HrAlarmSettingBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, since no variable needs a bit of its own.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and resets the flags atomically, so hasPendingBindings reports false once the
            // rebind has run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // Slot numbers here must stay in step with the indices read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.textView30, 2);
        sViewsWithIds.put(R.id.start_edt, 3);
        sViewsWithIds.put(R.id.textView31, 4);
        sViewsWithIds.put(R.id.end_edt, 5);
        sViewsWithIds.put(R.id.setting_btn, 6);
        sViewsWithIds.put(R.id.switch2, 7);
        sViewsWithIds.put(R.id.loading_mask_view, 8);
    }
}
