/*
 * Holds a shop's name and its management site's sign-in details as plain fields, filled from the
 * new server's reply and handed on as ServiceInfoResult's data.
 */
package com.garvivik.easytouch.entity.service;

/**
 * A shop's name and the account, password and address of its management site.
 */
public class ServiceInfoBean {

    private String name;
    private String account;
    /**
     * Kept as a plain String here, unlike UserVO's password, which holds a SHA-1.
     */
    private String password;
    /**
     * The site address that the account and password above belong to.
     */
    private String login_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLogin_url() {
        return login_url;
    }

    public void setLogin_url(String login_url) {
        this.login_url = login_url;
    }
}
