/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * finds addresses.
 */
package com.baidu.mapapi.search.geocode;

import java.util.Locale;

/**
 * Reverse geocoding without map data: a point's address is the point itself, "lat,lng", and the
 * listener hears it at once.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when no listener is set; a request without a point is not found. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null) {
            return false;
        }
        String address = option.location == null ? null
                : String.format(Locale.ROOT, "%.6f,%.6f", option.location.latitude, option.location.longitude);
        listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address));
        return true;
    }

    /** Drops the listener: a destroyed coder answers no more requests. */
    public void destroy() {
        listener = null;
    }
}
