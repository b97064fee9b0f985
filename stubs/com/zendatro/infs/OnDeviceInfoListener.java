/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears the identity the monitor reports once connected.
 */
package com.zendatro.infs;

import com.zendatro.constant.DeviceInfo;

public interface OnDeviceInfoListener {

    void onDeviceInfo(DeviceInfo deviceInfo);

    void onReadDeviceInfoFailed();
}
