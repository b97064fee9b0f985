/*
 * A plain holder that pairs one heart rate reading with the time it was recorded. Both are kept as
 * strings exactly as they were set.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One heart rate record of an old watch.
 */
public class HeartRateVO {

    /**
     * This is text, not a number, so convert it before charting or comparing readings.
     */
    private String heartRate;
    private String create_time;

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
