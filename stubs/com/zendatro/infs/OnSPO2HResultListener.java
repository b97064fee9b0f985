/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears a blood-oxygen measurement.
 */
package com.zendatro.infs;

public interface OnSPO2HResultListener {

    /** Oxygen saturation in percent and heart rate in beats a minute. */
    void onSPO2HResult(int ox, int hr);

    /** One point of the pulse wave. */
    void onSPO2HWave(int value);
}
