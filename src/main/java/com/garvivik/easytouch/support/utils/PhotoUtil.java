/*
 * Gives the app its own name for the library PhotoUtil, passing the activity straight on.
 */
package com.garvivik.easytouch.support.utils;

import android.app.Activity;

/**
 * The app's name for cn.telvobex.support.utils.PhotoUtil.
 */
public class PhotoUtil extends cn.telvobex.support.utils.PhotoUtil {

    public PhotoUtil(Activity activity) {
        super(activity);
    }
}
