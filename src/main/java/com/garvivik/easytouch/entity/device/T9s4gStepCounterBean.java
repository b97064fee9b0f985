/*
 * Pairs a step count with its created_at time, both kept as Strings with plain accessors, so
 * callers parse them and handle null.
 */
package com.garvivik.easytouch.entity.device;

public class T9s4gStepCounterBean {

    private String step_num;
    private String created_at;

    public String getStep_num() {
        return step_num;
    }

    public void setStep_num(String step_num) {
        this.step_num = step_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
