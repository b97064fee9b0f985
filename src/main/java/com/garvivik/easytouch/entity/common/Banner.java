package com.garvivik.easytouch.entity.common;

/**
 * One banner picture and the page it leads to.
 */
public class Banner {

    private String imgurl;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
