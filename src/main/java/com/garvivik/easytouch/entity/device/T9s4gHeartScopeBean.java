/*
 * Carries a uuid with two int bounds and an int status through plain getters and setters. Nothing
 * checks that heart_down is below heart_up, and unset ints read as 0, so a 0 bound may just mean
 * unset.
 */
package com.garvivik.easytouch.entity.device;

public class T9s4gHeartScopeBean {

    private String uuid;
    private int heart_up;
    private int heart_down;
    private int heart_status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getHeart_up() {
        return heart_up;
    }

    public void setHeart_up(int heart_up) {
        this.heart_up = heart_up;
    }

    public int getHeart_down() {
        return heart_down;
    }

    public void setHeart_down(int heart_down) {
        this.heart_down = heart_down;
    }

    public int getHeart_status() {
        return heart_status;
    }

    public void setHeart_status(int heart_status) {
        this.heart_status = heart_status;
    }
}
