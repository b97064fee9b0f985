/*
 * A plain holder of a measuring schedule for the watch named by imei. Start, end and interval are
 * all strings, with no check that the end falls after the start.
 */
package com.garvivik.easytouch.entity.device;

/**
 * A measuring schedule of a watch: start, end and interval.
 */
public class StepSettingVO {

    private String imei;
    private String stime;
    private String etime;
    /**
     * Unlike min in the upload schedule, this field fixes no unit. The reader must know which unit
     * the other side expects.
     */
    private String interval_time;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(String interval_time) {
        this.interval_time = interval_time;
    }
}
