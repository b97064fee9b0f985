package com.garvivik.easytouch.entity;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's plain reply: code "200" means success, msg says what happened.
 */
public class T9S4GResultBean extends BaseHttpBean {
    private String code;
    private String msg;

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
}
