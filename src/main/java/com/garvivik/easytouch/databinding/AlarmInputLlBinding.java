/*
 * Gives direct references to the views of a form layout: two text fields, seven check boxes, a
 * radio group with two radio buttons, scan and save buttons and a toolbar view, all under a
 * private root. The factories inflate the layout or take its root, bind checks the root's marker
 * tag, and the constructor takes each view from the slot array that mapBindings fills from the id
 * table in the static block. No expressions are bound, so the dirty-flag methods only set and
 * clear one bit; reading and writing the form's values is left to the caller.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class AlarmInputLlBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks every bit dirty, but the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RadioGroup category;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;
    @NonNull
    public final CheckBox checkBox6;
    @NonNull
    public final CheckBox checkBox7;
    @NonNull
    public final CheckBox checkBox8;
    /**
     * The root is private; callers reach the layout through getRoot rather than this field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final RadioButton no;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final TextView scanBtn;
    @NonNull
    public final EditText timeEdt;
    /**
     * Marked nullable and typed only as View, so callers should check for null and cast before
     * using it.
     */
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final RadioButton yes;

    public AlarmInputLlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the array length: slot 0 for the root and slots 1 to 15 for the ids in the static
        // table. Each cast below must match its slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.category = (RadioGroup) bindings[12];
        this.checkBox2 = (CheckBox) bindings[5];
        this.checkBox3 = (CheckBox) bindings[6];
        this.checkBox4 = (CheckBox) bindings[7];
        this.checkBox5 = (CheckBox) bindings[8];
        this.checkBox6 = (CheckBox) bindings[9];
        this.checkBox7 = (CheckBox) bindings[10];
        this.checkBox8 = (CheckBox) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind checked, now that mapping has found the root.
        this.mboundView0.setTag((Object) null);
        this.nameEdt = (EditText) bindings[3];
        this.no = (RadioButton) bindings[13];
        this.saveBtn = (TextView) bindings[15];
        this.scanBtn = (TextView) bindings[2];
        this.timeEdt = (EditText) bindings[4];
        this.toolbarLayout = (View) bindings[1];
        this.yes = (RadioButton) bindings[14];
        // Stores this binding on the root so DataBindingUtil can find it from that view.
        this.setRootTag(root);
        // Schedules the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, because the layout binds no variables.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flags under the lock so hasPendingBindings reports false; no
            // view is touched afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @NonNull
    public static AlarmInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating, optionally attaching to root, and builds the binding
        // through the given component.
        return (AlarmInputLlBinding) DataBindingUtil.<AlarmInputLlBinding>inflate(inflater, R.layout.alarm_input_ll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlarmInputLlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the marker check still applies.
        return bind(inflater.inflate(R.layout.alarm_input_ll, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AlarmInputLlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmInputLlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the tag is not this layout's marker, it throws a RuntimeException instead of
        // constructing the binding.
        if (!"layout/alarm_input_ll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AlarmInputLlBinding(bindingComponent, view);
        }
    }

    static {
        // Ids map to slots 1 to 15 in the order the constructor's casts expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.scan_btn, 2);
        sViewsWithIds.put(R.id.name_edt, 3);
        sViewsWithIds.put(R.id.time_edt, 4);
        sViewsWithIds.put(R.id.checkBox2, 5);
        sViewsWithIds.put(R.id.checkBox3, 6);
        sViewsWithIds.put(R.id.checkBox4, 7);
        sViewsWithIds.put(R.id.checkBox5, 8);
        sViewsWithIds.put(R.id.checkBox6, 9);
        sViewsWithIds.put(R.id.checkBox7, 10);
        sViewsWithIds.put(R.id.checkBox8, 11);
        sViewsWithIds.put(R.id.category, 12);
        sViewsWithIds.put(R.id.no, 13);
        sViewsWithIds.put(R.id.yes, 14);
        sViewsWithIds.put(R.id.save_btn, 15);
    }
}
