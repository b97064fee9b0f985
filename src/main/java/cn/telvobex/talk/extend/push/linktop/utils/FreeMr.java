/*
 * Static helpers around device storage and image files. pathChoice picks a save directory: the
 * external pictures directory with the most free space, or the internal files directory when
 * external storage is not mounted. It then compares free megabytes with the payload size and sets
 * ImageCacheUtils.isLoM when space is short. Other helpers read the EXIF date and coordinates,
 * report a package's version name, and decode a bitmap downsampled to fit a target size.
 */
package cn.telvobex.talk.extend.push.linktop.utils;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.LogUtil;
import cn.telvobex.talk.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FreeMr {

    /**
     * The incoming path survives only when external storage is mounted and the SDK is below
     * KITKAT; every other branch overwrites it. The low-space check only sets the flag and shows a
     * toast, and the path is returned either way.
     */
    public static String pathChoice(byte[] bytes, String path) {

        if (existSdCard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File[] files1 = TalkDataInstance.getInstance().getApplication().getExternalFilesDirs(
                        Environment.DIRECTORY_PICTURES);
                // files1[0] is the baseline, and a later entry must have strictly more free space
                // to replace it, so ties keep the lower index.
                long size = getSDFreeSize(files1[0]);
                int index = 0;
                int num = 0;
                if (files1.length > 1) {
                    // 多张存储卡时选取剩余空间最大的目录
                    for (int i = 0; i < files1.length; i++) {
                        // The loop stops at the first null entry and ignores any entries after it.
                        if (files1[i] == null) {
                            break;
                        }
                        if ((getSDFreeSize(files1[i]) > size)) {
                            size = getSDFreeSize(files1[i]);
                            index = i;
                        }
                    }
                    num = index;
                    path = files1[num].getPath();
                } else {
                    // With a single entry, the external cache directory is used instead of the
                    // pictures directory.
                    LogUtil.d("单张sd卡");
                    path = TalkDataInstance.getInstance().getApplication().getExternalCacheDir().getPath();
                }
            }
        } else {
            path = TalkDataInstance.getInstance().getApplication().getApplicationContext()
                    .getFilesDir().getPath();
        }
        File file = new File(path);
        // Whole megabytes, truncated, to match getSDFreeSize units: 3,500,000 bytes gives 3417
        // after the first division and 3 after the second.
        int length = bytes.length / 1024 / 1024;
        if (getSDFreeSize(file) < length) {
            ImageCacheUtils.isLoM = true;
            ToastUtils.showNormalToast("SD内存不足,下载失败");
        }
        return path;
    }

    private static boolean existSdCard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Free space available on the file's filesystem, from available blocks times block size, in
     * whole MB. For example, 300,000 blocks of 4096 bytes is 1,228,800,000 bytes, which gives 1171
     * MB after two divisions by 1024.
     */
    public static long getSDFreeSize(File file) {
        // 取得sdcard文件路径
        StatFs stat = new StatFs(file.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = stat.getBlockSize();
        // 空闲的数据块的数量
        long availableBlocks = stat.getAvailableBlocks();
        // 返回SD卡空闲大小
        return (availableBlocks * blockSize) / 1024 / 1024; // 单位MB
    }

    /**
     * 解析图片生成时间
     */
    public static long readData(String path) {
        // The EXIF DateTime is returned as epoch milliseconds, read in the default time zone. A
        // missing tag, unreadable file or unparseable value all return the current time, so a
        // fallback looks like a real timestamp.
        if (path == null)
            throw new NullPointerException("文件路径是空的");
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            String s = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            if (s == null) {
                return new Date().getTime();
            }
            // EXIF separates year, month and day with colons, hence this pattern.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            long t = simpleDateFormat.parse(s).getTime();
            Log.e("解析到的时间", s);
            return t;
        } catch (IOException e) {

            return new Date().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date().getTime();
        }
    }

    /**
     * 解析图片中的位置信息
     */
    public static float[] readLoca(String path) throws IOException {
        // Index 0 receives latitude and index 1 longitude; the array starts as zeros, which remain
        // when the photo has no GPS tags.
        ExifInterface exifInterface = new ExifInterface(path);
        float[] latLong = new float[2];
        exifInterface.getLatLong(latLong);
        if (latLong == null || latLong.length != 2)
            throw new IllegalStateException("解析照片定位失败");
        float x = latLong[0];
        float y = latLong[1];
        // Negative values keep their minus sign, so the hemisphere is preserved:
        // -33.5 stays -33.5.
        if (x < 0) {
            String s = String.valueOf(x);
            x = Float.parseFloat(s);
            latLong[0] = x;
        }
        if (y < 0) {
            String s = String.valueOf(y);
            y = Float.parseFloat(s);
            latLong[1] = y;
        }
        return latLong;
    }

    /**
     * Reads versionName through the application's PackageManager and throws NameNotFoundException
     * for a package that is not installed.
     */
    public static String getAppVersion(String packageName) throws PackageManager.NameNotFoundException {
        return TalkDataInstance.getInstance()
                .getApplication()
                .getPackageManager().getPackageInfo(packageName, 0).versionName;
    }


    /**
     * Two-pass decode: the first pass reads only the dimensions, then inSampleSize doubles until
     * both scaled sides fit. For a 4000x3000 image and a 1000x1000 target, 2 gives 2000x1500 and 4
     * gives 1000x750, which fits.
     */
    public static Bitmap getBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //此时并没有解码到内存 options.outWidth options.outHeight只是获取到了图片的信息
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int inSimpleSize = 1;
        while (h / inSimpleSize > height || w / inSimpleSize > width) {
            inSimpleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSimpleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        //根据options参数，减少所需要的内存
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        return bm;
    }
}
