/*
 * Holds the new server's last position of a watch. Unlike LocationVO, its device field is
 * deviceID, the address is under location and voltage is an int.
 */
package com.garvivik.easytouch.entity.homepage;

/**
 * A watch's last position in GCJ-02 coordinates, its address and its battery level.
 */
public class T9S4GLocationBean {

    private String deviceID;
    /**
     * Coordinates are text and must be parsed before use; a missing value stays null.
     */
    private String lat;
    private String lng;
    private String location;
    private int voltage;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }
}
