/*
 * Grid view that reads maxSize and imagWidth from XML attributes, falling back to
 * TakePhotoAdapter.DEFAULT_SIZE and 60, and links a TakePhotoHandler with a TakePhotoAdapter. The
 * adapter asks the handler for photos when its add tile is tapped, and the handler returns picked
 * paths through onPhotoResult, which adds them to the adapter.
 */
package com.garvivik.easytouch.support.view.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.view.NoScrollGridView;

import java.util.List;

public class TakePhotoGridView extends NoScrollGridView implements TakePhotoHandler.TakePhotoListener {

    private Context context;
    TakePhotoHandler takePhotoHandler;
    TakePhotoAdapter adapter;

    public TakePhotoGridView(Context context) {
        this(context, null);
    }

    public TakePhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TakePhotoGridView, 0, 0);
        int maxSize = styledAttributes.getInteger(R.styleable.TakePhotoGridView_maxSize, TakePhotoAdapter.DEFAULT_SIZE);//接受自定义的参数，最多放多少张图片
        int columnWidth = styledAttributes.getInteger(R.styleable.TakePhotoGridView_imagWidth, 60);//接受自定义的参数，接片宽度
        // The TypedArray is recycled right after reading, as the framework requires.
        styledAttributes.recycle();
        // The same dp value sizes both the grid columns here and the adapter's tiles, so images
        // fill their columns.
        this.setColumnWidth(ScreenUtils.dp2px(columnWidth));
        // The context is cast to Activity, so this view must be inflated with an Activity context
        // or construction throws ClassCastException.
        takePhotoHandler = new TakePhotoHandler((Activity) context);
        takePhotoHandler.setListener(this);
        adapter = new TakePhotoAdapter(context, columnWidth, maxSize, takePhotoHandler);
        setAdapter(adapter);
    }

    @Override
    public void onPhotoResult(List<String> urls) {
        addFile(urls);
    }

    public List<String> getAllPhotoPath() {
        return adapter.getData();
    }

    public void addFile(List<String> path) {
        adapter.addFileArray(path);
    }

    public TakePhotoHandler getTakePhotoHandler() {
        return takePhotoHandler;
    }

    public void reset() {
        adapter.removeAll();
    }
}
