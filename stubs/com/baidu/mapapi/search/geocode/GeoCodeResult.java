/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * an address's point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * The answer to a forward geocoding request. Nothing in the app asks for one, so the stand-in
 * never makes it; it exists for OnGetGeoCoderResultListener.
 */
public class GeoCodeResult extends SearchResult {

    private String address;

    public String getAddress() {
        return address;
    }
}
