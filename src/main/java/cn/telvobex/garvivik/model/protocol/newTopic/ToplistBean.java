/*
 * Holds a category's id, name and img_url as a serializable bean with a getter and setter each.
 * Unlike TopMsgBean it keeps Object's equals and hashCode, so two instances with the same id stay
 * distinct.
 */
package cn.telvobex.garvivik.model.protocol.newTopic;

import java.io.Serializable;

/**
 * One topic category of the new server.
 */
public class ToplistBean implements Serializable {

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
