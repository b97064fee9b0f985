package com.garvivik.easytouch.entity.health;

/**
 * One health news type: its id, its picture and its name.
 */
public class HealthNewsTypeVO {

    private int id;
    private String imgurl;
    private String type;

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
