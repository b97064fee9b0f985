/*
 * Runs photo selection for a hosting activity: pickPhoto launches a photo picker with request code
 * 500, and the activity's results must be passed into afterTakePhoto. From there the first picked
 * photo is cropped (the default), with the result arriving under Crop.REQUEST_CROP, or all picked
 * paths are reported directly. report compresses each non-GIF path through PhotoUtil and hands the
 * list to TakePhotoListener.
 */
package cn.telvobex.support.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.utils.FileHelper;
import cn.telvobex.support.utils.PhotoUtil;

import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * @Description:拍照功能
 */
public class TakePhotoHandler {
	private Activity mContext;
	private PhotoUtil photoUtil;
	private TakePhotoListener listener;
	/**
	 * Crop is on by default; while it is on, only the first picked photo is used.
	 */
	private boolean isCrop = true;
	private boolean isSquare = false;
	private boolean isShowGif =false;
	/**
	 * 拍照回调
	 */
	public interface TakePhotoListener {
		void onPhotoResult(List<String>  filePath);

		void onPhotoClick();
	}
	public interface OpenGalleryListener{
		void onOpenGallery(Intent intent,int requestCode);
	}

	public TakePhotoHandler(Activity context) {
		this.mContext = context;
		photoUtil = new PhotoUtil(mContext);
	}

	/**
	 * 显示照相对话框
	 */
	public void showPhotoDialog() {
		pickPhoto(1);
	}

	/**
	 * The count caps how many photos the picker lets the user choose; the no-argument form uses 1.
	 */
	public void showPhotoDialog(int maxChooseSiz){
		pickPhoto(maxChooseSiz);
	}

	private OpenGalleryListener openGalleryListener;
	
	public void pickPhoto(int maxChooseSize){
		// The listener is called without a null check, so setListener must come before any pick.
		listener.onPhotoClick() ;
		PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
		intent.setPhotoCount(maxChooseSize);
		intent.setShowCamera(true);
		intent.setShowGif(isShowGif);
		// With an OpenGalleryListener set, the caller launches the intent itself and must keep
		// request code 500 for afterTakePhoto to match it.
		if(openGalleryListener == null){
			mContext.startActivityForResult(intent, 500);
		}else{
			openGalleryListener.onOpenGallery(intent, 500);
		}
	}

	/**
	 * 拍照后的处理
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void afterTakePhoto(int requestCode, int resultCode, Intent data, Activity context) {
		Log.e("Test","requestCode=="+requestCode+"  requestCode="+resultCode);
		// 如果返回数据
		if (resultCode == Activity.RESULT_OK && requestCode == 500) {
			onPickPicture(data, context);
		}else if (requestCode == Crop.REQUEST_CROP) {
			handleCrop(resultCode, data);
		}
	}

	/**
	 * 选择相册的回调
	 * 
	 * @param data
	 * @param context
	 */
	private void onPickPicture(Intent data, Activity context) {
		try {
			// A null intent or an empty list throws here or at get(0), and the call ends in the
			// error toast.
			List<String> fileUrl = data.getStringArrayListExtra("SELECTED_PHOTOS");

			if (isCrop) {
				beginCrop(fileUrl.get(0), context);
			} else {
				report(fileUrl);
			}
		} catch (Exception e) {
			Log.e("TakePhotoHandler", e.getMessage(), e);
			ToastUtils.showToast("图片选择出错了");
		}

	}

	/**
	 * 开始裁剪
	 * 
	 * @param imagePath
	 * @param context
	 */
	private void beginCrop(String imagePath,Activity context) {
		String path = FileHelper.getFileDefaultPath();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		// Names come from the time to the second, so two crops within one second share a
		// destination.
		String name = format.format(new Date()) + ".png";

		Uri source = Uri.fromFile(new File(imagePath));
		Uri destination = Uri.fromFile(new File(path, name));

		if (isSquare) {
			Crop.of(source, destination).asSquare().start(context);
		} else {
			Crop.of(source, destination).start(context);
		}
	}

	/**
	 * 处理裁剪
	 * 
	 * @param resultCode
	 * @param result
	 */
	private void handleCrop(int resultCode, Intent result) {
		// Any other result code, such as a cancel, reports nothing.
		if (resultCode == Activity.RESULT_OK) {
			report(Crop.getOutput(result).getPath());
		} else if (resultCode == Crop.RESULT_ERROR) {
			Toast.makeText(mContext, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	private void report(String filePath) {
		List<String> list = new ArrayList<>();
		list.add(filePath);
		report(list);
	}

	private void report(List<String> filePathList){
		List<String> path = new ArrayList<>();
		for (String filePath : filePathList ){
			// GIF paths are matched case-insensitively, for example "a.GIF", and kept as they are;
			// every other path is replaced by what CompressAfterTakePhoto returns.
			if(filePath.toLowerCase().endsWith(".gif")){
				path.add(filePath);
				continue;
			}
			path.add(PhotoUtil.CompressAfterTakePhoto(filePath));
		}
		if (listener != null)
			listener.onPhotoResult(path);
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

	/**
	 * 是否裁剪图片
	 * @param crop
     */
	public void setCrop(boolean crop) {
		this.isCrop = crop;
	}

	/**
	 * 设置图片是否展示gif
	 * @param showGif
     */
	public void setShowGif(boolean showGif){
		isShowGif = showGif ;
	}

	/**
	 * 
	 * @param crop
	 * @param square 是否裁剪成方形
	 */
	public void setCrop(boolean crop, boolean square) {
		this.isCrop = crop;
		this.isSquare = square;
	}

	public void setOpenGalleryListener(OpenGalleryListener listener){
		this.openGalleryListener = listener;
	}
}
