package com.garvivik.easytouch.entity.device;

/**
 * A sit-down reminder or sleep time of a watch: start and end as "HH:mm:ss", status "1" on.
 */
public class SitDownVO {

    private String imei;
    private String stime;
    private String etime;
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
