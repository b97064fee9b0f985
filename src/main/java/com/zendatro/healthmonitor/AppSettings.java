/*
 * Loads the four settings once from a private preferences file into the fields of a single
 * instance, which is created on first use. Each setter updates its field, writes it back with
 * apply and notifies the data binding of its property, so bound views and later reads see the
 * change at once while the disk write finishes in the background.
 */
package com.zendatro.healthmonitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.telvobex.garvivik.BR;
import com.garvivik.easytouch.MyApplication;
import com.util.constant.Gain;
import com.util.constant.PagerSpeed;

/**
 * The user's settings of the health monitor, kept in preferences: temperature unit, ECG paper
 * speed and gain, and the low-performance mode that redraws the ECG wave less often.
 */
public class AppSettings extends BaseObservable {

    private static final String PREFS = "health_monitor_settings";
    private static final String KEY_TEMP_F = "temp_f";
    private static final String KEY_GAIN = "gain";
    private static final String KEY_PAGER_SPEED = "pager_speed";
    private static final String KEY_LOW_PERFORMANCE = "low_performance";

    private static AppSettings mInstance;

    private final SharedPreferences prefs;
    private boolean tempF;
    private Gain gain;
    private PagerSpeed pagerSpeed;
    private boolean lowPerformance;

    /**
     * Missing keys fall back to Celsius, GAIN_10, PAGER_SPEED_25 and low performance off. Gain and
     * paper speed are stored by constant name, so a stored name that is no longer one of the
     * enum's constants makes valueOf throw here.
     */
    private AppSettings(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        tempF = prefs.getBoolean(KEY_TEMP_F, false);
        gain = Gain.valueOf(prefs.getString(KEY_GAIN, Gain.GAIN_10.name()));
        pagerSpeed = PagerSpeed.valueOf(prefs.getString(KEY_PAGER_SPEED, PagerSpeed.PAGER_SPEED_25.name()));
        lowPerformance = prefs.getBoolean(KEY_LOW_PERFORMANCE, false);
    }

    public static AppSettings get() {
        if (mInstance == null) {
            mInstance = new AppSettings(MyApplication.getContext());
        }
        return mInstance;
    }

    @Bindable
    public boolean isTempF() {
        return tempF;
    }

    public void setTempF(boolean tempF) {
        this.tempF = tempF;
        prefs.edit().putBoolean(KEY_TEMP_F, tempF).apply();
        // notifyPropertyChanged with the BR id of the @Bindable getter above makes every view
        // bound to that getter read it again.
        notifyPropertyChanged(BR.tempF);
    }

    @Bindable
    public Gain getGain() {
        return gain;
    }

    public void setGain(Gain gain) {
        this.gain = gain;
        // Stored as name(), the same form the constructor reads back with valueOf; the paper speed
        // setter below does the same.
        prefs.edit().putString(KEY_GAIN, gain.name()).apply();
        notifyPropertyChanged(BR.gain);
    }

    @Bindable
    public PagerSpeed getPagerSpeed() {
        return pagerSpeed;
    }

    public void setPagerSpeed(PagerSpeed pagerSpeed) {
        this.pagerSpeed = pagerSpeed;
        prefs.edit().putString(KEY_PAGER_SPEED, pagerSpeed.name()).apply();
        notifyPropertyChanged(BR.pagerSpeed);
    }

    @Bindable
    public boolean isLowPerformance() {
        return lowPerformance;
    }

    public void setLowPerformance(boolean lowPerformance) {
        this.lowPerformance = lowPerformance;
        prefs.edit().putBoolean(KEY_LOW_PERFORMANCE, lowPerformance).apply();
        notifyPropertyChanged(BR.lowPerformance);
    }
}
