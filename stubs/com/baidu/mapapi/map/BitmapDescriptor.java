/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a marker or line image.
 */
package com.baidu.mapapi.map;

/**
 * An image for markers and lines. The stand-in draws no images, so it holds none.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }

    /** Frees the image; the stand-in holds none. */
    public void recycle() {
    }
}
