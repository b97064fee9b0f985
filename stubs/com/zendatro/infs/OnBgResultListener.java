/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * hears a blood-glucose measurement.
 */
package com.zendatro.infs;

public interface OnBgResultListener {

    /**
     * 1: a strip is in, 3: the strip is ready for blood, 13: blood is being read, 5: the result,
     * arg is the glucose in mmol/L as a Double.
     */
    void onBgEvent(int event, Object arg);

    /**
     * 0: no strip, 2: strip timeout, 4: blood timeout, 6: strip pulled out, 9: strip used,
     * 10: version read failed, 16: calculation timeout.
     */
    void onBgException(int id);
}
