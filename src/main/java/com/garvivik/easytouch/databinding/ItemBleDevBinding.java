/*
 * Shows one scanned Bluetooth device entry in a row of three TextViews: device name, address and
 * signal strength. setItem, or setVariable with id 31, stores the entry, marks it dirty, notifies
 * listeners and asks for a rebind. executeBindings later reads the entry's device and rssi and
 * writes all three texts together. The entry is not registered as an observable, so changes inside
 * an entry that is already set appear only after setItem or invalidateAll is called again.
 */
package com.garvivik.easytouch.databinding;

import android.bluetooth.BluetoothDevice;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.whealthService.OnBLEService;

public class ItemBleDevBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id slot; the root and the three TextViews are found only through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private OnBLEService.DeviceSort mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full refresh; executeBindings masks with 3 to catch
     * either one.
     */
    private long mDirtyFlags;

    public ItemBleDevBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the LinearLayout root at 0 and the three tagged TextViews at 1 to 3. Their
        // tags are cleared right after, so they cannot be mapped again.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemBleDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBleDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBleDevBinding) DataBindingUtil.inflate(inflater, R.layout.item_ble_dev, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBleDevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBleDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ble_dev, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemBleDevBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBleDevBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_ble_dev_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemBleDevBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than bit 1, so a full refresh stays distinct from a new item. Both
            // bits fall within the mask of 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for an id it does not handle, so the caller can tell the value was not taken.
     * For id 31 the value is cast, so an object of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 31:
                this.setItem((OnBLEService.DeviceSort) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the entry without listening to it, sets bit 1, notifies property 31 and schedules
     * executeBindings.
     */
    public void setItem(@Nullable OnBLEService.DeviceSort item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public OnBLEService.DeviceSort getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setItem that arrives during this
            // rebind triggers another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnBLEService.DeviceSort item = this.mItem;
        int deviceRssi = 0;
        long mboundView3AndroidStringRssiRssi = 0L;
        String deviceAddress = null;
        String deviceName = null;
        // True whenever either bit is set, so the texts are always recomputed from the current
        // item.
        if ((dirtyFlags & 3L) != 0L) {
            BluetoothDevice deviceDevice = null;
            // A null item leaves the rssi at 0 and the device null, which leaves name and address
            // null.
            if (item != null) {
                deviceDevice = item.bleDevice;
                deviceRssi = item.rssi;
            }

            if (deviceDevice != null) {
                // BluetoothDevice.getName can return null when the device reported no name; the
                // TextView then gets null.
                deviceName = deviceDevice.getName();
                deviceAddress = deviceDevice.getAddress();
            }

            // Widened to long only for the string concatenation below. For example, rssi -67 gives
            // "Rssi=-67", and a null item gives "Rssi=0".
            mboundView3AndroidStringRssiRssi = (long)deviceRssi;
        }

        // All three views are written together, because one bit set covers the whole row.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, deviceName);
            TextViewBindingAdapter.setText(this.mboundView2, deviceAddress);
            TextViewBindingAdapter.setText(this.mboundView3, "Rssi=" + mboundView3AndroidStringRssiRssi);
        }

    }
}
