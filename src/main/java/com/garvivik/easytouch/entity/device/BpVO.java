/*
 * Two text fields kept as received. Neither the reading nor the time is parsed, so callers split
 * or convert them themselves.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One blood pressure alarm record of an old watch.
 */
public class BpVO {

    private String bloodPressure;
    private String create_time;

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
