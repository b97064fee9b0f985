package com.garvivik.easytouch.entity.device;

/**
 * One entry of a 4G watch's phone book, as sent in the phone_book query value.
 */
public class PhoneBook {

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
