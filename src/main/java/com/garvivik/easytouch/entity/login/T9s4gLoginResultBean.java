package com.garvivik.easytouch.entity.login;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's reply to a login: code "200" means success, data holds the user.
 */
public class T9s4gLoginResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    private T9s4gLoginBean data;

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

    public T9s4gLoginBean getData() {
        return data;
    }

    public void setData(T9s4gLoginBean data) {
        this.data = data;
    }
}
