package com.garvivik.easytouch.entity.health;

/**
 * One package of a hospital: its name and its discount text.
 */
public class HospitalPackageVO {

    private String name;
    private String zhekou;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZhekou() {
        return zhekou;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }
}
