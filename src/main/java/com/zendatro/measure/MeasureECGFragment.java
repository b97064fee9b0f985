/*
 * Runs an ECG measurement that streams samples both into a drawn wave and into a text buffer, one
 * sample per line. The device manager calls the callbacks as values arrive, each writing into the
 * Ecg model. onEcgDuration saves the record, clears the shared measuring flag and then writes the
 * buffered samples to a file on a new thread, storing the file path on the same record. The wave
 * view is resumed and paused with the fragment. history opens the ECG history screen and finish
 * closes the hosting activity.
 */
package com.zendatro.measure;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentMeasureEcgBinding;
import com.garvivik.easytouch.function.health.HistoryActivity;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.infs.IMeasureModuleSelector;
import com.zendatro.infs.OnEcgResultListener;
import com.zendatro.whealthService.MeasureType;
import com.zendatro.widget.wave.ECGDrawWave;
import com.util.Utils;
import com.util.bean.Ecg;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class MeasureECGFragment extends MeasureFragment implements OnEcgResultListener {

    /**
     * Appended by onDrawWave and read by onEcgDuration; cleared on each start so a file holds one
     * measurement's samples.
     */
    private final StringBuilder waveStrBuilder = new StringBuilder();
    private FragmentMeasureEcgBinding binding;
    private ECGDrawWave wave;
    private Ecg model;


    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewDataBinding(inflater, container, R.layout.fragment_measure_ecg);
        binding.setContent(this);
        wave = new ECGDrawWave();
        // Scale settings are read once at view creation; later changes apply only when the view is
        // created again.
        wave.setPagerSpeed(AppSettings.get().getPagerSpeed());
        wave.setGrain(AppSettings.get().getGain());
        binding.setDrawWave(wave);
        binding.setMeasuring(App.get().measuringFlag());
        // Must follow the creation of wave because resetUi clears it.
        resetUi();
        return binding;
    }

    @Override
    public void onResume() {
        // Drawing follows the fragment lifecycle: resumed here, paused in onPause.
        binding.waveSv.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.waveSv.pause();
        super.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        MonitorDataTransmissionManager.getInstance().setOnEcgResultListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        MonitorDataTransmissionManager.getInstance().setOnEcgResultListener(null);
        super.onDestroy();
    }

    @Override
    public void startMeasure() {
        waveStrBuilder.setLength(0);
        MonitorDataTransmissionManager.getInstance().startMeasure(MeasureType.ECG);
        // Start time, later also used as the wave file's name.
        model.setTs(System.currentTimeMillis());
    }

    @Override
    public void stopMeasure() {
        MonitorDataTransmissionManager.getInstance().stopMeasure();
        model.setTs(0L);
    }

    @Override
    public void resetUi() {
        wave.clear();
        model = new Ecg();
        binding.setModel(model);
    }

    @Override
    public void onDrawWave(int value) {
        // Each sample goes to the text buffer for the file and to the wave for display.
        waveStrBuilder.append(value).append("\n");
        wave.addData(value);
    }

    @Override
    public void onSignalQuality(int quality) {
    }

    @Override
    public void onAvgHr(int hr) {
        model.setHr(hr);
    }

    @Override
    public void onRRMax(int rrMax) {
        model.setRrMax(rrMax);
    }

    @Override
    public void onRRMin(int rrMin) {
        model.setRrMin(rrMin);
    }

    @Override
    public void onHrv(int hrv) {
        model.setHrv(hrv);
    }

    @Override
    public void onMood(int mood) {
        model.setMood(mood);
    }

    @Override
    public void onBr(int value) {
        model.setBr(value);
    }

    @Override
    public void onEcgDuration(long duration) {
        // Saved once here with the values from the earlier callbacks, then saved again in the
        // background task once the path is known.
        model.setDuration(duration);
        model.save();
        App.get().setMeasuring(false);
        // Write the collected wave samples to a file off the main thread and store its path
        final Ecg record = model;
        // toString copies the buffer on the calling thread, so a new start clearing the buffer
        // does not change what gets written.
        Flowable.just(waveStrBuilder.toString()).map(new Function<String, String>() {
            @Override
            public String apply(String waveStr) throws Exception {
                // File name is the start timestamp in decimal, e.g. "1700000000000".
                String path = Utils.saveFile2SDCard(String.valueOf(record.getTs()), waveStr);
                record.setPath(path);
                record
                        .save();
                return path;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FlowableSubscriber<String>() {
            @Override
            public void onSubscribe(Subscription s) {
            }

            // The path is not needed here because the record already holds it.
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable t) {
                // activity is null once detached, and then the failure is not shown.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, "Could not save the ECG wave file", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void history() {
        super.history();
        // Passes MODULE_ECG (5) as the module id for the history screen.
        HistoryActivity.newIntent(getActivity(), IMeasureModuleSelector.MODULE_ECG);
    }

    @Override
    public void finish() {
        // Closes the whole hosting activity, not just this fragment.
        super.finish();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
