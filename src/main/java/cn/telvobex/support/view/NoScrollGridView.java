package cn.telvobex.support.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's name for the app's NoScrollGridView: a GridView as tall as all its rows.
 */
public class NoScrollGridView extends com.garvivik.easytouch.support.view.NoScrollGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
