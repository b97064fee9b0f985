/*
 * Runs a BP measurement: the base toggle resets the model and calls startMeasure, and the device
 * manager answers through onBpResult with three readings or onLeakError with a code. Readings are
 * written into a Bp model bound to the layout and saved, and the shared measuring flag is cleared
 * so the UI leaves its measuring state. Leak errors are moved to the main thread before a dialog
 * is built. The fragment is the manager's BP listener from activity creation until onDestroy.
 */
package com.zendatro.measure;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentMeasureBpBinding;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.infs.OnBpResultListener;
import com.zendatro.whealthService.MeasureType;
import com.util.LtObserver;
import com.util.bean.Bp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MeasureBpFragment extends MeasureFragment implements OnBpResultListener {

    private FragmentMeasureBpBinding binding;
    private Bp model;

    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewDataBinding(inflater, container, R.layout.fragment_measure_bp);
        binding.setContent(this);
        binding.setMeasuring(App.get().measuringFlag());
        // Runs after the binding is assigned because resetUi binds the new model to it.
        resetUi();
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        MonitorDataTransmissionManager.getInstance().setOnBpResultListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        MonitorDataTransmissionManager.getInstance().setOnBpResultListener(null);
        super.onDestroy();
    }

    @Override
    public void startMeasure() {
        // The record's time is the start of the measurement, not the arrival of the result.
        model.setTs(System.currentTimeMillis());
        MonitorDataTransmissionManager.getInstance().startMeasure(MeasureType.BP);
    }

    @Override
    public void stopMeasure() {
        MonitorDataTransmissionManager.getInstance().stopMeasure();
    }

    @Override
    public void resetUi() {
        // A new object per reset, so the next measurement writes into a new record rather than the
        // one already saved.
        model = new Bp();
        binding.setModel(model);
    }

    @Override
    public void onBpResult(int sbp, int dbp, int hr) {
        model.setSbp(sbp);
        model.setDbp(dbp);
        model.setHr(hr);
        model.save();
        App.get().setMeasuring(false);
    }

    @Override
    public void onLeakError(int code) {
        App.get().setMeasuring(false);
        // Views and dialogs must be created on the main thread, so the code hops there first; the
        // flag above is cleared on the calling thread.
        Observable.just(code).observeOn(AndroidSchedulers.mainThread()).subscribe(new LtObserver<Integer>() {
            @Override
            public void onNext(Integer code) {
                // Codes 0 and 1 pick a message; any other code leaves resId at 0 and nothing is
                // shown.
                int resId = 0;
                switch (code) {
                    case 0:
                        resId = R.string.leak_and_check;
                        break;
                    case 1:
                        resId = R.string.measurement_void;
                        break;
                }

                // getContext is null once the fragment is detached, so a late error is dropped
                // instead of building a dialog without a context.
                if (resId != 0 && getContext() != null) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(resId)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show();
                }
            }
        });
    }
}
