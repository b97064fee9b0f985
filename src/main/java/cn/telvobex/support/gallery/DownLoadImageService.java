/*
 * Fetches an image URL through Glide as a full-size bitmap, writes it as a JPEG into a folder
 * under the public Pictures directory, asks the media scanner to index it, and reports through
 * ImageDownLoadCallBack. It is a Runnable whose Glide call blocks until loading ends, so it
 * belongs off the main thread. The save and run() share the currentFile and failureReported
 * fields: a failed write reports failure once inside saveImageToGallery, and run() then stays
 * silent. On success the callback receives the file first and then the bitmap.
 */
package cn.telvobex.support.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageService implements Runnable {
    private Context context;
    private String url;
    private ImageDownLoadCallBack callBack;
    private File currentFile;
    /**
     * Set when the save fails after it has already called onDownLoadFailed, so run() does not
     * report a second time.
     */
    private boolean failureReported;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // SIZE_ORIGINAL for both sides asks for the image at its own dimensions; get() blocks
            // until the bitmap is decoded or throws.
            bitmap = Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL)
                    .get();

            if (bitmap != null) {
                saveImageToGallery(context, bitmap);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is checked first, so currentFile (set only inside saveImageToGallery) is
            // never read while still null. Success needs a decoded bitmap, a file on disk and a
            // save that did not already report failure.
            if (bitmap != null && currentFile.exists() && !failureReported) {
                callBack.onDownLoadSuccess(bitmap);
            } else if (!failureReported) {
                callBack.onDownLoadFailed();
            }
        }
    }

    /**
     * 保存照片到手机
     *
     * @param context 上下文
     * @param bmp     图片
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "yuan_quan");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file is named by the current time in milliseconds plus .jpg, so two saves in the
        // same millisecond target one name.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            failureReported = true;
            callBack.onDownLoadFailed();
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Asks the media scanner to add the new file to the media database so gallery apps list
        // it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath())));
        context.sendBroadcast(intent);

        callBack.onDownLoadSuccess(currentFile);
    }

    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadSuccess(File file);

        void onDownLoadFailed();
    }
}
