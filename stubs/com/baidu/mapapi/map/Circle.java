/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a circle on a map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A circle around a centre, radius in metres.
 */
public final class Circle extends Overlay {

    private final LatLng center;
    private final int radius;

    Circle(LatLng center, int radius) {
        this.center = center;
        this.radius = radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }
}
