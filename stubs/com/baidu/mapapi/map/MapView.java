/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a map view.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A map view, as inflated from layouts; see MapViewGroup.
 */
public class MapView extends MapViewGroup {

    public MapView(Context context) {
        super(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
