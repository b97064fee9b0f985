/*
 * A plain holder of one watch's sleep-mode window, filled and read through its getters and setters
 * by other code. All four fields are strings, so nothing here checks the time format.
 */
package com.garvivik.easytouch.entity.device;

/**
 * A watch's sleep mode: start and end as "HH:mm:ss", sleep_type "1" on or "0" off.
 */
public class DormancyVO {

    private String imei;
    private String start_time;
    private String end_time;
    /**
     * This is kept as text, not a boolean, so callers compare it with the string values. Anything
     * other than the two documented values is stored as given.
     */
    private String sleep_type;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSleep_type() {
        return sleep_type;
    }

    public void setSleep_type(String sleep_type) {
        this.sleep_type = sleep_type;
    }
}
