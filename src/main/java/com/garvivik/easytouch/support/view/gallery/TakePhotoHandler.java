/*
 * Opens a photo picker and turns the user's choice into a list of local file paths for a
 * TakePhotoListener. pickPhoto starts the picker with request code 500, either directly on the
 * activity or through an OpenGalleryListener. The host activity must pass every onActivityResult
 * to afterTakePhoto. There, a picker result either goes on to a crop (only the first chosen
 * photo), whose result comes back through afterTakePhoto under Crop.REQUEST_CROP, or it is
 * reported at once. report compresses non-GIF paths before calling the listener. The isCrop,
 * isSquare and isShowGif flags must be set before the picker or crop starts to take effect.
 */
package com.garvivik.easytouch.support.view.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.garvivik.easytouch.support.utils.FileHelper;
import com.garvivik.easytouch.support.utils.PhotoUtil;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 选择或者拍摄照片
 *
 */
public class TakePhotoHandler {

    private Activity mContext;
    private PhotoUtil photoUtil;
    private TakePhotoListener listener;
    /**
     * Cropping is on by default, so unless setCrop(false) is called, only the first of several
     * selected photos ever reaches the listener.
     */
    private boolean isCrop = true;
    private boolean isSquare = false;
    private boolean isShowGif = false;
    private OpenGalleryListener openGalleryListener;


    public TakePhotoHandler(Activity context) {
        this.mContext = context;
        photoUtil = new PhotoUtil(mContext);
    }

    public void showPhotoDialog() {
        pickPhoto(1);
    }

    public void showPhotoDialog(int maxCount) {
        pickPhoto(maxCount);
    }

    /**
     * The request code 500 must match the check in afterTakePhoto. The camera entry is always
     * shown, and the GIF entry follows isShowGif.
     */
    public void pickPhoto(int maxCount) {
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setPhotoCount(maxCount);
        intent.setShowCamera(true);
        intent.setShowGif(isShowGif);
        // With an OpenGalleryListener set, the caller launches the intent itself and must still
        // deliver the result to afterTakePhoto with code 500.
        if (openGalleryListener == null) {
            mContext.startActivityForResult(intent, 500);
        } else {
            openGalleryListener.onOpenGallery(intent, 500);
        }
    }

    /**
     * 这个方法必须在activity的onActivityResult中调用
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void afterTakePhoto(int requestCode, int resultCode, Intent data, Activity activity) {
        Log.e("Test", "requestCode==" + requestCode + "  requestCode=" + resultCode);
        // Only RESULT_OK results and crop errors are handled. A cancelled pick or crop does nothing and the
        // listener is not called.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            onPickPicture(data, activity);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    /**
     * A missing extra, an empty list or a failure in cropping or compressing lands in the catch
     * block. The user then sees a toast and the listener is not called.
     */
    private void onPickPicture(Intent data, Activity activity) {
        try {
            List<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (isCrop) {
                // Only index 0 is cropped, and the other selected paths are dropped.
                beginCrop(selectedPhotos.get(0), activity);
            } else {
                report(selectedPhotos);
            }
        } catch (Exception e) {
            Log.e("TakePhotoHandler", e.getMessage(), e);
            ToastUtils.showToast("图片选择出错了");
        }
    }

    /**
     * The crop output is written as a .png into FileHelper's default directory and named from the
     * current time to the second. The crop starts on the passed activity, so that activity
     * receives the Crop.REQUEST_CROP result.
     */
    private void beginCrop(String path, Activity activity) {
        String savePath = FileHelper.getFileDefaultPath();
        String photoName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
        Uri source = Uri.fromFile(new File(path));
        Uri destination = Uri.fromFile(new File(savePath, photoName));
        // isSquare only has an effect here, that is, only when cropping is on.
        if (isSquare) {
            Crop.of(source, destination).asSquare().start(activity);
        } else {
            Crop.of(source, destination).start(activity);
        }
    }

    /**
     * On RESULT_OK the cropped file's path is reported as a one-item list. On RESULT_ERROR the
     * crop error message is toasted. Any other code, such as a cancel, is ignored.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            report(Crop.getOutput(result).getPath());
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(mContext, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void report(String path) {
        List<String> selectedPhotos = new ArrayList<>();
        selectedPhotos.add(path);
        report(selectedPhotos);
    }

    /**
     * The output keeps the input order. Paths ending in .gif in any letter case pass through
     * unchanged, and every other path is replaced by the path that
     * PhotoUtil.CompressAfterTakePhoto returns. With no listener set, the result is discarded.
     */
    private void report(List<String> selectedPhotos) {
        List<String> photos = new ArrayList<>();
        for (String path : selectedPhotos) {
            String photoLowerCase = path.toLowerCase();
            if (photoLowerCase.endsWith(".gif")) {
                photos.add(path);
            } else {
                photos.add(PhotoUtil.CompressAfterTakePhoto(path));
            }
        }
        if (listener != null) {
            listener.onPhotoResult(photos);
        }
    }

    public PhotoUtil getPhotoUtil() {
        return photoUtil;
    }

    public void setPhotoUtil(PhotoUtil photoUtil) {
        this.photoUtil = photoUtil;
    }

    public TakePhotoListener getListener() {
        return listener;
    }

    public void setListener(TakePhotoListener listener) {
        this.listener = listener;
    }

    public boolean isCrop() {
        return isCrop;
    }

    public void setCrop(boolean crop) {
        this.isCrop = crop;
    }

    public void setShowGif(boolean showGif) {
        this.isShowGif = showGif;
    }

    /**
     * The square flag only matters when crop is true, because beginCrop is reached only in that
     * case.
     */
    public void setCrop(boolean crop, boolean square) {
        this.isCrop = crop;
        this.isSquare = square;
    }

    public interface TakePhotoListener {
        /**
         * 选择照片回调
         *
         * @param photos 照片路径
         */
        void onPhotoResult(List<String> photos);
    }

    public void setOpenGalleryListener(OpenGalleryListener openGalleryListener) {
        this.openGalleryListener = openGalleryListener;
    }

    /**
     * Lets the caller start the picker intent in place of the activity, for example to receive the
     * result somewhere else.
     */
    public interface OpenGalleryListener {
        void onOpenGallery(Intent intent, int requestCode);
    }
}
