/*
 * Binds the device_bind_by_input_ll layout to fourteen named view fields plus the root
 * RelativeLayout. It declares no data variables or expressions. The static inflate and bind
 * methods either build the view tree or check an existing root's tag, then hand the root to the
 * constructor. The constructor walks the tree once through mapBindings and caches each view by its
 * slot. The dirty-flag methods keep the usual invalidate, check and execute cycle, but
 * executeBindings only clears the flag because no view receives bound values.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class DeviceBindByInputLlBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by
        // the root, so the ids fill slots 1 through 14 and the constructor asks for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.qr_edt, 2);
        sViewsWithIds.put(R.id.scan_btn, 3);
        sViewsWithIds.put(R.id.bind_by_id_layout, 4);
        sViewsWithIds.put(R.id.imei_edt, 5);
        sViewsWithIds.put(R.id.ak_edt, 6);
        sViewsWithIds.put(R.id.user_name_edt, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.sim_edt, 9);
        sViewsWithIds.put(R.id.tip_tv, 10);
        sViewsWithIds.put(R.id.category, 11);
        sViewsWithIds.put(R.id.kidwatch, 12);
        sViewsWithIds.put(R.id.oldwatch, 13);
        sViewsWithIds.put(R.id.bind_btn, 14);
    }

    @NonNull
    public final EditText akEdt;
    @NonNull
    public final TextView bindBtn;
    @NonNull
    public final LinearLayout bindByIdLayout;
    @NonNull
    public final RadioGroup category;
    @NonNull
    public final EditText imeiEdt;
    @NonNull
    public final RadioButton kidwatch;
    @NonNull
    public final RadioButton oldwatch;
    @NonNull
    public final EditText qrEdt;
    @NonNull
    public final ImageView scanBtn;
    @NonNull
    public final EditText simEdt;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView tipTv;
    /**
     * Typed as plain View and annotated nullable, unlike the other fields, so callers should check
     * it before use.
     */
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final EditText userNameEdt;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x1, the
     * only flag this binding uses, and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public DeviceBindByInputLlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the layout having that view type at that slot; a mismatch
        // throws ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.akEdt = (EditText) bindings[6];
        this.bindBtn = (TextView) bindings[14];
        this.bindByIdLayout = (LinearLayout) bindings[4];
        this.category = (RadioGroup) bindings[11];
        this.imeiEdt = (EditText) bindings[5];
        this.kidwatch = (RadioButton) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.oldwatch = (RadioButton) bindings[13];
        this.qrEdt = (EditText) bindings[2];
        this.scanBtn = (ImageView) bindings[3];
        this.simEdt = (EditText) bindings[9];
        this.spinner = (Spinner) bindings[8];
        this.tipTv = (TextView) bindings[10];
        this.toolbarLayout = (View) bindings[1];
        this.userNameEdt = (EditText) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
            // invalidation is not lost. The copy is not used afterwards because there is nothing
            // to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DeviceBindByInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceBindByInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceBindByInputLlBinding)DataBindingUtil.<DeviceBindByInputLlBinding>inflate(inflater, R.layout.device_bind_by_input_ll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceBindByInputLlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceBindByInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there also covers this path.
        return bind(inflater.inflate(R.layout.device_bind_by_input_ll, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceBindByInputLlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceBindByInputLlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that was not inflated from this layout lacks the expected tag and is rejected. A
        // null tag also fails, and the message then shows null.
        if (!"layout/device_bind_by_input_ll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceBindByInputLlBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
