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
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class StepCounterSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText endTimeEdt;
    @NonNull
    public final EditText intervalEdt;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView settingBtn;
    @NonNull
    public final EditText startTimeEdt;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView9;
    @Nullable
    public final View toolbarLayout;

    /**
     * The only nonzero value ever set is 1, by invalidateAll; it keeps hasPendingBindings true
     * until the first pass of executeBindings has run.
     */
    private long mDirtyFlags;

    public StepCounterSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are ten slots: index 0 is the root, and indexes 1 through 9 come from the id table
        // in the static block. The index each field casts from must match that table, or the cast
        // fails at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.endTimeEdt = (EditText) bindings[5];
        this.intervalEdt = (EditText) bindings[7];
        this.loadingMaskView = (LoadingMaskView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root has its binding tag cleared; the other nine views are found by their ids.
        this.mboundView0.setTag((Object) null);
        this.settingBtn = (TextView) bindings[8];
        this.startTimeEdt = (EditText) bindings[3];
        this.textView30 = (TextView) bindings[2];
        this.textView31 = (TextView) bindings[4];
        this.textView9 = (TextView) bindings[6];
        // Unlike the other views, this field is typed as a plain View and marked nullable.
        this.toolbarLayout = (View) bindings[1];
        this.setRootTag(root);
        // The constructor ends by scheduling one pass, which does nothing except clear the flags.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are cleared under the lock so that hasPendingBindings turns false; there is
        // nothing to copy onto the views.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static StepCounterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil.inflate resolves this class from the layout
        // id and returns it cast to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StepCounterSettingBinding>inflate(inflater, R.layout.step_counter_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StepCounterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.step_counter_setting, null, false), bindingComponent);
    }

    @NonNull
    public static StepCounterSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag comes from another layout, so the exception reports the
        // tag it found.
        if ("layout/step_counter_setting_0".equals(view.getTag())) {
            return new StepCounterSettingBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // There are no included layouts. Each id below maps a view to its slot in the bindings
        // array, from 1 to 9, with slot 0 left for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.textView30, 2);
        sViewsWithIds.put(R.id.start_time_edt, 3);
        sViewsWithIds.put(R.id.textView31, 4);
        sViewsWithIds.put(R.id.end_time_edt, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.interval_edt, 7);
        sViewsWithIds.put(R.id.setting_btn, 8);
        sViewsWithIds.put(R.id.loading_mask_view, 9);

    }
}
