package com.garvivik.easytouch.entity.login;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's reply to a login: the user's id, nickname and head icon.
 */
public class LoginBean extends BaseHttpBean {

    private String id;
    private String nickname;
    private String headerIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }
}
