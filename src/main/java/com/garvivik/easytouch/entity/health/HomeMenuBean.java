package com.garvivik.easytouch.entity.health;

import java.io.Serializable;

/**
 * One service type: the grid shows name and img_url, id selects its sub-types and shops.
 */
public class HomeMenuBean implements Serializable {

    private int id;
    private String name;
    private String img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
