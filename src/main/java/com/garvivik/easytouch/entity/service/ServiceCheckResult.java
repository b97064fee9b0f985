package com.garvivik.easytouch.entity.service;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's yes/no answer about a user's shop (is a provider, has joined): code "200" means
 * success.
 */
public class ServiceCheckResult extends BaseHttpBean {

    private String code;
    private String msg;
    private boolean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
