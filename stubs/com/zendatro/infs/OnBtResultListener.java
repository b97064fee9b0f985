/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears a body-temperature measurement.
 */
package com.zendatro.infs;

public interface OnBtResultListener {

    /** The temperature in degrees Celsius. */
    void onBtResult(double temp);
}
