package com.zendatro.healthmonitor;

import android.content.res.Resources;
import android.databinding.ObservableBoolean;

import com.util.constant.AppType;

import java.util.Locale;

/**
 * State of the health-monitor screens that outlives them: whether a measurement is running, and
 * whether the system language is Chinese (which picks the connection-state images).
 */
public class App {

    /** COMPLETED shows every measure module; AUTH only those of the authorised device. */
    public static AppType appType = AppType.COMPLETED;

    private static App mInstance;

    /** The bindings observe this one flag, so every page sees the same measuring state. */
    private final ObservableBoolean measuring = new ObservableBoolean(false);
    private boolean systemLangCn;

    private App() {
    }

    public static App get() {
        if (mInstance == null) {
            mInstance = new App();
            mInstance.checkSystemLang(Resources.getSystem());
        }
        return mInstance;
    }

    public boolean isMeasuring() {
        return measuring.get();
    }

    public void setMeasuring(boolean isMeasuring) {
        measuring.set(isMeasuring);
    }

    public ObservableBoolean measuringFlag() {
        return measuring;
    }

    /** Reads the language of the given resources again, e.g. after the user changed it. */
    public void checkSystemLang(Resources resources) {
        Locale locale = resources.getConfiguration().locale;
        systemLangCn = locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }

    public boolean isSystemLangCn() {
        return systemLangCn;
    }
}
