/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears the monitor's battery.
 */
package com.zendatro.infs;

public interface OnBatteryListener {

    void onBatteryCharging();

    /** The charge in percent. */
    void onBatteryQuery(int power);

    void onBatteryFull();
}
