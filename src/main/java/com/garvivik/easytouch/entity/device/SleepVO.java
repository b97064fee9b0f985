/*
 * Holds one night's sleep record with every value kept as a string. Any sum, duration or time must
 * be parsed by the reader before use.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One night's sleep record of an old watch.
 */
public class SleepVO {

    /**
     * Both quiet and deep are text with no unit stated in this class. Adding them needs a parse
     * first.
     */
    private String quiet;
    private String deep;
    private String create_time;
    /**
     * This is stored on its own, not worked out from startTime and endTime. Setting one of them
     * without the others can leave the values disagreeing.
     */
    private String duration;
    private String startTime;
    private String endTime;

    public String getQuiet() {
        return quiet;
    }

    public void setQuiet(String quiet) {
        this.quiet = quiet;
    }

    public String getDeep() {
        return deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
