/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears a blood-pressure measurement.
 */
package com.zendatro.infs;

public interface OnBpResultListener {

    /** Systolic and diastolic pressure in mmHg, heart rate in beats a minute. */
    void onBpResult(int sbp, int dbp, int hr);

    /** 0: the cuff leaks, 1: the measurement is void. */
    void onLeakError(int code);
}
