/*
 * A plain holder of six text fields, each with one getter and one setter and no logic; every field
 * stays null until it is set. It is Serializable, and every field is a String, so a whole instance
 * can travel as an Intent or Bundle extra without further work.
 */
package com.garvivik.easytouch.entity.MakeFriends;

import java.io.Serializable;

/**
 * One user as the friend lists show it; uuid opens the user's profile.
 */
public class MakeFriendsBean implements Serializable {

    /**
     * Only this field identifies the user; the others are shown as they are.
     */
    private String uuid;
    private String nickname;
    private String img_url;
    private String tag;
    private String address;
    private String symbol;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
