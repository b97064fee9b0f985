/*
 * Wraps one private SharedPreferences file for typed reads and writes of app settings. A
 * synchronized, lazily created singleton opens the file through the application context on first
 * use, so that context must exist before getInstance is called. getPreferences and putPreferences
 * dispatch on the runtime type of the value and support Integer, String, Boolean and Long. isLogin
 * and setLogin build the login flag on top of them.
 */
package com.garvivik.easytouch.support.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvivik.easytouch.MyApplication;
import com.google.gson.Gson;

public class PreferencesUtils {
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    public static final String GUIDE_STATE_KEY = "GUIDE_STATE_V4_WELCOME";
    public static final String GUIDE_STATE_KEY_V3 = "GUIDE_STATE_KEY_V3";
    public static final String MAC_KEY = "MAC_KEY";
    public static final String NOTIFICATION_SETTING = "NOTIFICATION_SETTING";
    public static final String NOTIFICATION_SETTING_INFORM = "NOTIFICATION_SETTING_INFORM";
    public static final String NOTIFICATION_SETTING_SOUND = "NOTIFICATION_SETTING_SOUND";
    public static final String NOTIFICATION_SETTING_SYSTEMINFORM = "NOTIFICATION_SETTING_SYATEMINFORM";
    public static final String NOTIFICATION_SETTING_VIBRATE = "NOTIFICATION_SETTING_VIBRATE";
    private static String USER_PREFRENCE_FILE = "User_Preferences";
    public static final String WORKFLOW_GUIDE_STATE_KEY = "WORKFLOW_GUIDE_STATE_KEY";
    private static PreferencesUtils preferencesUtils = null;
    private Gson gson = new Gson();
    /**
     * Initialized when the singleton is constructed, so every later read and write goes to this
     * one file handle.
     */
    private SharedPreferences sp = MyApplication.getContext().getSharedPreferences(USER_PREFRENCE_FILE, Context.MODE_PRIVATE);

    private PreferencesUtils() {
    }

    public static synchronized PreferencesUtils getInstance() {
        if (preferencesUtils == null) {
            preferencesUtils = new PreferencesUtils();
        }
        return preferencesUtils;
    }

    /**
     * The default's runtime type picks the getter, so the default must be non-null and of a
     * supported type; any other type, including null, returns null. The stored value must match
     * that type, or SharedPreferences throws ClassCastException, for example when an int key is
     * read with a Long default.
     */
    public <T> T getPreferences(String key, T defaultValue) {
        if (defaultValue instanceof Integer) {
            return (T) new Integer(this.sp.getInt(key, ((Integer) defaultValue).intValue()));
        }
        if (defaultValue instanceof String) {
            return (T) this.sp.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return (T) new Boolean(this.sp.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof Long) {
            return (T) new Long(this.sp.getLong(key, ((Long) defaultValue).longValue()));
        }
        return null;
    }

    /**
     * Unsupported types such as Float, or null, write nothing, though commit still runs; commit
     * writes synchronously and blocks the calling thread until the file is saved.
     */
    public void putPreferences(String key, Object data) {
        SharedPreferences.Editor editor = this.sp.edit();
        if (data instanceof Integer) {
            editor.putInt(key, ((Integer) data).intValue());
        } else if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) data).booleanValue());
        } else if (data instanceof Long) {
            editor.putLong(key, ((Long) data).longValue());
        }
        editor.commit();
    }

    public boolean isLogin() {
        // The primitive false autoboxes to Boolean, so the Boolean branch runs and its result
        // unboxes; an absent key gives false.
        return getPreferences("ISLOGIN", false);
    }

    public void setLogin(boolean isLogin) {
        // Goes through getInstance, which returns this same singleton.
        getInstance().putPreferences("ISLOGIN", Boolean.valueOf(isLogin));
    }
}
