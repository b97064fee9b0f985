/*
 * Shows the recording's time and sets the wave's paper speed and gain from the settings. It then
 * loads the samples from the file on an IO thread and feeds them to the wave on the main thread,
 * 10 every 40 ms. Meanwhile the surface view draws the wave on its own thread between onResume and
 * onPause. If the file cannot be read, the activity shows a toast and closes.
 */
package com.zendatro.healthmonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.util.LtObserver;
import com.util.UToast;
import com.util.Utils;
import com.util.bean.Ecg;
import com.zendatro.base.BaseActivity;
import com.zendatro.widget.WaveSurfaceView;
import com.zendatro.widget.wave.ECGDrawWave;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Replays a saved ECG recording at the speed it was taken, with the paper speed and gain of the
 * settings.
 */
public class ECGActivity extends BaseActivity {

    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_TS = "ts";
    /** The recording has 250 samples a second: 10 every 40 ms. */
    private static final int SAMPLES_PER_FRAME = 10;
    /**
     * 10 samples every 40 ms gives 250 a second, so a recording of 7500 samples replays in 750
     * frames, or 30 seconds.
     */
    private static final long FRAME_MS = 40;

    private final Handler handler = new Handler();
    private final ECGDrawWave wave = new ECGDrawWave();
    private WaveSurfaceView waveView;
    private List<Integer> samples;
    private int next;
    private Disposable loading;

    /** Opens the replay of the recording. */
    public static void newIntent(Activity activity, Ecg ecg) {
        Intent intent = new Intent(activity, ECGActivity.class);
        intent.putExtra(EXTRA_PATH, ecg.getPath());
        intent.putExtra(EXTRA_TS, ecg.getTs());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg);
        TextView time = findViewById(R.id.tv_ecg_time);
        // A missing time extra reads as 0.
        time.setText(Utils.formatDate(getIntent().getLongExtra(EXTRA_TS, 0), Utils.FORMAT_DATE_TIME));
        // Setting the paper speed here runs initWave with the wave's size still 0, which leaves
        // allDataSize at 0; the view's setDrawWave or surfaceChanged gives it the real size later.
        wave.setPagerSpeed(AppSettings.get().getPagerSpeed());
        wave.setGrain(AppSettings.get().getGain());
        waveView = findViewById(R.id.wave_sv);
        waveView.setDrawWave(wave);

        final String path = getIntent().getStringExtra(EXTRA_PATH);
        Observable.fromCallable(new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() {
                return Utils.getFile2SDCard(path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                loading = d;
            }
        }).subscribe(new LtObserver<List<Integer>>() {
            @Override
            public void onNext(List<Integer> data) {
                samples = data;
                // The replay runs on the main thread, as does this callback, so samples and next
                // are only touched there.
                handler.post(replay);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UToast.show(ECGActivity.this, R.string.ecg_file_missing);
                finish();
            }
        });
    }

    private final Runnable replay = new Runnable() {
        @Override
        public void run() {
            // next keeps its place between runs, and the last run takes only what is left: with
            // 7505 samples it adds samples 7500 to 7504 and posts no further run.
            for (int end = Math.min(next + SAMPLES_PER_FRAME, samples.size()); next < end; next++) {
                wave.addData(samples.get(next));
            }
            if (next < samples.size()) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        waveView.resume();
    }

    @Override
    protected void onPause() {
        // Only drawing stops here; the replay keeps adding samples to the wave while the activity
        // is paused.
        waveView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        // Removes a replay that is still posting itself, so it does not go on running after the
        // activity is gone.
        handler.removeCallbacks(replay);
        super.onDestroy();
    }
}
