/*
 * Holds one shop's details as the new server lists them. Because it is Serializable, a whole shop
 * can be put into an Intent extra or a Bundle.
 */
package com.garvivik.easytouch.entity.homepage;

import java.io.Serializable;

/**
 * One shop. score is a number as text, distance is in metres, lat/lng are GCJ-02.
 */
public class ShopItemBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape; adding or
     * removing a field makes copies serialized before the change unreadable.
     */
    private String id;
    private String name;
    private String address;
    private String img_url;
    private String score;
    /**
     * The only numeric field, a double in metres: for example 1530.0 is 1.53 km.
     */
    private double distance;
    private String desc;
    private String time;
    private String phone;
    /**
     * lat and lng are text; Double.parseDouble is needed before they go to a map, and it throws on
     * a null or empty value.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
