/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a point of interest on a map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A point of interest a user taps. The stand-in shows none, so it never hands one out.
 */
public final class MapPoi {

    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
