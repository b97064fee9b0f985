/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * the map behind a map view.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps what a real map would draw: its status (centre and zoom), the overlays added since the
 * last clear, and the click listener, which hears a tap on the map view at the map's centre.
 */
public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private OnMapClickListener clickListener;

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    /** The overlays added since the last clear, in order (the stand-in's picture of the map). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap on the map view: the listener hears the map's centre. False when nobody listens. */
    boolean click() {
        if (clickListener == null) {
            return false;
        }
        clickListener.onMapClick(mapStatus.target);
        return true;
    }
}
