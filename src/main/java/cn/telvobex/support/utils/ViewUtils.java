package cn.telvobex.support.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizing of views from code.
 */
public class ViewUtils {

    /**
     * Gives a view of a layout a fixed height in pixels, keeping its other layout parameters.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
