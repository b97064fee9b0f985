/*
 * Plain holder for one blood-pressure alert setting. All five fields are strings, so maxBp and
 * minBp are stored as text, and any numeric check or comparison happens outside this class.
 */
package com.garvivik.easytouch.entity.device;

/*
 * 血压预警设置
 * */
public class BpAlarmSettingVO {

    /**
     * device_id and imei are kept as separate fields, and both are null until set.
     */
    private String device_id;
    private String maxBp;
    private String minBp;
    private String id;
    private String imei;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getMaxBp() {
        return maxBp;
    }

    public void setMaxBp(String maxBp) {
        this.maxBp = maxBp;
    }

    public String getMinBp() {
        return minBp;
    }

    public void setMinBp(String minBp) {
        this.minBp = minBp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
