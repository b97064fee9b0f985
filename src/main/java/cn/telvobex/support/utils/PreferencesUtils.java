/*
 * Keeps one lazily created wrapper around the private SharedPreferences file YQ_User_Preferences,
 * opened through the application context. Values are read and written with the SharedPreferences
 * method chosen by the Java runtime type of the default or value passed in. Only Integer, String,
 * Boolean and Long are handled, and isLogin and setLogin use the same calls on the key ISLOGIN.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telvobex.MyApplication;

import com.google.gson.Gson;

/**
 * Desc: 保存在本地通用的值
 * <p/>
 */
public class PreferencesUtils {

    private static String USER_PREFRENCE_FILE = "YQ_User_Preferences";

    public static final String DEBUG_URL = "debug_url" ;

    public static final String T9S4G_USER = "T9S4G_USER";
    public static final String T9S4G_USER_UUID = "T9S4G_USER_UUID";
    public static final String USER_INFO = "USER_INFO" ;
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN" ;

    private static PreferencesUtils preferencesUtils;
    private Gson gson = new Gson();
    private SharedPreferences sp;

    private PreferencesUtils() {
        sp = MyApplication.getContext().getSharedPreferences(USER_PREFRENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads arriving first cannot each build an instance and hold
     * different wrappers.
     */
    public synchronized static PreferencesUtils getInstance() {
        if (preferencesUtils == null)
            preferencesUtils = new PreferencesUtils();
        return preferencesUtils;
    }

    @SuppressWarnings("unchecked")
    public <T> T getPreferences(String key, T defaultValue) {

        if (defaultValue instanceof Integer) {
            return (T) (new Integer(sp.getInt(key, ((Integer) defaultValue).intValue())));

        } else if (defaultValue instanceof String) {
            return (T) sp.getString(key, (String) defaultValue);

        } else if (defaultValue instanceof Boolean) {
            return (T) (new Boolean(sp.getBoolean(key, ((Boolean) defaultValue).booleanValue())));

        } else if (defaultValue instanceof Long) {
            return (T) (new Long(sp.getLong(key, ((Long) defaultValue).longValue())));

        }
        return null;
    }

    public void putPreferences(String key, Object object) {
        SharedPreferences.Editor sp_Editor = sp.edit();
        if (object instanceof Integer) {
            sp_Editor.putInt(key, (Integer) object);

        } else if (object instanceof String) {
            sp_Editor.putString(key, (String) object);

        } else if (object instanceof Boolean) {
            sp_Editor.putBoolean(key, (Boolean) object);

        } else if (object instanceof Long) {
            sp_Editor.putLong(key, (Long) object);

        }
        // commit writes synchronously on the calling thread. It also runs when the value matched
        // no type branch, in which case the editor is empty and nothing changes.
        sp_Editor.commit();
    }

    // -------------------------------固定配置项---------------------

    public boolean isLogin() {
        return getInstance().getPreferences("ISLOGIN", false);
    }

    public void setLogin(boolean state) {
        getInstance().putPreferences("ISLOGIN", state);
    }


}
