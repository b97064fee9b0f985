package com.garvivik.easytouch.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmaps made from the app's resources.
 */
public class ImageUtils {

    /**
     * The picture of an image resource (drawable or mipmap) at the screen's density.
     */
    public static Bitmap resIdToBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
