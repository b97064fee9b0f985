/*
 * A plain holder of an upload schedule with no imei of its own, so the caller must track which
 * watch it belongs to.
 */
package com.garvivik.easytouch.entity.device;

/**
 * A watch's location upload schedule: start, end and interval in minutes.
 */
public class LocationSettingVO {

    private String stime;
    private String etime;
    /**
     * This is the interval in minutes as text, for example "10" for every ten minutes.
     */
    private String min;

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

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
