package com.garvivik.easytouch.support.utils;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 图片工具类
 */
public class ImageLoaderUtil {

    /**
     * Widest side a GPU texture takes; a bigger picture has to be shown in tiles or scaled down.
     */
    private static final int MAX_TEXTURE_SIZE = 4096;

    /**
     * Reads only the picture's size: true when a side is over the texture limit or the picture is
     * more than three times as high as it is wide (a long screenshot).
     */
    public static boolean isLargePicture(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options.outWidth > MAX_TEXTURE_SIZE || options.outHeight > MAX_TEXTURE_SIZE
                || options.outHeight > options.outWidth * 3;
    }
}
