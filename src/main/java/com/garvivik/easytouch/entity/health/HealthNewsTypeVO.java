package com.garvivik.easytouch.entity.health;

/**
 * One health news type: its picture and its name.
 */
public class HealthNewsTypeVO {

    private String imgurl;
    private String type;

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
