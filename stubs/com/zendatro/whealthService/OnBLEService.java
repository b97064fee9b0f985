/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the SDK's Bluetooth service, here only the scan entries it lists.
 */
package com.zendatro.whealthService;

import android.bluetooth.BluetoothDevice;

/**
 * The link itself is simulated by MonitorDataTransmissionManager.
 */
public class OnBLEService {

    /** A device found by a scan and its signal strength. */
    public static class DeviceSort {
        public BluetoothDevice bleDevice;
        /** In dBm. */
        public int rssi;

        public DeviceSort(BluetoothDevice bleDevice, int rssi) {
            this.bleDevice = bleDevice;
            this.rssi = rssi;
        }
    }
}
