package com.garvivik.easytouch.entity.common;

import java.io.Serializable;

/**
 * One function tile. itemcod picks what a tap opens, itemcode is the code handed to the opened
 * screen; imgPath is a picture URL or, for local tiles, a drawable id. showRedCircle 1 shows a dot.
 */
public class ModuleVO implements Serializable {

    private String id;
    private String itemcod;
    private String itemcode;
    private String itemname;
    private String url;
    private Object imgPath;
    private int showRedCircle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemcod() {
        return itemcod;
    }

    public void setItemcod(String itemcod) {
        this.itemcod = itemcod;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getImgPath() {
        return imgPath;
    }

    public void setImgPath(Object imgPath) {
        this.imgPath = imgPath;
    }

    public int getShowRedCircle() {
        return showRedCircle;
    }

    public void setShowRedCircle(int showRedCircle) {
        this.showRedCircle = showRedCircle;
    }
}
