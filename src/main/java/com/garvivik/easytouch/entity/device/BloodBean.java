package com.garvivik.easytouch.entity.device;

/**
 * Blood pressure alarm range. Each field holds two numbers as "a,b".
 */
public class BloodBean {

    private String blood_up;
    private String blood_down;

    public String getBlood_up() {
        return blood_up;
    }

    public void setBlood_up(String blood_up) {
        this.blood_up = blood_up;
    }

    public String getBlood_down() {
        return blood_down;
    }

    public void setBlood_down(String blood_down) {
        this.blood_down = blood_down;
    }
}
