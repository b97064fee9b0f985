/*
 * Stores one static Context through initApplication; getContext returns it, or null before that
 * call.
 */
package cn.telvobex;

import android.content.Context;

public class MyApplication {
    private static Context mContext;

    public static void initApplication(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }
}
