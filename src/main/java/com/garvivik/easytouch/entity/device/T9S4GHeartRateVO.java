/*
 * Holds one reading and its time, both as strings. The snake-case heart_rate here differs from the
 * camel-case heartRate of the older record type, so the two cannot be swapped field for field.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One heart rate record of a 4G watch.
 */
public class T9S4GHeartRateVO {

    private String heart_rate;
    private String created_at;

    public String getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate(String heart_rate) {
        this.heart_rate = heart_rate;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
