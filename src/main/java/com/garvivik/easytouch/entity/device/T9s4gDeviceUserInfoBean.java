/*
 * Holds the wearer's details for the watch named by imei. Every field is a string except sex, an
 * int that reads 0 until set.
 */
package com.garvivik.easytouch.entity.device;

/**
 * The wearer's details of a 4G watch. sex 1 is the first choice on the form.
 */
public class T9s4gDeviceUserInfoBean {

    private String imei;
    private String phone;
    private String true_name;
    private String id_card;
    /**
     * This is an int here but a string in the older combined record, so moving a value between
     * them needs a conversion. The default 0 is not the first form choice, which is 1.
     */
    private int sex;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
