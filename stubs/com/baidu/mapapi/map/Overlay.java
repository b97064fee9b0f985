/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * something drawn on a map.
 */
package com.baidu.mapapi.map;

/**
 * An overlay a map keeps; addOverlay returns a Marker, Polyline or Circle.
 */
public abstract class Overlay {

    Overlay() {
    }
}
