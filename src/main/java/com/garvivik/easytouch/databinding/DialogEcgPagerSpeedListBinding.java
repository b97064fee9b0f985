/*
 * Binds a dialog layout with two text rows and a button to a selector callback and an AppSettings
 * object. The rows show the values of PagerSpeed.PAGER_SPEED_25 and PAGER_SPEED_50, and the row
 * that matches the settings' current pager speed gets the selected colour while the other row
 * stays transparent. Setters and observed changes on the settings object set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs are marked. Clicks on both rows and the button go through
 * _internalCallbackOnClick, which passes 0, 1 or 99 to the selector if one is set.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class DialogEcgPagerSpeedListBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id; all four views are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private com.zendatro.infs.ISettingItemSelector mSelector;
    /**
     * Observed through registration slot 0, so property changes on it arrive at onFieldChange.
     */
    @Nullable
    private com.zendatro.healthmonitor.AppSettings mAppSettings;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // 0x1: appSettings, 0x2: selector, 0x4: appSettings.pagerSpeed, 0x8: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEcgPagerSpeedListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setAppSettings fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Index i of the array holds the view tagged for binding i: 0 is the root, 1 and 2 are the
        // text rows, and 3 is the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once the view is captured, so the layout's tags don't remain on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit 0x8. That is enough because every block in
                // executeBindings tests either 0x8 or 0xd, and 0x8 & 0xd = 0x8 is non-zero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 4 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (53 == variableId) {
            setSelector((com.zendatro.infs.ISettingItemSelector) variable);
        }
        else if (4 == variableId) {
            setAppSettings((com.zendatro.healthmonitor.AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable com.zendatro.infs.ISettingItemSelector Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Bit 0x2 is not part of the 0x8 or 0xd masks, so a new selector changes no view. The
            // click cases read mSelector at click time, so the new selector takes effect on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.zendatro.infs.ISettingItemSelector getSelector() {
        return mSelector;
    }
    public void setAppSettings(@Nullable com.zendatro.healthmonitor.AppSettings AppSettings) {
        // Moves slot 0 from the previous settings object to the new one, so only changes on the
        // current object mark this binding dirty. Passing null leaves the slot empty.
        updateRegistration(0, AppSettings);
        this.mAppSettings = AppSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.zendatro.healthmonitor.AppSettings getAppSettings() {
        return mAppSettings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettings((com.zendatro.healthmonitor.AppSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettings(com.zendatro.healthmonitor.AppSettings AppSettings, int fieldId) {
        // Field id 0 means the whole object was reported changed and marks the object bit 0x1. Id
        // 45 marks only 0x4. Returning true tells the base class to schedule a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
            // Copies and clears the flags in one locked step. A change made while this pass runs
            // therefore sets fresh bits for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendatro.healthmonitor.AppSettings appSettings = mAppSettings;
        java.lang.String pagerSpeed25Value = null;
        java.lang.String pagerSpeed50Value = null;
        com.util.constant.PagerSpeed appSettingsPagerSpeed = null;
        boolean appSettingsPagerSpeedPAGERSPEED25 = false;
        boolean appSettingsPagerSpeedPAGERSPEED50 = false;
        int mboundView1BackgroundColor = 0;
        int mboundView2BackgroundColor = 0;

        // The row texts come from fixed constants, so they are read only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {
                pagerSpeed25Value = com.util.constant.PagerSpeed.PAGER_SPEED_25.getValue();
                pagerSpeed50Value = com.util.constant.PagerSpeed.PAGER_SPEED_50.getValue();
        }
        // 0xd is 0x1 | 0x4 | 0x8: a new settings object, a changed pager speed or the initial pass
        // all recompute both backgrounds.
        if ((dirtyFlags & 0xdL) != 0) {
                // read appSettings.pagerSpeed
                appSettingsPagerSpeed = (appSettings != null) ? appSettings.getPagerSpeed() : null;

                // When appSettings is null the speed is null, so both tests are false and both
                // rows get the transparent background.
                appSettingsPagerSpeedPAGERSPEED25 = (appSettingsPagerSpeed) == (com.util.constant.PagerSpeed.PAGER_SPEED_25);
                appSettingsPagerSpeedPAGERSPEED50 = (appSettingsPagerSpeed) == (com.util.constant.PagerSpeed.PAGER_SPEED_50);
            // These branch bits above 0x8 are written only into the local copy; mDirtyFlags is not
            // changed here.
            if((dirtyFlags & 0xdL) != 0) {
                if(appSettingsPagerSpeedPAGERSPEED25) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(appSettingsPagerSpeedPAGERSPEED50) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: with PAGER_SPEED_25 set, the first row gets colorDialogItemSelected and
                // the second row gets transparent; with PAGER_SPEED_50 set, the colours are
                // swapped.
                mboundView1BackgroundColor = ((appSettingsPagerSpeedPAGERSPEED25) ? getColorFromResource(mboundView1, R.color.colorDialogItemSelected) : getColorFromResource(mboundView1, android.R.color.transparent));
                mboundView2BackgroundColor = ((appSettingsPagerSpeedPAGERSPEED50) ? getColorFromResource(mboundView2, R.color.colorDialogItemSelected) : getColorFromResource(mboundView2, android.R.color.transparent));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The colour ints are turned into drawables because setBackground takes a drawable,
            // not a colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(mboundView2BackgroundColor));
        }
        // Listeners and texts do not depend on any variable, so they are set once, on the initial
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback47);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pagerSpeed25Value);
            this.mboundView2.setOnClickListener(mCallback48);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pagerSpeed50Value);
            this.mboundView3.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // selector != null
                boolean selectorJavaLangObjectNull = false;
                // selector
                com.zendatro.infs.ISettingItemSelector selector = mSelector;
                // selector != null
                selectorJavaLangObjectNull = (selector) != (null);
                // With no selector set, the click is dropped without any call.
                if (selectorJavaLangObjectNull) {


                    selector.onItemSelect(0);
                }
                break;
            }
            case 2: {
                // selector != null
                boolean selectorJavaLangObjectNull = false;
                // selector
                com.zendatro.infs.ISettingItemSelector selector = mSelector;
                // selector != null
                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {


                    selector.onItemSelect(1);
                }
                break;
            }
            case 3: {
                // selector != null
                boolean selectorJavaLangObjectNull = false;
                // selector
                com.zendatro.infs.ISettingItemSelector selector = mSelector;
                // selector != null
                selectorJavaLangObjectNull = (selector) != (null);
                if (selectorJavaLangObjectNull) {


                    // The button passes 99 instead of a row index.
                    selector.onItemSelect(99);
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogEcgPagerSpeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEcgPagerSpeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return (DialogEcgPagerSpeedListBinding)android.databinding.DataBindingUtil.<DialogEcgPagerSpeedListBinding>inflate(inflater, R.layout.dialog_ecg_pager_speed_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEcgPagerSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEcgPagerSpeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.dialog_ecg_pager_speed_list, null, false), bindingComponent);
    }
    @NonNull
    public static DialogEcgPagerSpeedListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEcgPagerSpeedListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, or one with no tag, throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/dialog_ecg_pager_speed_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEcgPagerSpeedListBinding(bindingComponent, view);
    }
}
