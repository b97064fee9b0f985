/*
 * Holds the views of the address picker panel: close icon, province, city and county tabs with
 * their underline views, the address list and a loading mask. The layout declares no variables, so
 * setVariable accepts any id and executeBindings only clears the dirty flag. The constructor maps
 * every view once into fixed slots given by the static id table and exposes them as final fields.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.LoadingMaskView;

public class AddressPickerYqBinding extends ViewDataBinding {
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
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root
        // container, which needs no entry. Ids come from two R classes, so each named id must
        // exist in the class it is read from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.iv_address_close, 2);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.btn_province, 3);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.btn_city, 4);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.btn_county, 5);
        sViewsWithIds.put(R.id.view_undlerline_provice, 6);
        sViewsWithIds.put(R.id.view_undlerline_city, 7);
        sViewsWithIds.put(R.id.view_undlerline_county, 8);
        sViewsWithIds.put(R.id.address_list, 9);
        sViewsWithIds.put(R.id.loading_mask_view, 10);
    }


    public AddressPickerYqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 must stay one above the highest slot in sViewsWithIds; a new view needs both a table
        // entry and a larger count.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        addressList = (ListView) bindings[9];
        btnCity = (TextView) bindings[4];
        btnCounty = (TextView) bindings[5];
        btnProvince = (TextView) bindings[3];
        container = (RelativeLayout) bindings[0];
        // Only the root's plain tag, the one bind checked, is cleared; the other views are reached
        // by id.
        container.setTag(null);
        ivAddressClose = (ImageView) bindings[2];
        loadingMaskView = (LoadingMaskView) bindings[10];
        panel = (LinearLayout) bindings[1];
        viewUndlerlineCity = (View) bindings[7];
        viewUndlerlineCounty = (View) bindings[8];
        viewUndlerlineProvice = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit, since there are no variables; the -1 from the field initializer
            // is narrowed to 0x1 here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Returns true for any id and ignores the value, unlike the area list item binding, which
        // returns false for unknown ids.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // With nothing to write to the views, clearing the flags is the whole bind step;
            // afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddressPickerYqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerYqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddressPickerYqBinding>inflate(inflater, com.garvivik.easytouch.R.layout.address_picker_yq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressPickerYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.address_picker_yq, null, false), bindingComponent);
    }

    @NonNull
    public static AddressPickerYqBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerYqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing RuntimeException with the
        // tag found.
        if (!"layout/address_picker_yq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressPickerYqBinding(bindingComponent, view);
    }
}
