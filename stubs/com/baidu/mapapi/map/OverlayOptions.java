/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * what to draw on a map.
 */
package com.baidu.mapapi.map;

/**
 * Describes an overlay; BaiduMap.addOverlay makes and keeps it.
 */
public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}
