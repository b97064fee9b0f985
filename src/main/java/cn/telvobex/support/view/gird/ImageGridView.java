package cn.telvobex.support.view.gird;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's name for the app's ImageGridView (nine pictures in a grid).
 */
public class ImageGridView extends com.garvivik.easytouch.support.view.gird.ImageGridView {

    public ImageGridView(Context context) {
        super(context);
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
