/*
 * Runs a BG measurement as a step-by-step screen bound to an observable step number and a map of
 * status strings. gotoStep moves through the preparation steps, starts the device measurement or
 * cancels it. After that, the device manager pushes progress events into onBgEvent and failures
 * into onBgException, which set the step and the messages. resetUi creates a Bg model stamped with
 * the current time and the period computed from that time. The model is filled with the picked
 * calibration index and the final value, then saved and added to the history pool. The fragment is
 * the manager's BG listener from activity creation until its view is destroyed.
 */
package com.zendatro.measure;

import android.databinding.ObservableArrayMap;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentMeasureBgBinding;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.constant.BgPagerCaliCode;
import com.zendatro.healthmonitor.App;
import com.zendatro.infs.OnBgResultListener;
import com.zendatro.whealthService.MeasureType;
import com.util.HistoryDataPool;
import com.util.Utils;
import com.util.bean.Bg;

public class MeasureBgFragment extends MeasureFragment implements OnBgResultListener {
    /**
     * Screen state read by the layout: 0 idle, 1 to 3 set by gotoStep, 4 after device event 1, 5
     * after exception 9.
     */
    private final ObservableInt step = new ObservableInt(0);
    /**
     * Status text keyed by step; only key 4 is written here, and each progress event overwrites it
     * so the latest message shows.
     */
    private final ObservableMap<Integer, String> strips = new ObservableArrayMap<>();
    private Bg model;
    private FragmentMeasureBgBinding binding;
    /**
     * Indexed by the picker value, so picker value n selects the nth constant in declaration
     * order; a value past the array's end would throw ArrayIndexOutOfBoundsException.
     */
    private final BgPagerCaliCode[] pagerCaliCodes = BgPagerCaliCode.values();


    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewDataBinding(inflater, container, R.layout.fragment_measure_bg);
        // Must follow the binding assignment because resetUi calls binding.setModel, and must
        // precede the picker listener, which writes into model.
        resetUi();
        binding.setContent(this);
        binding.setMeasuring(App.get().measuringFlag());
        binding.setStep(step);
        binding.setStrips(strips);
        binding.content2.lnp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The model keeps the raw picker index while the manager receives the matching
                // enum constant, so record and device stay in step.
                model.setPagerCaliCode(newVal);
                MonitorDataTransmissionManager.getInstance().setBgPagerCaliCode(pagerCaliCodes[newVal]);
            }
        });
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the clear in onDestroyView, so device callbacks only reach this fragment
        // while its binding exists.
        MonitorDataTransmissionManager.getInstance().setOnBgResultListener(this);
    }

    @Override
    public void onDestroyView() {
        MonitorDataTransmissionManager.getInstance().setOnBgResultListener(null);
        super.onDestroyView();
    }

    /**
     * Action 0 starts over with a fresh model and shows step 1; 1 and 2 advance to steps 2 and 3;
     * 3 starts the device without changing the step (event 1 later sets 4); 4 returns to step 0
     * and stops; 5 returns to step 0 only; other values are ignored.
     */
    public void gotoStep(int which) {
        switch (which) {
            case 0:
                resetUi();
                step.set(1);
                break;
            case 1:
                step.set(2);
                break;
            case 2:
                step.set(3);
                break;
            case 3:
                startMeasure();
                break;
            case 4:
                step.set(0);
                stopMeasure();
                break;
            case 5:
                step.set(0);
                break;
        }
    }

    @Override
    public void onClickMeasure() {
    }

    @Override
    public void startMeasure() {
        MonitorDataTransmissionManager.getInstance().startMeasure(MeasureType.BG);
        // Set directly because this path does not pass through the base onClickMeasure, which
        // would otherwise set the flag.
        App.get().setMeasuring(true);
    }

    @Override
    public void stopMeasure() {
        MonitorDataTransmissionManager.getInstance().stopMeasure();
        App.get().setMeasuring(false);
    }

    @Override
    public void resetUi() {
        model = new Bg();
        binding.setModel(model);
        // Default calibration index, in the same index space as pagerCaliCodes.
        model.setPagerCaliCode(20);
        long time = System.currentTimeMillis();
        model.setTs(time);
        // Derived from the same timestamp so time and period agree.
        model.setPeriod(Utils.getBgTestPeriodByTs(time));
    }

    @Override
    public void onBgEvent(int event, Object arg) {
        // Every event, including unhandled ones, restamps the record, so the saved time is that of
        // the result event.
        model.setTs(System.currentTimeMillis());
        switch (event) {
            case 1:
                step.set(4);
                strips.put(4, getString(R.string.pager_in));
                break;
            case 3:
                strips.put(4, getString(R.string.wait_blood));
                break;
            case 5:
                step.set(0);
                // Event 5 must carry a Double; any other type makes this cast throw
                // ClassCastException before the record is saved.
                model.setValue((Double) arg);
                model.save();
                App.get().setMeasuring(false);
                HistoryDataPool.get().add(model);
                break;
            case 13:
                strips.put(4, getString(R.string.blood_collected_msg));
                break;
            default:
                // Unknown events are only logged; step and messages keep their values.
                Log.e("onBsEvent", "eventId:" + event + ", obj:" + arg);
        }
    }

    @Override
    public void onBgException(int eventId) {
        // Every exception ends the measurement. Code 9 moves to step 5 with no toast; all others
        // return to step 0 and toast a message chosen by code, with a generic text for unlisted
        // codes.
        App.get().setMeasuring(false);
        if (9 == eventId) {
            step.set(5);
        } else {
            step.set(0);
            switch (eventId) {
                case 0:
                    toast(getString(R.string.pager_not_in));
                    break;
                case 6:
                    toast(getString(R.string.pager_out));
                    break;
                case 4:
                    toast(getString(R.string.collecting_blood_timeout));
                    break;
                case 16:
                    toast(getString(R.string.calculated_blood_timeout));
                    break;
                default:
                    toast(getString(R.string.other_error));
            }
        }
    }
}
