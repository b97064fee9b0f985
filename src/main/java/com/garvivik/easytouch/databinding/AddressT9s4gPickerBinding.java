/*
 * Holds direct references to the thirteen views of the address picker layout, so callers can reach
 * them without looking each one up. A static factory inflates the layout or receives its root, and
 * bind checks the root's marker tag before construction. The constructor then takes each view from
 * the slot array that mapBindings fills, using the id-to-slot table built in the static block. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set and clear
 * a single dirty bit.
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

public class AddressT9s4gPickerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * matched by its tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks every bit dirty, but the constructor's invalidateAll replaces it with 1
     * before any pass runs.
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
    public final TextView btnStree;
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
    @NonNull
    public final View viewUndlerlineStree;

    public AddressT9s4gPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the array length, so slots run 0 to 12: the root plus the twelve ids in the table.
        // Renumbering an id there means changing the matching cast below, or the wrong view lands
        // in a field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressList = (ListView) bindings[11];
        this.btnCity = (TextView) bindings[4];
        this.btnCounty = (TextView) bindings[5];
        this.btnProvince = (TextView) bindings[3];
        this.btnStree = (TextView) bindings[6];
        this.container = (RelativeLayout) bindings[0];
        // The root carried the marker tag that bind checked; clearing it once mapping is done
        // leaves the tag free.
        this.container.setTag((Object) null);
        this.ivAddressClose = (ImageView) bindings[2];
        this.loadingMaskView = (LoadingMaskView) bindings[12];
        this.panel = (LinearLayout) bindings[1];
        this.viewUndlerlineCity = (View) bindings[8];
        this.viewUndlerlineCounty = (View) bindings[9];
        this.viewUndlerlineProvice = (View) bindings[7];
        this.viewUndlerlineStree = (View) bindings[10];
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        this.setRootTag(root);
        // Schedules the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, because it has no variables needing bits
            // of their own.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reading and clearing under the lock keeps an invalidateAll from another thread from slipping
     * between the two steps; there is nothing to write to the views afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and reports success for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @NonNull
    public static AddressT9s4gPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressT9s4gPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and build the
        // binding through the given component.
        return (AddressT9s4gPickerBinding) DataBindingUtil.<AddressT9s4gPickerBinding>inflate(inflater, R.layout.address_t9s4g_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressT9s4gPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressT9s4gPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the marker-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.address_t9s4g_picker, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AddressT9s4gPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressT9s4gPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including one already bound and cleared,
        // makes this throw a RuntimeException instead of building a binding.
        if (!"layout/address_t9s4g_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AddressT9s4gPickerBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 must match the bindings indexes the constructor casts.
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.iv_address_close, 2);
        sViewsWithIds.put(R.id.btn_province, 3);
        sViewsWithIds.put(R.id.btn_city, 4);
        sViewsWithIds.put(R.id.btn_county, 5);
        sViewsWithIds.put(R.id.btn_stree, 6);
        sViewsWithIds.put(R.id.view_undlerline_provice, 7);
        sViewsWithIds.put(R.id.view_undlerline_city, 8);
        sViewsWithIds.put(R.id.view_undlerline_county, 9);
        sViewsWithIds.put(R.id.view_undlerline_stree, 10);
        sViewsWithIds.put(R.id.address_list, 11);
        sViewsWithIds.put(R.id.loading_mask_view, 12);
    }
}
