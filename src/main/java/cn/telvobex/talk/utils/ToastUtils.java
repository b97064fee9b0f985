package cn.telvobex.talk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The chat module's toasts, shown through the app's one shared Toast. The chat's background
 * threads call it too, so the toast is always shown from the main thread.
 */
public class ToastUtils extends cn.telvobex.garvivik.utils.ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showNormalToast(final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    public static void cancel() {
        cancelToast();
    }
}
