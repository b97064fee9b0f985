package cn.telvobex.support.utils;

import android.content.Context;

import cn.telvobex.MyApplication;

import java.io.File;

/**
 * Where the app writes its own files (cropped and compressed photos): the app's pictures folder
 * on external storage, or its private files folder when there is none.
 */
public class FileHelper {

    public static String getFileDefaultPath() {
        Context context = MyApplication.getContext();
        File dir = context.getExternalFilesDir("pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
