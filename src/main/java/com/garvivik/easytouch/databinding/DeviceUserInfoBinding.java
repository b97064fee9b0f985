/*
 * Ties the device_user_info layout to typed view fields. A static table gives each view with an id
 * an index, and the constructor casts each view out of the array that mapBindings fills from that
 * table. The static inflate and bind factories build instances, and bind first checks the root's
 * layout tag. The binding holds no variables and observes nothing, so a rebind only clears the
 * dirty flag. Callers read and write the views directly through the public fields.
 */
package com.garvivik.easytouch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;

public class DeviceUserInfoBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these indexes run from 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.textView59, 3);
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radio_0, 6);
        sViewsWithIds.put(R.id.radio_1, 7);
        sViewsWithIds.put(R.id.textView53, 8);
        sViewsWithIds.put(R.id.true_name_edt, 9);
        sViewsWithIds.put(R.id.textView54, 10);
        sViewsWithIds.put(R.id.born_day_edt, 11);
        sViewsWithIds.put(R.id.textView55, 12);
        sViewsWithIds.put(R.id.area_edt, 13);
        sViewsWithIds.put(R.id.textView57, 14);
        sViewsWithIds.put(R.id.address_edt, 15);
        sViewsWithIds.put(R.id.setting_btn, 16);
        sViewsWithIds.put(R.id.textView66, 17);
        sViewsWithIds.put(R.id.id_card_edt, 18);
        sViewsWithIds.put(R.id.textView70, 19);
        sViewsWithIds.put(R.id.imei_edt, 20);
        sViewsWithIds.put(R.id.textView72, 21);
        sViewsWithIds.put(R.id.device_phone_edt, 22);
        sViewsWithIds.put(R.id.textView74, 23);
        sViewsWithIds.put(R.id.textView75, 24);
        sViewsWithIds.put(R.id.loading_mask_view, 25);
    }
    // views
    @NonNull
    public final android.widget.EditText addressEdt;
    @NonNull
    public final android.widget.EditText areaEdt;
    @NonNull
    public final android.widget.EditText bornDayEdt;
    @NonNull
    public final android.widget.ScrollView container;
    @NonNull
    public final android.widget.EditText devicePhoneEdt;
    @NonNull
    public final android.widget.EditText idCardEdt;
    @NonNull
    public final android.widget.EditText imeiEdt;
    @NonNull
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton radio0;
    @NonNull
    public final android.widget.RadioButton radio1;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView settingBtn;
    @NonNull
    public final android.widget.TextView textView51;
    @NonNull
    public final android.widget.TextView textView53;
    @NonNull
    public final android.widget.TextView textView54;
    @NonNull
    public final android.widget.TextView textView55;
    @NonNull
    public final android.widget.TextView textView57;
    @NonNull
    public final android.widget.TextView textView59;
    @NonNull
    public final android.widget.TextView textView66;
    @NonNull
    public final android.widget.TextView textView70;
    @NonNull
    public final android.widget.TextView textView72;
    @NonNull
    public final android.widget.TextView textView74;
    @NonNull
    public final android.widget.TextView textView75;
    /**
     * Typed only as View, so callers must cast it to use anything beyond View's own methods.
     */
    @Nullable
    public final android.view.View toolbarLayout;
    @NonNull
    public final android.widget.EditText trueNameEdt;

    /**
     * Passes 0 to super because this binding has no observable fields to register.
     */
    public DeviceUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 26 covers the root slot plus the 25 indexes in sViewsWithIds; a smaller count
        // would leave no room for the highest index, 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addressEdt = (android.widget.EditText) bindings[15];
        this.areaEdt = (android.widget.EditText) bindings[13];
        this.bornDayEdt = (android.widget.EditText) bindings[11];
        this.container = (android.widget.ScrollView) bindings[2];
        this.devicePhoneEdt = (android.widget.EditText) bindings[22];
        this.idCardEdt = (android.widget.EditText) bindings[18];
        this.imeiEdt = (android.widget.EditText) bindings[20];
        this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[25];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag below then records this
        // binding against the root view.
        this.mboundView0.setTag(null);
        this.radio0 = (android.widget.RadioButton) bindings[6];
        this.radio1 = (android.widget.RadioButton) bindings[7];
        this.radioGroup = (android.widget.RadioGroup) bindings[5];
        this.settingBtn = (android.widget.TextView) bindings[16];
        this.textView51 = (android.widget.TextView) bindings[4];
        this.textView53 = (android.widget.TextView) bindings[8];
        this.textView54 = (android.widget.TextView) bindings[10];
        this.textView55 = (android.widget.TextView) bindings[12];
        this.textView57 = (android.widget.TextView) bindings[14];
        this.textView59 = (android.widget.TextView) bindings[3];
        this.textView66 = (android.widget.TextView) bindings[17];
        this.textView70 = (android.widget.TextView) bindings[19];
        this.textView72 = (android.widget.TextView) bindings[21];
        this.textView74 = (android.widget.TextView) bindings[23];
        this.textView75 = (android.widget.TextView) bindings[24];
        this.toolbarLayout = (android.view.View) bindings[1];
        this.trueNameEdt = (android.widget.EditText) bindings[9];
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; any non-zero value counts as a pending binding.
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

    /**
     * Stores nothing and reports true for every id and value, since this binding declares no
     * variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    /**
     * Only takes and resets the dirty flags under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DeviceUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DeviceUserInfoBinding>inflate(inflater, com.garvivik.easytouch.R.layout.device_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.device_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, for example a view with no tag, which
        // throws with the message ending in "view:null".
        if (!"layout/device_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceUserInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
