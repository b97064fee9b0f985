/*
 * Carries one circular fence with every value as a string. The reader must parse lat, lng and
 * radius into numbers before using them.
 */
package com.garvivik.easytouch.entity.device;

/**
 * A round fence: centre lat/lng, radius in metres, status "1" on or "2" off, and its address.
 */
public class FenceVO {

    private String imei;
    private String lat;
    private String lng;
    /**
     * This is a string such as "500" for 500 metres, so parse it before comparing distances.
     */
    private String radius;
    /**
     * This is text, not a number. Nothing here checks that it holds only the two documented codes.
     */
    private String status;
    private String location;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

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

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
