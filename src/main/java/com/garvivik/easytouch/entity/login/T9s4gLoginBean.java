/*
 * Holds the user that the new server's login returns: identity, display details and address. As a
 * Serializable it can go into an Intent or Bundle, and its field names are the JSON keys both in
 * the reply and in the copy kept in the preferences.
 */
package com.garvivik.easytouch.entity.login;

import java.io.Serializable;

/**
 * A user of the new server as its login returns it; it is kept in the preferences as JSON.
 */
public class T9s4gLoginBean implements Serializable {

    /**
     * Renaming any field changes its JSON key, so a copy already saved in the preferences would no
     * longer fill that field. No serialVersionUID is declared, so Java serialization also ties
     * saved copies to the class's current shape.
     */
    private String uuid;
    private String account;
    private String nickname;
    private String tag;
    private String symbol;
    private String img_url;
    private String address;
    /**
     * The four region ids are ints, so an id that is never set stays 0 rather than null, and
     * nothing here tells that 0 apart from a real id.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    private int street_id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getStreet_id() {
        return street_id;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }
}
