/*
 * Gives direct references to the views of the sos_setting layout, which binds no variables. The
 * static block maps 36 view ids to slots 2 through 37. The constructor asks mapBindings for 38
 * slots, reads the root ScrollView from slot 0 and the inner ConstraintLayout from slot 1 by their
 * binding tags, then casts each slot into its field. Screen code reaches the phone and name
 * EditTexts, the Switch, settingBtn and loadingMaskView through these public fields. The
 * dirty-flag methods keep the usual binding contract, but executeBindings only clears the flags
 * and writes no view.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class SosSettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 are left
        // out because those two containers are found by tag instead. The largest slot, 37, must
        // stay below the count of 38 passed to mapBindings, or the constructor's read of that slot
        // would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.phone_1, 3);
        sViewsWithIds.put(R.id.phone_1_edt, 4);
        sViewsWithIds.put(R.id.phone_4, 5);
        sViewsWithIds.put(R.id.phone_4_edt, 6);
        sViewsWithIds.put(R.id.switch3, 7);
        sViewsWithIds.put(R.id.textView30, 8);
        sViewsWithIds.put(R.id.phone_2_edt, 9);
        sViewsWithIds.put(R.id.textView31, 10);
        sViewsWithIds.put(R.id.phone_3_edt, 11);
        sViewsWithIds.put(R.id.setting_btn, 12);
        sViewsWithIds.put(R.id.textView56, 13);
        sViewsWithIds.put(R.id.name_1_edt, 14);
        sViewsWithIds.put(R.id.textView73, 15);
        sViewsWithIds.put(R.id.name_4_edt, 16);
        sViewsWithIds.put(R.id.textView58, 17);
        sViewsWithIds.put(R.id.name_2_edt, 18);
        sViewsWithIds.put(R.id.textView69, 19);
        sViewsWithIds.put(R.id.textView71, 20);
        sViewsWithIds.put(R.id.textView72, 21);
        sViewsWithIds.put(R.id.jigou2, 22);
        sViewsWithIds.put(R.id.jigou2Name, 23);
        sViewsWithIds.put(R.id.jigou2NameInfo, 24);
        sViewsWithIds.put(R.id.jigou2Phone, 25);
        sViewsWithIds.put(R.id.jigou2PhoneInfo, 26);
        sViewsWithIds.put(R.id.ziyuan1, 27);
        sViewsWithIds.put(R.id.ziyuan1Name, 28);
        sViewsWithIds.put(R.id.ziyuan1NameInfo, 29);
        sViewsWithIds.put(R.id.ziyuan1Phone, 30);
        sViewsWithIds.put(R.id.ziyuan1PhoneInfo, 31);
        sViewsWithIds.put(R.id.ziyuan2, 32);
        sViewsWithIds.put(R.id.ziyuan2Name, 33);
        sViewsWithIds.put(R.id.ziyuan2NameInfo, 34);
        sViewsWithIds.put(R.id.ziyuan2Phone, 35);
        sViewsWithIds.put(R.id.ziyuan2PhoneInfo, 36);
        sViewsWithIds.put(R.id.loading_mask_view, 37);
    }
    /**
     * The public fields expose the views to screen code; each is filled once in the constructor
     * and, being final, never reassigned.
     */
    @NonNull
    public final android.widget.TextView jigou2;
    @NonNull
    public final android.widget.TextView jigou2Name;
    @NonNull
    public final android.widget.EditText jigou2NameInfo;
    @NonNull
    public final android.widget.TextView jigou2Phone;
    @NonNull
    public final android.widget.EditText jigou2PhoneInfo;
    @NonNull
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    /**
     * The root and content containers are kept private, and the constructor uses them only to
     * clear their tags.
     */
    @NonNull
    private final android.widget.ScrollView rootScroll;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.EditText name1Edt;
    @NonNull
    public final android.widget.EditText name2Edt;
    @NonNull
    public final android.widget.EditText name4Edt;
    @NonNull
    public final android.widget.TextView phone1;
    @NonNull
    public final android.widget.EditText phone1Edt;
    @NonNull
    public final android.widget.EditText phone2Edt;
    @NonNull
    public final android.widget.EditText phone3Edt;
    @NonNull
    public final android.widget.TextView phone4;
    @NonNull
    public final android.widget.EditText phone4Edt;
    @NonNull
    public final android.widget.TextView settingBtn;
    @NonNull
    public final android.widget.Switch switch3;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView56;
    @NonNull
    public final android.widget.TextView textView58;
    @NonNull
    public final android.widget.TextView textView69;
    @NonNull
    public final android.widget.TextView textView71;
    @NonNull
    public final android.widget.TextView textView72;
    @NonNull
    public final android.widget.TextView textView73;
    @Nullable
    public final android.view.View toolbarLayout;
    @NonNull
    public final android.widget.TextView ziyuan1;
    @NonNull
    public final android.widget.TextView ziyuan1Name;
    @NonNull
    public final android.widget.EditText ziyuan1NameInfo;
    @NonNull
    public final android.widget.TextView ziyuan1Phone;
    @NonNull
    public final android.widget.EditText ziyuan1PhoneInfo;
    @NonNull
    public final android.widget.TextView ziyuan2;
    @NonNull
    public final android.widget.TextView ziyuan2Name;
    @NonNull
    public final android.widget.EditText ziyuan2NameInfo;
    @NonNull
    public final android.widget.TextView ziyuan2Phone;
    @NonNull
    public final android.widget.EditText ziyuan2PhoneInfo;

    public SosSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 38 slots are the 36 id-mapped views plus the two tagged containers.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the two tagged containers at slots 0 and 1 have
        // theirs cleared below.
        this.jigou2 = (android.widget.TextView) bindings[22];
        this.jigou2Name = (android.widget.TextView) bindings[23];
        this.jigou2NameInfo = (android.widget.EditText) bindings[24];
        this.jigou2Phone = (android.widget.TextView) bindings[25];
        this.jigou2PhoneInfo = (android.widget.EditText) bindings[26];
        this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[37];
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.name1Edt = (android.widget.EditText) bindings[14];
        this.name2Edt = (android.widget.EditText) bindings[18];
        this.name4Edt = (android.widget.EditText) bindings[16];
        this.phone1 = (android.widget.TextView) bindings[3];
        this.phone1Edt = (android.widget.EditText) bindings[4];
        this.phone2Edt = (android.widget.EditText) bindings[9];
        this.phone3Edt = (android.widget.EditText) bindings[11];
        this.phone4 = (android.widget.TextView) bindings[5];
        this.phone4Edt = (android.widget.EditText) bindings[6];
        this.settingBtn = (android.widget.TextView) bindings[12];
        this.switch3 = (android.widget.Switch) bindings[7];
        this.textView30 = (android.widget.TextView) bindings[8];
        this.textView31 = (android.widget.TextView) bindings[10];
        this.textView56 = (android.widget.TextView) bindings[13];
        this.textView58 = (android.widget.TextView) bindings[17];
        this.textView69 = (android.widget.TextView) bindings[19];
        this.textView71 = (android.widget.TextView) bindings[20];
        this.textView72 = (android.widget.TextView) bindings[21];
        this.textView73 = (android.widget.TextView) bindings[15];
        // The slot is cast only to View, so any view type placed at this id in the layout fits.
        this.toolbarLayout = (android.view.View) bindings[2];
        this.ziyuan1 = (android.widget.TextView) bindings[27];
        this.ziyuan1Name = (android.widget.TextView) bindings[28];
        this.ziyuan1NameInfo = (android.widget.EditText) bindings[29];
        this.ziyuan1Phone = (android.widget.TextView) bindings[30];
        this.ziyuan1PhoneInfo = (android.widget.EditText) bindings[31];
        this.ziyuan2 = (android.widget.TextView) bindings[32];
        this.ziyuan2Name = (android.widget.TextView) bindings[33];
        this.ziyuan2NameInfo = (android.widget.EditText) bindings[34];
        this.ziyuan2Phone = (android.widget.TextView) bindings[35];
        this.ziyuan2PhoneInfo = (android.widget.EditText) bindings[36];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the single flag dirty and requests a first pass, which has no view to update.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag, replacing the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass clears the flags.
     */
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
     * Ignores both arguments and reports true for every id; no value is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the object lock, which is what makes hasPendingBindings turn
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The overloads differ only in whether a parent and a component are given; those without a
     * component pass DataBindingUtil's default.
     */
    @NonNull
    public static SosSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
     * true.
     */
    @NonNull
    public static SosSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.sos_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SosSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then runs bind, so the root's tag is checked
     * before construction.
     */
    @NonNull
    public static SosSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sos_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SosSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SosSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals "layout/sos_setting_0" is accepted; a null or different tag
        // throws a RuntimeException that includes the tag found.
        if (!"layout/sos_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SosSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
