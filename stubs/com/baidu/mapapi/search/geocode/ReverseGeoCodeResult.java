/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a point's address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * The address found for a point; RESULT_NOT_FOUND when there is none.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
        if (address == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public String getAddress() {
        return address;
    }

    /** The stand-in knows no cities: always 0. */
    public int getCityCode() {
        return 0;
    }
}
