/*
 * Holds typed references to the views of the sit_down_alarm_setting layout, which are found by id
 * through mapBindings. These are two time edit texts, a setting button, a switch, a
 * LoadingMaskView, two labels and a toolbar. No variables are bound, so the dirty flags only
 * record that a first pass is pending: invalidateAll sets 0x1 and executeBindings clears it
 * without changing any view. Callers get an instance from inflate or bind and then work with the
 * public view fields directly.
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

public  class  SitDownAlarmSettingBinding extends ViewDataBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its array slot, 1 to 8; slot 0 is the root, which is matched by its
     * layout tag.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.textView30, 2);
        sViewsWithIds.put(R.id.start_time_edt, 3);
        sViewsWithIds.put(R.id.textView31, 4);
        sViewsWithIds.put(R.id.end_time_edt, 5);
        sViewsWithIds.put(R.id.setting_btn, 6);
        sViewsWithIds.put(R.id.switch1, 7);
        sViewsWithIds.put(R.id.loading_mask_view, 8);
    }
    // views
    @NonNull
    public final EditText endTimeEdt;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView settingBtn;
    @NonNull
    public final EditText startTimeEdt;
    @NonNull
    public final Switch switch1;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @Nullable
    public final View toolbarLayout;
    // control flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SitDownAlarmSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root plus eight id-mapped views. The casts below fail if a view with one of
        // these ids in the layout has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.endTimeEdt = (EditText) bindings[5];
        this.loadingMaskView = (LoadingMaskView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag has served its purpose once mapping is done, so it is cleared.
        this.mboundView0.setTag(null);
        this.settingBtn = (TextView) bindings[6];
        this.startTimeEdt = (EditText) bindings[3];
        this.switch1 = (Switch) bindings[7];
        this.textView30 = (TextView) bindings[2];
        this.textView31 = (TextView) bindings[4];
        this.toolbarLayout = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class has; it just makes hasPendingBindings true until
                // executeBindings runs.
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
        // No variables are declared, so every id is accepted, the value is dropped and the result
        // is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all a pass does here, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SitDownAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SitDownAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SitDownAlarmSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sit_down_alarm_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SitDownAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SitDownAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sit_down_alarm_setting, null, false), bindingComponent);
    }
    @NonNull
    public static SitDownAlarmSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SitDownAlarmSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for sit_down_alarm_setting is accepted; any other view throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/sit_down_alarm_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SitDownAlarmSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
