/*
 * Combines the photo adapter and TakePhotoHandler into a grid view configured from XML attributes.
 * The view registers itself as the handler's listener, so picked photos arrive through
 * onPhotoResult and are appended to the adapter. Each pick first reports the configured tag to an
 * optional tag listener.
 */
package cn.telvobex.support.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.NoScrollGridView;

import java.util.List;

/**
 * 拍照GridView
 */
public class TakePhotoGridView extends NoScrollGridView implements TakePhotoHandler.TakePhotoListener {

	TakePhotoHandler takePhotoHandler;

	TakePhotoAdapter adapter;

	private String tag;
	private OnTagReturnListenner tagReturnListenner;

	private Context context;

	public TakePhotoGridView(Context context) {
		this(context, null);
	}


	public TakePhotoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// photo_size defaults to DEFAULT_SIZE (6), and column_width defaults to 60, read as a dp
		// count.
		TypedArray typedarray = context.obtainStyledAttributes(attrs, R.styleable.TakePhotoGridView, 0, 0);
		int maxSize  =typedarray.getInteger(R.styleable.TakePhotoGridView_photo_size,TakePhotoAdapter.DEFAULT_SIZE);
		int columnWidth  =typedarray.getInteger(R.styleable.TakePhotoGridView_column_width,60);
		typedarray.recycle();

		setColumnWidth(ScreenUtils.dp2px(columnWidth));

		// The context must be an Activity; any other context makes this cast throw
		// ClassCastException.
		takePhotoHandler = new TakePhotoHandler((Activity) context);
		takePhotoHandler.setListener(this);
		adapter = new TakePhotoAdapter(context, columnWidth,maxSize,takePhotoHandler);
		setAdapter(adapter);
	}

	@Override
	public void onPhotoResult(List<String> filePath) {
		addFile(filePath);
	}

	@Override
	public void onPhotoClick() {
		// Without setTag the tag listener is null and the click goes unreported.
		if (tagReturnListenner != null)
			tagReturnListenner.retonReturnTag(tag);
	}

	public List<String> getAllPhotoPath() {
		return adapter.getData();
	}

	public void addFile(List<String>  filePath) {
		adapter.addFileArray(filePath);
	}

	public TakePhotoHandler getTakePhotoHandler() {
		return takePhotoHandler;
	}

	/**
	 * reset容器
	 */
	public void reset() {
		// Clears every path, so the add cell shows again.
		adapter.removeAll();
	}

	public interface OnTagReturnListenner {
		void retonReturnTag(String tag);
	}

	public void setTag(String tag, OnTagReturnListenner tagReturnListenner) {
		this.tag = tag;
		this.tagReturnListenner = tagReturnListenner;
	}

}
