/*
 * Holds a watch's alarm limits as strings, keyed by imei. No check here keeps lower_limit below
 * upper_limit, so any such rule must be kept by the code that sets them.
 */
package com.garvivik.easytouch.entity.device;

/**
 * An alarm range of a watch: upper and lower limit.
 */
public class HrAlarmSettingVO {

    private String imei;
    private String upper_limit;
    private String lower_limit;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    public void setUpper_limit(String upper_limit) {
        this.upper_limit = upper_limit;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public void setLower_limit(String lower_limit) {
        this.lower_limit = lower_limit;
    }
}
