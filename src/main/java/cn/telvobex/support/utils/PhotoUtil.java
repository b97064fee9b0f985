package cn.telvobex.support.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos taken or picked for upload: CompressAfterTakePhoto makes a smaller JPEG copy of one.
 */
public class PhotoUtil {

    /**
     * Longest side a photo keeps, and the JPEG quality of the copy.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public PhotoUtil(Activity activity) {
    }

    /**
     * Writes a copy scaled down (by powers of two) until its longest side is at most MAX_SIDE into
     * FileHelper's folder and returns its path; the original path when the file cannot be read or
     * the copy cannot be written.
     */
    public static String CompressAfterTakePhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(FileHelper.getFileDefaultPath(), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                return path;
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            Log.e("PhotoUtil", "compress " + path, e);
            return path;
        } finally {
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
