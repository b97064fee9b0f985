/*
 * Holds one track point with latitude, longitude, address and time, all as strings. The reader
 * must parse lat and lng before drawing the point.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One point of a watch's track, in GCJ-02 coordinates, with its address.
 */
public class T9s4gDeviceTraceBean {

    /**
     * This value is in GCJ-02. Plotting it on a WGS-84 map needs a conversion first, or the point
     * lands offset.
     */
    private String lat;
    private String lng;
    private String location;
    private String created_at;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
