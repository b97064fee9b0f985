/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * what its two map views share.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A plain layout holding the map surface (child 0) and the logo (child 1, an ImageView, which
 * screens hide). It draws no tiles; a click on it is a tap on its map.
 */
abstract class MapViewGroup extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    MapViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        addView(new View(context));
        addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in draws no scale bar. */
    public void showScaleControl(boolean show) {
    }

    /** The stand-in draws no zoom buttons. */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        return map.click() || handled;
    }
}
