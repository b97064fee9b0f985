/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * makes marker and line images.
 */
package com.baidu.mapapi.map;

import android.view.View;

/**
 * Makes BitmapDescriptors. Nothing is loaded or rendered, so a missing asset does not fail.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor();
    }
}
