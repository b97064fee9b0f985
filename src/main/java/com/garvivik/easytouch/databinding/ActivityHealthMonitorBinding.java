/*
 * Binds the activity_health_monitor layout: three bottom tab buttons with click listeners, a
 * fourth without one, a header frame, a frame that takes a long-click listener, and three image
 * views showing a Bluetooth device's battery and connection state. Each setter stores its
 * variable, sets its bit in mDirtyFlags and requests a rebind; the BluetoothDev and the
 * ObservableBoolean header flag are also registered, so their own change events set bits through
 * onFieldChange. executeBindings takes the bits under the lock, recomputes only the values whose
 * bits are set, and pushes them to the views. Tab clicks return through _internalCallbackOnClick,
 * which passes a tab index to the current IOnTabSelector.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivik.easytouch.R;
import com.zendatro.infs.IOnTabSelector;
import com.util.DataBindingAdapters;
import com.util.bean.BluetoothDev;

public class ActivityHealthMonitorBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 9);
        sViewsWithIds.put(R.id.iv_tab_community, 10);
    }

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatImageButton ivTabCommunity;
    @NonNull
    public final AppCompatImageButton ivTabHistory;
    @NonNull
    public final AppCompatImageButton ivTabMain;
    @NonNull
    public final AppCompatImageButton ivTabSetting;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    /**
     * Three click listeners that route to _internalCallbackOnClick with source ids 1, 2 and 3;
     * they are created once and attached only when bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private IOnTabSelector mOnTabSelector;
    @Nullable
    private BluetoothDev mBluetoothDev;
    @Nullable
    private View.OnLongClickListener mLongClickConnectFrame;
    @Nullable
    private ObservableBoolean mShowHeader;
    /**
     * Bits: 0x1 means bluetoothDev was replaced or wholly changed, 0x2 showHeader, 0x4
     * onTabSelector, 0x8 the long-click listener, 0x10, 0x20 and 0x40 single property changes on
     * bluetoothDev, and 0x80 full invalidation; 0x100 to 0x800 are only set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityHealthMonitorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 is the number of watched observable slots: slot 0 for the BluetoothDev and slot 1
        // for showHeader.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[9];
        this.ivTabCommunity = (AppCompatImageButton) bindings[10];
        this.ivTabHistory = (AppCompatImageButton) bindings[7];
        this.ivTabHistory.setTag(null);
        this.ivTabMain = (AppCompatImageButton) bindings[6];
        this.ivTabMain.setTag(null);
        this.ivTabSetting = (AppCompatImageButton) bindings[8];
        this.ivTabSetting.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @NonNull
    public static ActivityHealthMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHealthMonitorBinding) DataBindingUtil.<ActivityHealthMonitorBinding>inflate(inflater, com.garvivik.easytouch.R.layout.activity_health_monitor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHealthMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.activity_health_monitor, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHealthMonitorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthMonitorBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures the view came from activity_health_monitor; any other view, or one
        // with no tag, throws.
        if (!"layout/activity_health_monitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHealthMonitorBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x80, so a full invalidation refreshes
            // all views and reattaches the tab listeners.
            mDirtyFlags = 0x80L;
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


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids are the same property ids each setter passes to notifyPropertyChanged; an
        // unknown id returns false so the caller knows this binding has no such variable, and a
        // value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 40:
                setOnTabSelector((IOnTabSelector) variable);
                return true;
            case 6:
                setBluetoothDev((BluetoothDev) variable);
                return true;
            case 54:
                setShowHeader((ObservableBoolean) variable);
                return true;
            case 34:
                setLongClickConnectFrame((View.OnLongClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnTabSelector(@Nullable IOnTabSelector onTabSelector) {
        this.mOnTabSelector = onTabSelector;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings; clicks read mOnTabSelector when they
            // happen, so a new selector takes effect on the next click with no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public IOnTabSelector getOnTabSelector() {
        return mOnTabSelector;
    }

    public void setBluetoothDev(@Nullable BluetoothDev bluetoothDev) {
        // Moves observable slot 0 to this device, so its later change events reach onFieldChange
        // without calling this setter again.
        updateRegistration(0, bluetoothDev);
        this.mBluetoothDev = bluetoothDev;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public BluetoothDev getBluetoothDev() {
        return mBluetoothDev;
    }

    public void setShowHeader(@Nullable ObservableBoolean showHeader) {
        // Slot 1 watches the ObservableBoolean, so a later set() on it marks 0x2 and triggers a
        // rebind on its own.
        updateRegistration(1, showHeader);
        this.mShowHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getShowHeader() {
        return mShowHeader;
    }

    public void setLongClickConnectFrame(@Nullable View.OnLongClickListener longClickConnectFrame) {
        // Not registered as observable; only bit 0x8 records the change, and it is read by the
        // branch that sets the long-click listener on mboundView2.
        this.mLongClickConnectFrame = longClickConnectFrame;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnLongClickListener getLongClickConnectFrame() {
        return mLongClickConnectFrame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration; the return value tells the caller
        // whether the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBluetoothDev((BluetoothDev) object, fieldId);
            case 1:
                return onChangeShowHeader((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBluetoothDev(BluetoothDev object, int fieldId) {
        // Field id 0 means the whole object changed and maps to the same 0x1 bit as a new device;
        // the three property ids map to 0x10, 0x20 and 0x40, and any other property returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowHeader(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // view updates leaves fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IOnTabSelector onTabSelector = mOnTabSelector;
        BluetoothDev bluetoothDev = mBluetoothDev;
        ObservableBoolean showHeader = mShowHeader;
        View.OnLongClickListener longClickConnectFrame = mLongClickConnectFrame;
        boolean bluetoothDevCharging = false;
        int bluetoothDevPower = 0;
        int bluetoothDevState = 0;
        boolean showHeaderGet = false;
        int showHeaderGetVisible = 0;
        int batteryVisibility = 0;

        // The mask 0xf1 covers a new or changed device, its three tracked properties and full
        // invalidation; a null device leaves state 0, power 0 and charging false.
        if ((dirtyFlags & 0xf1L) != 0) {
            if (bluetoothDev != null) {
                // read bluetoothDev.charging
                bluetoothDevCharging = bluetoothDev.isCharging();
                // read bluetoothDev.state
                bluetoothDevState = bluetoothDev.getState();
                // read bluetoothDev.power
                bluetoothDevPower = bluetoothDev.getPower();
            }
            // read bluetoothDev.state >= 103
            boolean bluetoothDevStateInt0x67 = bluetoothDevState >= 103;
            // Example: a state of 103 or more makes both battery views VISIBLE, while 102 makes
            // them GONE; the 0x200 and 0x100 bits only record which side was taken and are in no
            // later mask.
            if ((dirtyFlags & 0x91L) != 0) {
                if (bluetoothDevStateInt0x67) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read bluetoothDev.state >= 103 ? View.VISIBLE : View.GONE
            batteryVisibility = ((bluetoothDevStateInt0x67) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new showHeader or a set() on it; a null holder counts as false, and false
        // gives INVISIBLE rather than GONE, so the header keeps its space.
        if ((dirtyFlags & 0x82L) != 0) {
            if (showHeader != null) {
                // read showHeader.get()
                showHeaderGet = showHeader.get();
            }
            if (showHeaderGet) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // read showHeader.get() ? View.VISIBLE : View.INVISIBLE
            showHeaderGetVisible = ((showHeaderGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Reapplied when the listener changes or on full invalidation; a null listener replaces
        // any earlier one with none.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setOnLongClickListener(longClickConnectFrame);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The tab listeners never change, so they are attached only on full invalidation, and
            // iv_tab_community gets none here.
            this.ivTabHistory.setOnClickListener(mCallback40);
            this.ivTabMain.setOnClickListener(mCallback39);
            this.ivTabSetting.setOnClickListener(mCallback41);
        }
        // The mask 0x91 leaves out 0x20 and 0x40, so those two property changes skip the
        // visibility and connection-state update and reach only the battery adapter below.
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setVisibility(batteryVisibility);
            this.mboundView4.setVisibility(batteryVisibility);
            DataBindingAdapters.setDevConnState(this.mboundView5, bluetoothDevState);
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            // Battery drawing depends on state, charging and power, so it runs for every device
            // bit in 0xf1.
            DataBindingAdapters.setDevBattery(this.mboundView3, bluetoothDevState, bluetoothDevCharging, bluetoothDevPower);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The header frame's visibility follows showHeader.
            this.mboundView1.setVisibility(showHeaderGetVisible);
        }
    }

    /**
     * The selector is read once per click; with none set a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        IOnTabSelector onTabSelector = mOnTabSelector;
        // onTabSelector != null
        boolean onTabSelectorJavaLangObjectNull = false;


        // Source 1 (ivTabMain) selects tab 0, source 2 (ivTabHistory) tab 1, and source 3
        // (ivTabSetting) tab 3.
        switch (sourceId) {
            case 1: {
                // onTabSelector != null
                onTabSelectorJavaLangObjectNull = (onTabSelector) != (null);
                if (onTabSelectorJavaLangObjectNull) {
                    onTabSelector.onTabSelect(0);
                }
                break;
            }
            case 2: {
                // onTabSelector != null
                onTabSelectorJavaLangObjectNull = (onTabSelector) != (null);
                if (onTabSelectorJavaLangObjectNull) {
                    onTabSelector.onTabSelect(1);
                }
                break;
            }
            case 3: {
                // onTabSelector != null
                onTabSelectorJavaLangObjectNull = (onTabSelector) != (null);
                if (onTabSelectorJavaLangObjectNull) {
                    onTabSelector.onTabSelect(3);
                }
                break;
            }
        }
    }
}
