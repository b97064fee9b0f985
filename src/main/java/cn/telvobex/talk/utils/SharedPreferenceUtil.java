package cn.telvobex.talk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat module's preferences: the signed-in chat user, the current device, tokens and unread
 * counters. init must run first (TalkDataInstance does it).
 */
public class SharedPreferenceUtil {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("talk", Context.MODE_PRIVATE);
    }

    /**
     * 0 when the key was never written.
     */
    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * "" when the key was never written.
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
