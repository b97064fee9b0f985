/*
 * A plain holder of ten text fields about the wearer, each with a getter and a setter. Nothing
 * here validates or converts any value, so callers get back exactly what was set or received.
 */
package com.garvivik.easytouch.entity.device;

/**
 * The wearer's details stored for a bound watch. sex is "1" or "0".
 */
public class BindInfo {

    private String true_name;
    private String phone;
    private String id_card;
    /**
     * Held as text and never checked here, so any value other than "1" or "0" passes through
     * unchanged.
     */
    private String sex;
    private String address;
    private String area_name;
    /**
     * The four region ids are stored independently; nothing here ties them to one another or to
     * area_name.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String street_id;

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }
}
