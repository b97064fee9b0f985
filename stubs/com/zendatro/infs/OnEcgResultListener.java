/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears an ECG measurement.
 */
package com.zendatro.infs;

public interface OnEcgResultListener {

    /** One sample of the ECG wave. */
    void onDrawWave(int value);

    void onSignalQuality(int quality);

    /** Mean heart rate in beats a minute. */
    void onAvgHr(int hr);

    /** Longest RR interval in ms. */
    void onRRMax(int rrMax);

    /** Shortest RR interval in ms. */
    void onRRMin(int rrMin);

    /** Heart-rate variability in ms. */
    void onHrv(int hrv);

    /** Mood index. */
    void onMood(int mood);

    /** Breaths a minute. */
    void onBr(int br);

    /** The length of the recording in ms; the last report of a measurement. */
    void onEcgDuration(long duration);
}
