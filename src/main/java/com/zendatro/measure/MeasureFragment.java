/*
 * Base class for the measurement screens, giving them one start/stop toggle. onClickMeasure checks
 * the device connection state, then stops a running measurement or resets and starts a new one,
 * and flips App's shared measuring flag. Subclasses supply the three abstract steps; history and
 * finish do nothing unless overridden.
 */
package com.zendatro.measure;

import com.garvivik.easytouch.R;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.base.BaseFragment;
import com.zendatro.healthmonitor.App;
import com.util.UToast;

public abstract class MeasureFragment extends BaseFragment {

    public void onClickMeasure() {
        int state = MonitorDataTransmissionManager.getInstance().getBleState();
        // States up to 101 mean the device is not connected
        if (state <= 101) {
            UToast.show(getContext(), R.string.bluetooth_disconnect);
            return;
        }

        final boolean isMeasure = App.get().isMeasuring();
        if (isMeasure) {
            stopMeasure();
        } else {
            // Reset comes first so each new measurement writes into a fresh model.
            resetUi();
            startMeasure();
        }
        App.get().setMeasuring(!isMeasure);
    }

    public abstract void resetUi();

    public abstract void startMeasure();

    public abstract void stopMeasure();

    public void history() {
    }

    public void finish() {
    }
}
