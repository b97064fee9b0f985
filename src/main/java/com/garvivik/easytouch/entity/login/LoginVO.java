package com.garvivik.easytouch.entity.login;

import android.os.Build;

import com.garvivik.easytouch.MyApplication;

/**
 * An account and password to sign in with, and the details of this phone that the old server's
 * login takes with them. Callers set only the account and password; the phone's details are
 * fixed: an Android phone at its OS version running this app version, signing in by password
 * (loginType "0"), so with no third-party id (open_id) and no push token.
 */
public class LoginVO {

    private String username;
    private String password;
    private String device_type = "android";
    private String os_version = Build.VERSION.RELEASE;
    private String app_version = MyApplication.VERSION_NAME;
    private String loginType = "0";
    private String open_id = "";
    private String token = "";

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getToken() {
        return token;
    }
}
