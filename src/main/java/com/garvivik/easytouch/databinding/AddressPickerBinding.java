/*
 * Exposes the views of the address_picker layout as typed public fields, so calling code can wire
 * clicks, switch tabs and fill the list without findViewById. The constructor fills an eleven-slot
 * array through mapBindings. It uses the static id map for slots 1 to 10 and the root's binding
 * tag for slot 0, then casts each slot to its field. Because the layout binds no expressions, the
 * dirty-flag methods only track whether a pass is queued, and executeBindings just clears that
 * flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

/**
 * Holds the views of the address_picker layout (province, city and county tabs over one list).
 * The layout declares no variables.
 */
public class AddressPickerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block at the end of the class; it maps each view id to its index in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ListView addressList;
    @NonNull
    public final TextView btnCity;
    @NonNull
    public final TextView btnCounty;
    @NonNull
    public final TextView btnProvince;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivAddressClose;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final View viewUndlerlineCity;
    @NonNull
    public final View viewUndlerlineCounty;
    @NonNull
    public final View viewUndlerlineProvice;

    public AddressPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count: the root at 0 plus the ten ids in sViewsWithIds. It must exceed
        // the highest slot index used.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addressList = (ListView) bindings[9];
        this.btnCity = (TextView) bindings[4];
        this.btnCounty = (TextView) bindings[5];
        this.btnProvince = (TextView) bindings[3];
        this.container = (RelativeLayout) bindings[0];
        // Only the root was located by binding tag, so it is the only tag cleared; the other views
        // were found by id and keep their tags.
        this.container.setTag((Object) null);
        this.ivAddressClose = (ImageView) bindings[2];
        this.loadingMaskView = (LoadingMaskView) bindings[10];
        this.panel = (LinearLayout) bindings[1];
        this.viewUndlerlineCity = (View) bindings[7];
        this.viewUndlerlineCounty = (View) bindings[8];
        this.viewUndlerlineProvice = (View) bindings[6];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and just marks that a pass is pending.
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
        // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist here, so every id is reported as not handled.
        return false;
    }

    @NonNull
    public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddressPickerBinding>inflate(inflater, R.layout.address_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are ignored until the caller
        // attaches the view.
        return bind(inflater.inflate(R.layout.address_picker, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AddressPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, because the casts in the constructor depend on
        // this one's ids.
        if (!"layout/address_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressPickerBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the constructor. For example, panel
        // is slot 1, read as a LinearLayout. A mismatch gives a ClassCastException or the wrong
        // view.
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.iv_address_close, 2);
        sViewsWithIds.put(R.id.btn_province, 3);
        sViewsWithIds.put(R.id.btn_city, 4);
        sViewsWithIds.put(R.id.btn_county, 5);
        sViewsWithIds.put(R.id.view_undlerline_provice, 6);
        sViewsWithIds.put(R.id.view_undlerline_city, 7);
        sViewsWithIds.put(R.id.view_undlerline_county, 8);
        sViewsWithIds.put(R.id.address_list, 9);
        sViewsWithIds.put(R.id.loading_mask_view, 10);
    }
}
