/*
 * Pairs one day's step count with its record time, both as strings.
 */
package com.garvivik.easytouch.entity.device;

/**
 * One day's step count of an old watch.
 */
public class StepVO {

    private String create_time;
    /**
     * This is text such as "8000", so parse it before adding days together.
     */
    private String stepCount;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }
}
