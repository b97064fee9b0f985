/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a change of map status.
 */
package com.baidu.mapapi.map;

/**
 * The status a map takes on BaiduMap.setMapStatus.
 */
public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
