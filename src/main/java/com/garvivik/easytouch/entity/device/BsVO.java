/*
 * Holds one blood-sugar reading as two strings, the value and its create_time. Neither is parsed
 * here, so format checks happen wherever the values are read.
 */
package com.garvivik.easytouch.entity.device;

public class BsVO {

    private String bloodSugar;
    private String create_time;

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
