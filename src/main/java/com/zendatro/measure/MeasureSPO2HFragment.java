/*
 * Runs an SPO2H measurement with a live wave and a waiting indicator. startMeasure raises isWait,
 * and the first wave sample received while measuring is drawn and lowers it. onSPO2HResult stores
 * ox and hr, saves the record, clears the wave and the shared measuring flag and adds the record
 * to the history pool. stopMeasure sends the stop command, lowers isWait and clears the wave. The
 * fragment listens to the device manager from activity creation until its view is destroyed.
 */
package com.zendatro.measure;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentMeasureSpo2hBinding;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.infs.OnSPO2HResultListener;
import com.zendatro.whealthService.MeasureType;
import com.util.HistoryDataPool;
import com.util.bean.SpO2H;

public class MeasureSPO2HFragment extends MeasureFragment implements OnSPO2HResultListener {

    private FragmentMeasureSpo2hBinding binding;
    private SpO2H model;
    /**
     * True from start until the first wave sample or a stop; the layout shows it as the waiting
     * state.
     */
    private final ObservableBoolean isWait = new ObservableBoolean(false);

    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewDataBinding(inflater, container, R.layout.fragment_measure_spo2h);
        binding.setContent(this);
        binding.setWait(isWait);
        binding.setMeasuring(App.get().measuringFlag());
        // Must follow the binding assignment because resetUi binds the new model.
        resetUi();
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        MonitorDataTransmissionManager.getInstance().setOnSPO2HResultListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        MonitorDataTransmissionManager.getInstance().setOnSPO2HResultListener(null);
        super.onDestroyView();
    }

    @Override
    public void startMeasure() {
        isWait.set(true);
        MonitorDataTransmissionManager.getInstance().startMeasure(MeasureType.SPO2H);
    }

    @Override
    public void stopMeasure() {
        MonitorDataTransmissionManager.getInstance().stopMeasure();
        if (isWait.get()) {
            isWait.set(false);
        }
        // Clearing on stop leaves the wave empty for the next start.
        binding.circle.oxWave.clear();
    }

    @Override
    public void resetUi() {
        model = new SpO2H();
        binding.setModel(model);

    }

    @Override
    public void onSPO2HResult(int ox, int hr) {
        model.setOx(ox);
        // The record's time is when the result arrives, not when the measurement started.
        model.setTs(System.currentTimeMillis());
        model.setHr(hr);
        model.save();
        binding.circle.oxWave.clear();
        App.get().setMeasuring(false);
        HistoryDataPool.get().add(model);
    }

    @Override
    public void onSPO2HWave(int value) {
        // Samples that arrive while the shared flag is off are dropped, so late samples after a
        // result or stop are not drawn.
        if (App.get().isMeasuring()) {
            binding.circle.oxWave.preparePoints(value);
            if (isWait.get()) {
                isWait.set(false);
            }
        }
    }
}
