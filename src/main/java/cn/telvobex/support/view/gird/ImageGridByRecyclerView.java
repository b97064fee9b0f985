package cn.telvobex.support.view.gird;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's name for the app's ImageGridByRecyclerView (nine pictures in a grid).
 */
public class ImageGridByRecyclerView extends com.garvivik.easytouch.support.view.gird.ImageGridByRecyclerView {

    public ImageGridByRecyclerView(Context context) {
        super(context);
    }

    public ImageGridByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
