/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * describes a circle.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A circle's centre and radius. Fill and stroke are accepted and dropped (nothing is drawn).
 */
public final class CircleOptions extends OverlayOptions {

    private LatLng center;
    private int radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Circle(center, radius);
    }
}
