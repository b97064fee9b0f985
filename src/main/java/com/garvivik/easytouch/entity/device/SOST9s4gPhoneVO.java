/*
 * A plain holder of one contact's name and number as strings. Neither is checked, so an empty or
 * null phone is kept as given.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One SOS contact of a 4G watch.
 */
public class SOST9s4gPhoneVO {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
