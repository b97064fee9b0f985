/*
 * Has the same two string fields as the SOS contact type, but as a separate class. A change to one
 * type does not carry over to the other.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One phone book entry of a watch.
 */
public class T9s4gSpeedPhoneBean {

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
