/*
 * Gives typed access to the views of the health_report_main layout: two time text views, a
 * NoScrollGridView, two more text views and a toolbar view. There are no data variables and no
 * binding expressions. The dirty-flag cycle still runs, but executeBindings only clears the flags
 * and writes nothing, so callers fill these views themselves through the public fields. inflate
 * and bind check the root tag before building an instance.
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

import com.garvivik.easytouch.R;

public class HealthReportMainBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All six child views are found by id, in slots 1 to 6. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.textView91, 2);
        sViewsWithIds.put(R.id.textView92, 3);
        sViewsWithIds.put(R.id.start_time, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.function_grid, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final com.garvivik.easytouch.support.view.NoScrollGridView functionGrid;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.TextView textView91;
    @NonNull
    public final android.widget.TextView textView92;
    @Nullable
    public final android.view.View toolbarLayout;

    public HealthReportMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the root plus the six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.endTime = (android.widget.TextView) bindings[5];
        this.functionGrid = (com.garvivik.easytouch.support.view.NoScrollGridView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The child views keep their tags.
        this.mboundView0.setTag(null);
        this.startTime = (android.widget.TextView) bindings[4];
        this.textView91 = (android.widget.TextView) bindings[2];
        this.textView92 = (android.widget.TextView) bindings[3];
        this.toolbarLayout = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for no variable. It only makes hasPendingBindings report
                // true until the next pass.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This pass only resets the flags. After the first run hasPendingBindings returns
            // false, and no view is ever changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static HealthReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HealthReportMainBinding)DataBindingUtil.<HealthReportMainBinding>inflate(inflater, com.garvivik.easytouch.R.layout.health_report_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HealthReportMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check below still applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.health_report_main, null, false), bindingComponent);
    }
    @NonNull
    public static HealthReportMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not match this layout.
        if (!"layout/health_report_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HealthReportMainBinding(bindingComponent, view);
    }
}
