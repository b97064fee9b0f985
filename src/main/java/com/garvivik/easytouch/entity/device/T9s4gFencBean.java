/*
 * Holds the fence and the watch's last position side by side. The coordinates are strings that
 * must be parsed before use, while radius and switch are ints.
 */
package com.garvivik.easytouch.entity.device;

/**
 * A watch's fence (fence_* fields, GCJ-02) and the watch's last position (lat, lng). fence_switch 1
 * is on.
 */
public class T9s4gFencBean {

    private String fence_location;
    /**
     * This is an int, unlike the string radius of FenceVO. It reads 0 when no radius was set,
     * which cannot be told apart from a real zero.
     */
    private int fence_radius;
    /**
     * This reads 0 until set, which is not the on value 1, so an unfilled object counts as off.
     */
    private int fence_switch;
    private String fence_lat;
    private String fence_lng;
    /**
     * This is the watch's position, not the fence centre. Use fence_lat and fence_lng for the
     * fence.
     */
    private String lat;
    private String lng;

    public String getFence_location() {
        return fence_location;
    }

    public void setFence_location(String fence_location) {
        this.fence_location = fence_location;
    }

    public int getFence_radius() {
        return fence_radius;
    }

    public void setFence_radius(int fence_radius) {
        this.fence_radius = fence_radius;
    }

    public int getFence_switch() {
        return fence_switch;
    }

    public void setFence_switch(int fence_switch) {
        this.fence_switch = fence_switch;
    }

    public String getFence_lat() {
        return fence_lat;
    }

    public void setFence_lat(String fence_lat) {
        this.fence_lat = fence_lat;
    }

    public String getFence_lng() {
        return fence_lng;
    }

    public void setFence_lng(String fence_lng) {
        this.fence_lng = fence_lng;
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
}
