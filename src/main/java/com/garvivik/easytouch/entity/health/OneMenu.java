package com.garvivik.easytouch.entity.health;

import java.io.Serializable;

/**
 * One article type: the menu grid shows title and img_url, id selects its articles.
 */
public class OneMenu implements Serializable {

    private int id;
    private String title;
    private String img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
