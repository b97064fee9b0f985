/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears the monitor's versions once connected.
 */
package com.zendatro.infs;

import com.zendatro.constant.WareType;

public interface OnDeviceVersionListener {

    void onDeviceVersion(WareType type, String version);
}
