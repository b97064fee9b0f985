/*
 * Gives typed access to the views of the class_forbid_setting layout: three Switch and TextView
 * pairs, six EditTexts, seven CheckBoxes, two Guidelines, ten label TextViews, the btnClassforbid
 * text view, a loading mask and a toolbar view. All 35 slots, the root plus 34 ids, are resolved
 * once in the constructor and assigned to final fields. No variable or expression is bound, so
 * reading and writing the views is left to the code holding the binding, and executeBindings only
 * clears the pending flags.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class ClassForbidSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these entries does not matter, only the slot numbers do. Each number must
        // be unique and below the array size passed to mapBindings, or the view lands in the wrong
        // field or outside the array.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.tv_morning, 2);
        sViewsWithIds.put(R.id.sw_moring, 3);
        sViewsWithIds.put(R.id.tv_afternoon, 4);
        sViewsWithIds.put(R.id.sw_afternoon, 5);
        sViewsWithIds.put(R.id.tv_night, 6);
        sViewsWithIds.put(R.id.sw_night, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.textView101, 10);
        sViewsWithIds.put(R.id.textView82, 11);
        sViewsWithIds.put(R.id.textView99, 12);
        sViewsWithIds.put(R.id.et_mstime, 13);
        sViewsWithIds.put(R.id.et_metime, 14);
        sViewsWithIds.put(R.id.textView103, 15);
        sViewsWithIds.put(R.id.textView104, 16);
        sViewsWithIds.put(R.id.textView105, 17);
        sViewsWithIds.put(R.id.et_astime, 18);
        sViewsWithIds.put(R.id.et_aetime, 19);
        sViewsWithIds.put(R.id.textView106, 20);
        sViewsWithIds.put(R.id.textView107, 21);
        sViewsWithIds.put(R.id.textView108, 22);
        sViewsWithIds.put(R.id.et_nstime, 23);
        sViewsWithIds.put(R.id.et_netime, 24);
        sViewsWithIds.put(R.id.textView98, 25);
        sViewsWithIds.put(R.id.checkBox2, 26);
        sViewsWithIds.put(R.id.checkBox3, 27);
        sViewsWithIds.put(R.id.checkBox4, 28);
        sViewsWithIds.put(R.id.checkBox5, 29);
        sViewsWithIds.put(R.id.checkBox6, 30);
        sViewsWithIds.put(R.id.checkBox7, 31);
        sViewsWithIds.put(R.id.checkBox8, 32);
        sViewsWithIds.put(R.id.btn_classforbid, 33);
        sViewsWithIds.put(R.id.loading_mask_view, 34);
    }
    /**
     * Declared as a TextView and mapped to slot 33. Any click handling must come from a listener
     * that callers attach.
     */
    @NonNull
    public final TextView btnClassforbid;
    /**
     * checkBox2 to checkBox8 take slots 26 to 32 in the same order as their names.
     */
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
     * The six EditTexts sit in slots 13, 14, 18, 19, 23 and 24, each pair between the label
     * TextViews that surround it in the slot table.
     */
    @NonNull
    public final EditText etAetime;
    @NonNull
    public final EditText etAstime;
    @NonNull
    public final EditText etMetime;
    @NonNull
    public final EditText etMstime;
    @NonNull
    public final EditText etNetime;
    @NonNull
    public final EditText etNstime;
    /**
     * A Guideline is a ConstraintLayout helper that draws nothing. It is kept here only as a
     * reference for code that adjusts its position.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    /**
     * Private because its only use is clearing the root's layout tag in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Switch swAfternoon;
    @NonNull
    public final Switch swMoring;
    @NonNull
    public final Switch swNight;
    @NonNull
    public final TextView textView101;
    @NonNull
    public final TextView textView103;
    @NonNull
    public final TextView textView104;
    @NonNull
    public final TextView textView105;
    @NonNull
    public final TextView textView106;
    @NonNull
    public final TextView textView107;
    @NonNull
    public final TextView textView108;
    @NonNull
    public final TextView textView82;
    @NonNull
    public final TextView textView98;
    @NonNull
    public final TextView textView99;
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final TextView tvAfternoon;
    @NonNull
    public final TextView tvMorning;
    @NonNull
    public final TextView tvNight;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ClassForbidSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 35 is one more than the highest slot, 34, which loading_mask_view uses. A new id mapped
        // to a higher slot needs this count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        // Each index matches sViewsWithIds: btn_classforbid was put under 33, so bindings[33]
        // becomes btnClassforbid.
        this.btnClassforbid = (TextView) bindings[33];
        this.checkBox2 = (CheckBox) bindings[26];
        this.checkBox3 = (CheckBox) bindings[27];
        this.checkBox4 = (CheckBox) bindings[28];
        this.checkBox5 = (CheckBox) bindings[29];
        this.checkBox6 = (CheckBox) bindings[30];
        this.checkBox7 = (CheckBox) bindings[31];
        this.checkBox8 = (CheckBox) bindings[32];
        this.etAetime = (EditText) bindings[19];
        this.etAstime = (EditText) bindings[18];
        this.etMetime = (EditText) bindings[14];
        this.etMstime = (EditText) bindings[13];
        this.etNetime = (EditText) bindings[24];
        this.etNstime = (EditText) bindings[23];
        this.guideline1 = (Guideline) bindings[8];
        this.guideline2 = (Guideline) bindings[9];
        this.loadingMaskView = (LoadingMaskView) bindings[34];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked on this root before setRootTag stores the
        // binding on it.
        this.mboundView0.setTag(null);
        // The switches come from slots 5, 3 and 7. They alternate in the table with tvMorning,
        // tvAfternoon and tvNight at 2, 4 and 6.
        this.swAfternoon = (Switch) bindings[5];
        this.swMoring = (Switch) bindings[3];
        this.swNight = (Switch) bindings[7];
        this.textView101 = (TextView) bindings[10];
        this.textView103 = (TextView) bindings[15];
        this.textView104 = (TextView) bindings[16];
        this.textView105 = (TextView) bindings[17];
        this.textView106 = (TextView) bindings[20];
        this.textView107 = (TextView) bindings[21];
        this.textView108 = (TextView) bindings[22];
        this.textView82 = (TextView) bindings[11];
        this.textView98 = (TextView) bindings[25];
        this.textView99 = (TextView) bindings[12];
        this.toolbarLayout = (View) bindings[1];
        this.tvAfternoon = (TextView) bindings[4];
        this.tvMorning = (TextView) bindings[2];
        this.tvNight = (TextView) bindings[6];
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until the first pass clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The lock pairs with the one in executeBindings so that a reset there cannot
                // overwrite this mark halfway.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is the whole pass. No view is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ClassForbidSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassForbidSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds the binding from the layout's tag.
        return DataBindingUtil.<ClassForbidSettingBinding>inflate(inflater, R.layout.class_forbid_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassForbidSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassForbidSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.class_forbid_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ClassForbidSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassForbidSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A different or null tag throws with the
        // found tag in the message.
        if (!"layout/class_forbid_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassForbidSettingBinding(bindingComponent, view);
    }
}
