/*
 * Binds a settings layout with three clickable FrameLayout rows, two TextViews showing AppSettings
 * pager speed and gain, and a SwitchCompat two-way bound to the lowPerformance flag. AppSettings
 * is observed in registration slot 0. onChangeAppSettings turns each property-change id into a
 * dirty bit, and executeBindings rereads only the properties whose bits are set and updates the
 * matching views. Switch changes flow back through the inverse listener into setLowPerformance.
 * Row clicks go through three OnClickListener callbacks to _internalCallbackOnClick, which passes
 * a fixed item number to ISettingItemSelector.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.infs.ISettingItemSelector;
import com.util.constant.Gain;
import com.util.constant.PagerSpeed;

public class ContentSettingEcgBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Source id 3, attached to mboundView5; a click calls onItemSelect(4).
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Source id 1, attached to mboundView1; a click calls onItemSelect(2).
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Source id 2, attached to mboundView3; a click calls onItemSelect(3).
     */
    @Nullable
    private final View.OnClickListener mCallback29;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final SwitchCompat mboundView6;
    // variables
    @Nullable
    private ISettingItemSelector mSelector;
    @Nullable
    private AppSettings mAppSettings;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes, as registered on the full pass in
        // executeBindings, and writes the new state into the current AppSettings.
        @Override
        public void onChange() {
            // Inverse of appSettings.lowPerformance
            //         is appSettings.setLowPerformance((boolean) newValue)
            boolean appSettingsLowPerformance = mboundView6.isChecked();
            // appSettings != null
            boolean appSettingsJavaLangObjectNull = false;
            // appSettings
            AppSettings appSettings = mAppSettings;

            // With no AppSettings set, a toggle only changes the switch and is not stored
            // anywhere.
            appSettingsJavaLangObjectNull = (appSettings) != (null);
            if (appSettingsJavaLangObjectNull) {
                appSettings.setLowPerformance(((boolean) (appSettingsLowPerformance)));
            }
        }
    };

    // runtime
    private long mDirtyFlags = -1;

    public ContentSettingEcgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for AppSettings.
        super(bindingComponent, root, 1);
        // Seven bound views, indices 0 to 6, matching the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches all listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: 0x20 & 0x3d, 0x25, 0x29 and 0x31 are all non-zero, so the
                // full pass rereads every property and sets every view.
                mDirtyFlags = 0x20L;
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
        // Id 53 is the selector and id 4 is AppSettings; any other id returns false.
        if (53 == variableId) {
            setSelector((ISettingItemSelector) variable);
        }
        else if (4 == variableId) {
            setAppSettings((AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable ISettingItemSelector Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Bit 0x2 is absent from every mask in executeBindings (0x3d omits it), so a new
            // selector updates no view; clicks read mSelector directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public ISettingItemSelector getSelector() {
        return mSelector;
    }
    public void setAppSettings(@Nullable AppSettings AppSettings) {
        // Moves the observer from the previous AppSettings to this one, so only the current
        // object's changes dirty this binding.
        updateRegistration(0, AppSettings);
        this.mAppSettings = AppSettings;
        synchronized(this) {
            // 0x1 is in each read mask (0x25, 0x29, 0x31), so swapping AppSettings refreshes both
            // texts and the switch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public AppSettings getAppSettings() {
        return mAppSettings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettings((AppSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettings(AppSettings AppSettings, int fieldId) {
                switch (fieldId) {
                    // Field id 0 stands for a change of every property, so it sets the same
                    // whole-object bit as setAppSettings.
                    case 0: {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                            }
                        return true;
                    }
                    // Property id 45 sets only the 0x4 bit, so only mboundView2's text is reread
                    // through mask 0x25.
                    case 45: {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                            }
                        return true;
                    }
                    // Property id 20 sets 0x8, which mask 0x29 turns into a refresh of mboundView4
                    // alone.
                    case 20: {
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                            }
                        return true;
                    }
                    // Property id 35 sets 0x10, so mask 0x31 updates only the switch.
                    case 35: {
                        synchronized(this) {
                                mDirtyFlags |= 0x10L;
                            }
                        return true;
                    }
                }
        // Unrecognised property ids leave the flags unchanged and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ISettingItemSelector selector = mSelector;
        // The null and false defaults reach the views only when appSettings or a nested value is
        // null, because each view is set only under the same mask its value was read under.
        PagerSpeed pagerSpeedAppSettingsPagerSpeed = null;
        Gain gainAppSettingsGain = null;
        String pagerSpeedAppSettingsPagerSpeedGetValue = null;
        String gainAppSettingsGainGetValue = null;
        AppSettings appSettings = mAppSettings;
        boolean appSettingsLowPerformance = false;

        // 0x3d covers every bit except the selector bit, so a selector-only pass skips all
        // property reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            // For example, after a lowPerformance notification the flags are 0x10. 0x10 & 0x31 is
            // non-zero, while 0x10 & 0x29 and 0x10 & 0x25 are zero, so only the switch value is
            // read and set.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read appSettings.lowPerformance
                    appSettingsLowPerformance = (appSettings != null) ? appSettings.isLowPerformance() : false;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read appSettings.gain
                    gainAppSettingsGain = (appSettings != null) ? appSettings.getGain() : null;


                    // read appSettings.gain.getValue()
                    gainAppSettingsGainGetValue = (gainAppSettingsGain != null) ? gainAppSettingsGain.getValue() : null;
            }
            // The pager speed is read through the same null-safe chain for mboundView2.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read appSettings.pagerSpeed
                    pagerSpeedAppSettingsPagerSpeed = (appSettings != null) ? appSettings.getPagerSpeed() : null;


                    // read appSettings.pagerSpeed.getValue()
                    pagerSpeedAppSettingsPagerSpeedGetValue = (pagerSpeedAppSettingsPagerSpeed != null) ? pagerSpeedAppSettingsPagerSpeed.getValue() : null;
            }
        }

        // Listeners are attached once, on the full pass; later partial passes do not reattach
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
            // No OnCheckedChangeListener is passed, only the inverse listener that writes back
            // into AppSettings.
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pagerSpeedAppSettingsPagerSpeedGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, gainAppSettingsGainGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes the stored flag into the switch.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, appSettingsLowPerformance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // selector
        ISettingItemSelector selector = mSelector;
        // selector != null
        boolean selectorJavaLangObjectNull = false;

        // Source ids 1, 2 and 3 map to items 2, 3 and 4. A null selector makes any click a no-op.
        switch(sourceId) {
            case 2: {

                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {
                    selector.onItemSelect(3);
                }
                break;
            }
            case 3: {

                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {
                    selector.onItemSelect(4);
                }
                break;
            }
            case 1: {

                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {
                    selector.onItemSelect(2);
                }
                break;
            }
        }
    }
    @NonNull
    public static ContentSettingEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentSettingEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate this layout resource and create the binding, with
        // attachToRoot controlling whether it joins root.
        return (ContentSettingEcgBinding)DataBindingUtil.<ContentSettingEcgBinding>inflate(inflater, R.layout.content_setting_ecg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentSettingEcgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentSettingEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.content_setting_ecg, null, false), bindingComponent);
    }
    @NonNull
    public static ContentSettingEcgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentSettingEcgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's marker tag, including one already bound, throws here.
        if (!"layout/content_setting_ecg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentSettingEcgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appSettings
        flag 1 (0x2L): selector
        flag 2 (0x4L): appSettings.pagerSpeed
        flag 3 (0x8L): appSettings.gain
        flag 4 (0x10L): appSettings.lowPerformance
        flag 5 (0x20L): null
    flag mapping end*/
}
