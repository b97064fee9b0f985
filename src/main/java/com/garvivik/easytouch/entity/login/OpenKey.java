package com.garvivik.easytouch.entity.login;

/**
 * What the old server's openKey carries, as JSON with these field names.
 */
public class OpenKey {

    private String encodeType;
    private String username;
    private String password;
    private String openId;

    public void setEncodeType(String encodeType) {
        this.encodeType = encodeType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
