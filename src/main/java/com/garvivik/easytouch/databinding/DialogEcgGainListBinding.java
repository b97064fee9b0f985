/*
 * Binds the ECG gain dialog layout. Three text rows show the labels of GAIN_5, GAIN_10 and
 * GAIN_20, and a fourth view is a button. Each of the four views gets a click callback that passes
 * 0, 1, 2 or 99 to the selector. The AppSettings variable is observed; when the object is replaced
 * or its field 20 changes, executeBindings re-reads its gain and highlights the matching row.
 * Setters and change notifications OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set.
 */
package com.garvivik.easytouch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.infs.ISettingItemSelector;
import com.util.constant.Gain;

public class DialogEcgGainListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are needed; the five views are reached through bound tags at indexes 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private ISettingItemSelector mSelector;
    @Nullable
    private AppSettings mAppSettings;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DialogEcgGainListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; setAppSettings uses it as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0x8 masks in executeBindings, so a full
                // invalidation redraws the highlights and also sets labels and listeners.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 selects the selector and 4 selects the app settings; any other id is left unset and
        // returns false.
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

    /**
     * Sets bit 0x2, which neither view-update mask (0xd or 0x8) includes. The click handler reads
     * mSelector at click time, so a new selector takes effect without a view update.
     */
    public void setSelector(@Nullable ISettingItemSelector Selector) {
        this.mSelector = Selector;
        synchronized(this) {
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
        // Registers the new settings in slot 0 before storing them, so its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, AppSettings);
        this.mAppSettings = AppSettings;
        synchronized(this) {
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
        // Slot 0 is the only registered slot; a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettings((AppSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettings(AppSettings AppSettings, int fieldId) {
        // Field id 0 signals that every property changed and marks the whole object (0x1); field
        // id 20 marks 0x4. Any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots mSelector and mAppSettings into locals so the whole pass works from one
        // consistent pair of values.
        java.lang.String appSettingsGainGAIN5 = null;
        com.util.constant.Gain appSettingsGain = null;
        java.lang.String appSettingsGainGAIN20 = null;
        ISettingItemSelector selector = mSelector;
        java.lang.String appSettingsGainGAIN10 = null;
        com.zendatro.healthmonitor.AppSettings appSettings = mAppSettings;
        boolean androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN10 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN20 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN5 = false;
        int colorGetColorFromResourceMboundView1ColorDialogItemSelectedAndroidColorTransparent = 0;
        int colorGetColorFromResourceMboundView3ColorDialogItemSelectedAndroidColorTransparent = 0;
        int colorGetColorFromResourceMboundView2ColorDialogItemSelectedAndroidColorTransparent = 0;

        // 0xd is 0x1, 0x4 and 0x8 together: settings replaced, field 20 changed, or a full
        // invalidation. Any of these recomputes the row highlights.
        if ((dirtyFlags & 0xdL) != 0) {



                // With null settings the gain stays null, so all three comparisons below are false
                // and every row turns transparent.
                if (appSettings != null) {
                    // read appSettings.gain
                    appSettingsGain = appSettings.getGain();
                }


                // read appSettings.gain == Gain.GAIN_10
                androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN10 = (appSettingsGain) == (Gain.GAIN_10);
                // read appSettings.gain == Gain.GAIN_20
                androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN20 = (appSettingsGain) == (Gain.GAIN_20);
                // read appSettings.gain == Gain.GAIN_5
                androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN5 = (appSettingsGain) == (Gain.GAIN_5);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN10) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Exactly one row is highlighted when the gain equals one of the three constants.
                // For example, GAIN_10 gives mboundView2 colorDialogItemSelected and leaves
                // mboundView1 and mboundView3 transparent.
                colorGetColorFromResourceMboundView1ColorDialogItemSelectedAndroidColorTransparent = ((androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN5) ? (getColorFromResource(mboundView1, R.color.colorDialogItemSelected)) : (getColorFromResource(mboundView1, android.R.color.transparent)));
                colorGetColorFromResourceMboundView3ColorDialogItemSelectedAndroidColorTransparent = ((androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN20) ? (getColorFromResource(mboundView3, R.color.colorDialogItemSelected)) : (getColorFromResource(mboundView3, android.R.color.transparent)));
                colorGetColorFromResourceMboundView2ColorDialogItemSelectedAndroidColorTransparent = ((androidDatabindingViewDataBindingSafeUnboxAppSettingsGainGAIN10) ? (getColorFromResource(mboundView2, R.color.colorDialogItemSelected)) : (getColorFromResource(mboundView2, android.R.color.transparent)));
        }
        // The labels come only from the Gain constants, so they are read only on a full
        // invalidation and not when the settings change.
        if ((dirtyFlags & 0x8L) != 0) {



                // read Gain.GAIN_5.getValue()
                appSettingsGainGAIN5 = com.util.constant.Gain.GAIN_5.getValue();
                // read Gain.GAIN_10.getValue()
                appSettingsGainGAIN10 = com.util.constant.Gain.GAIN_10.getValue();
                // read Gain.GAIN_20.getValue()
                appSettingsGainGAIN20 = com.util.constant.Gain.GAIN_20.getValue();
        }
        // Converts each resolved color to a drawable and applies it as the row's background.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(colorGetColorFromResourceMboundView1ColorDialogItemSelectedAndroidColorTransparent));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(colorGetColorFromResourceMboundView2ColorDialogItemSelectedAndroidColorTransparent));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(colorGetColorFromResourceMboundView3ColorDialogItemSelectedAndroidColorTransparent));
        }
        // Listeners and label texts are attached once per full invalidation; later setter calls
        // leave them unchanged.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appSettingsGainGAIN5);
            this.mboundView2.setOnClickListener(mCallback7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appSettingsGainGAIN10);
            this.mboundView3.setOnClickListener(mCallback8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appSettingsGainGAIN20);
            this.mboundView4.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSelector into a local before its null check, so the call uses the same
        // reference that was checked. A null selector makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // selector
                ISettingItemSelector selector = mSelector;
                // selector != null
                boolean selectorJavaLangObjectNull = false;



                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {


                    // Rows report their position: mboundView1 gives 0, mboundView2 gives 1 and
                    // mboundView3 gives 2.
                    selector.onItemSelect(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // selector
                ISettingItemSelector selector = mSelector;
                // selector != null
                boolean selectorJavaLangObjectNull = false;



                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {


                    selector.onItemSelect(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // selector
                ISettingItemSelector selector = mSelector;
                // selector != null
                boolean selectorJavaLangObjectNull = false;



                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {


                    selector.onItemSelect(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // selector
                ISettingItemSelector selector = mSelector;
                // selector != null
                boolean selectorJavaLangObjectNull = false;



                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {


                    // The button (source id 4) reports 99 instead of a row position.
                    selector.onItemSelect(99);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogEcgGainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEcgGainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogEcgGainListBinding>inflate(inflater, com.garvivik.easytouch.R.layout.dialog_ecg_gain_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEcgGainListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEcgGainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.dialog_ecg_gain_list, null, false), bindingComponent);
    }
    @NonNull
    public static DialogEcgGainListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEcgGainListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout and throws with its actual tag in the
        // message.
        if (!"layout/dialog_ecg_gain_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEcgGainListBinding(bindingComponent, view);
    }
}
