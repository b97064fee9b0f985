/*
 * Holds one record's values in a plain mutable bean. Each private field has a matching setter that
 * stores the value unchanged and a getter that returns it, with no validation, conversion or
 * derived state. No field is tied to another, so setting one never updates another. For example,
 * the fence coordinates are kept apart from lat and lng, and changing either pair leaves the other
 * as it was. Int fields read as 0 and String fields as null until set, so callers cannot tell an
 * unset int from an explicit zero.
 */
package com.garvivik.easytouch.entity.device;

public class T9S4GBean {
    private int id;
    private String uuid;
    private int user_id;
    private String device_id;
    private String imei;
    private int province_id;
    private int city_id;
    private int area_id;
    private int street_id;
    /**
     * A raw int with no range enforced here, so negative or out-of-range values pass through
     * unchanged.
     */
    private int battery;
    private String name;
    private String true_name;
    /**
     * type and sex are plain int codes with no enum or range check. An unset value reads as 0, the
     * same as an explicit 0.
     */
    private int type;
    private int sex;
    private String id_card;
    private String area_name;
    private String address;
    /**
     * Kept as a single String rather than a list, so any structure inside it must be parsed by
     * callers.
     */
    private String phone_book;
    private String phone;
    private int step_type;
    /**
     * A String, not a date type, and no format is checked on set.
     */
    private String step_time;
    /**
     * Coordinates are kept as strings, not numbers, so callers must parse them and handle null or
     * non-numeric text themselves.
     */
    private String lat;
    private String lng;
    private String location;
    private int heart_status;
    private int fence_status;
    /**
     * The fence coordinates, location, switch and radius are independent of the lat, lng and
     * location fields above, and nothing here keeps them consistent.
     */
    private String fence_lat;
    private String fence_lng;
    private String fence_location;
    private int fence_switch;
    /**
     * No unit or lower bound is enforced, and 0 is also what an unset radius reads as.
     */
    private int fence_radius;
    private int sos_switch;
    /**
     * Kept as one opaque String, so any inner format is left to callers.
     */
    private String sos_setting;
    private int day;
    private int r_type;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Accessor names keep the field's underscore, so bean introspection derives the property name
     * user_id rather than userId. The same holds for every underscored field here.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public int getStreet_id() {
        return street_id;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getBattery() {
        return battery;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card() {
        return id_card;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPhone_book(String phone_book) {
        this.phone_book = phone_book;
    }

    public String getPhone_book() {
        return phone_book;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setR_type(int r_type) {
        this.r_type = r_type;
    }

    public int getR_type() {
        return r_type;
    }

    public void setStep_type(int step_type) {
        this.step_type = step_type;
    }

    public int getStep_type() {
        return step_type;
    }

    public void setStep_time(String step_time) {
        this.step_time = step_time;
    }

    public String getStep_time() {
        return step_time;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setHeart_status(int heart_status) {
        this.heart_status = heart_status;
    }

    public int getHeart_status() {
        return heart_status;
    }

    public void setFence_status(int fence_status) {
        this.fence_status = fence_status;
    }

    public int getFence_status() {
        return fence_status;
    }

    public void setFence_lat(String fence_lat) {
        this.fence_lat = fence_lat;
    }

    public String getFence_lat() {
        return fence_lat;
    }

    public void setFence_lng(String fence_lng) {
        this.fence_lng = fence_lng;
    }

    public String getFence_lng() {
        return fence_lng;
    }

    public void setFence_location(String fence_location) {
        this.fence_location = fence_location;
    }

    public String getFence_location() {
        return fence_location;
    }

    public void setFence_switch(int fence_switch) {
        this.fence_switch = fence_switch;
    }

    public int getFence_switch() {
        return fence_switch;
    }

    public void setFence_radius(int fence_radius) {
        this.fence_radius = fence_radius;
    }

    public int getFence_radius() {
        return fence_radius;
    }

    public void setSos_switch(int sos_switch) {
        this.sos_switch = sos_switch;
    }

    public int getSos_switch() {
        return sos_switch;
    }

    public void setSos_setting(String sos_setting) {
        this.sos_setting = sos_setting;
    }

    public String getSos_setting() {
        return sos_setting;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }
}
