/*
 * Holds one blood pressure reading as strings: the upper value, the lower value and the time. Each
 * must be parsed before comparing or charting.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One blood pressure record of a 4G watch.
 */
public class T9s4gXyBean {

    /**
     * This is kept apart from low_pressure. Nothing here checks that it is the larger of the two.
     */
    private String high_pressure;
    private String low_pressure;
    private String created_at;

    public String getHigh_pressure() {
        return high_pressure;
    }

    public void setHigh_pressure(String high_pressure) {
        this.high_pressure = high_pressure;
    }

    public String getLow_pressure() {
        return low_pressure;
    }

    public void setLow_pressure(String low_pressure) {
        this.low_pressure = low_pressure;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
