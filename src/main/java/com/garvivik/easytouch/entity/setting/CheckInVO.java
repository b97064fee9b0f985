/*
 * Holds one check-in day's time exactly as the server sends it, as text.
 */
package com.garvivik.easytouch.entity.setting;

/**
 * One check-in day.
 */
public class CheckInVO {

    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
