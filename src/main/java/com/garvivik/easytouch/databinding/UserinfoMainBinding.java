/*
 * Holds typed references to the views of the userinfo_main layout and connects them to the data
 * binding runtime. A static table maps eighteen view ids to slots 1 to 18 of an array that
 * ViewDataBinding.mapBindings fills from the root view, with slot 0 holding the root layout, and
 * the constructor copies each slot into a field. The static bind and inflate helpers either wrap a
 * view that is already inflated, after checking its tag, or inflate the layout first. No variables
 * or observable fields are bound, so the dirty-flag methods only track whether a rebind is
 * pending.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class UserinfoMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText addressEdt;
    @NonNull
    public final EditText areaEdt;
    @NonNull
    public final EditText bornDateEdt;
    @NonNull
    public final EditText idCardEdt;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    /**
     * Bit set of pending work. It starts at -1, with all bits set, so a check made right after
     * construction reports pending bindings. invalidateAll sets it to 1 and executeBindings clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final EditText nickEdt;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final RadioButton radio0;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioButton radio4;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final TextView settingBtn;
    /**
     * The only view field marked Nullable, and the only one typed as a plain View rather than a
     * specific widget.
     */
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final EditText tvCountEdt;
    @NonNull
    public final EditText userAgeEdt;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar_layout, 1);
        UserinfoMainBinding.sViewsWithIds.put(R.id.name_edt, 2);
        UserinfoMainBinding.sViewsWithIds.put(R.id.nick_edt, 3);
        UserinfoMainBinding.sViewsWithIds.put(R.id.id_card_edt, 4);
        UserinfoMainBinding.sViewsWithIds.put(R.id.radioGroup, 5);
        UserinfoMainBinding.sViewsWithIds.put(R.id.radio_0, 6);
        UserinfoMainBinding.sViewsWithIds.put(R.id.radio_1, 7);
        UserinfoMainBinding.sViewsWithIds.put(R.id.user_age_edt, 8);
        UserinfoMainBinding.sViewsWithIds.put(R.id.born_date_edt, 9);
        UserinfoMainBinding.sViewsWithIds.put(R.id.phone_edt, 10);
        UserinfoMainBinding.sViewsWithIds.put(R.id.area_edt, 11);
        UserinfoMainBinding.sViewsWithIds.put(R.id.address_edt, 12);
        UserinfoMainBinding.sViewsWithIds.put(R.id.radioGroup2, 13);
        UserinfoMainBinding.sViewsWithIds.put(R.id.radio_3, 14);
        UserinfoMainBinding.sViewsWithIds.put(R.id.radio_4, 15);
        UserinfoMainBinding.sViewsWithIds.put(R.id.tv_count_edt, 16);
        UserinfoMainBinding.sViewsWithIds.put(R.id.setting_btn, 17);
        UserinfoMainBinding.sViewsWithIds.put(R.id.loading_mask_view, 18);
    }

    /**
     * Passes 0 as the count of observable local fields, then has mapBindings walk root and collect
     * 19 views, the root plus the 18 id entries, into an array indexed by the slots from
     * sViewsWithIds. Each cast must match the widget type in the layout, or a ClassCastException
     * is thrown.
     */
    public UserinfoMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, UserinfoMainBinding.sIncludes, UserinfoMainBinding.sViewsWithIds);
        this.addressEdt = (EditText) bindings[12];
        this.areaEdt = (EditText) bindings[11];
        this.bornDateEdt = (EditText) bindings[9];
        this.idCardEdt = (EditText) bindings[4];
        this.loadingMaskView = (LoadingMaskView) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind compared against the layout marker; setRootTag
        // below then attaches this binding to the root view.
        this.mboundView0.setTag((Object) null);
        this.nameEdt = (EditText) bindings[2];
        this.nickEdt = (EditText) bindings[3];
        this.phoneEdt = (EditText) bindings[10];
        this.radio0 = (RadioButton) bindings[6];
        this.radio1 = (RadioButton) bindings[7];
        this.radio3 = (RadioButton) bindings[14];
        this.radio4 = (RadioButton) bindings[15];
        this.radioGroup = (RadioGroup) bindings[5];
        this.radioGroup2 = (RadioGroup) bindings[13];
        this.settingBtn = (TextView) bindings[17];
        this.toolbarLayout = (View) bindings[1];
        this.tvCountEdt = (EditText) bindings[16];
        this.userAgeEdt = (EditText) bindings[8];
        this.setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        this.invalidateAll();
    }

    /**
     * Wraps an already inflated view using the default binding component.
     */
    @NonNull
    public static UserinfoMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the view only if its tag equals the layout marker string. Any other tag, including
     * null, ends in a RuntimeException that names the tag found.
     */
    @NonNull
    public static UserinfoMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/userinfo_main_0".equals(view.getTag())) {
            return new UserinfoMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static UserinfoMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then sends the new view through the tag check in
     * bind.
     */
    @NonNull
    public static UserinfoMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.userinfo_main, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static UserinfoMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which builds the binding for the layout id; the cast
     * relies on R.layout.userinfo_main being paired with this class.
     */
    @NonNull
    public static UserinfoMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (UserinfoMainBinding) DataBindingUtil.<UserinfoMainBinding>inflate(inflater, R.layout.userinfo_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Reads and resets the dirty flags under the lock; no view values are set from them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True from construction or from invalidateAll until executeBindings next resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are registered, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
