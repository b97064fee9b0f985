/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears how the Bluetooth link to the monitor goes.
 */
package com.zendatro.infs;

public interface OnBleConnectListener {

    /** The phone has no Bluetooth. */
    void onBLENoSupported();

    /** Bluetooth is off: the caller asks the user to turn it on. */
    void onOpenBLE();

    /** The link state changed; see MonitorDataTransmissionManager.getBleState(). */
    void onBleState(int state);

    /** The scan list changed; read it with MonitorDataTransmissionManager.getDeviceList(). */
    void onUpdateDialogBleList();
}
