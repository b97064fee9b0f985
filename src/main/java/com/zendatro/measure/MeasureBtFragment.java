/*
 * Runs a BT measurement through the base toggle, which resets the model and calls startMeasure.
 * The device manager returns one temperature value to onBtResult, which stores it, saves the
 * record, clears the shared measuring flag and adds the record to the history pool. AppSettings is
 * bound to the layout next to the model. The fragment listens from activity creation until
 * onDestroy.
 */
package com.zendatro.measure;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentMeasureBtBinding;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.infs.OnBtResultListener;
import com.zendatro.whealthService.MeasureType;
import com.util.HistoryDataPool;
import com.util.bean.Bt;

public class MeasureBtFragment extends MeasureFragment implements OnBtResultListener {

    private FragmentMeasureBtBinding binding;
    private Bt model;

    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewDataBinding(inflater, container, R.layout.fragment_measure_bt);
        // Must follow the binding assignment because resetUi binds the new model.
        resetUi();
        binding.setAppSettings(AppSettings.get());
        binding.setContent(this);
        binding.setMeasuring(App.get().measuringFlag());
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        MonitorDataTransmissionManager.getInstance().setOnBtResultListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        MonitorDataTransmissionManager.getInstance().setOnBtResultListener(null);
        super.onDestroy();
    }

    @Override
    public void startMeasure() {
        MonitorDataTransmissionManager.getInstance().startMeasure(MeasureType.BT);
        // The start time is kept as the record's time when the result is saved.
        model.setTs(System.currentTimeMillis());
    }

    @Override
    public void stopMeasure() {

    }

    @Override
    public void resetUi() {
        model = new Bt();
        binding.setModel(model);
    }

    @Override
    public void onBtResult(double temp) {
        model.setTemp(temp);
        model.save();
        App.get().setMeasuring(false);
        HistoryDataPool.get().add(model);
    }
}
