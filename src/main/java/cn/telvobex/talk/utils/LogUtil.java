package cn.telvobex.talk.utils;

import android.util.Log;

/**
 * The chat module's log, under one tag.
 */
public class LogUtil {
    private static final String TAG = "talk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
