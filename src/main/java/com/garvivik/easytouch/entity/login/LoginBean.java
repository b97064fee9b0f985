package com.garvivik.easytouch.entity.login;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's reply to a login: the user's id (the id every reply may carry), nickname and
 * head icon.
 */
public class LoginBean extends BaseHttpBean {

    private String nickname;
    private String headerIcon;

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
