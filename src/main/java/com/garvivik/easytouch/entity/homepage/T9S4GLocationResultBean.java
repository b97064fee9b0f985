/*
 * Wraps a watch's last position, a single T9S4GLocationBean, with the new server's code and msg;
 * success is read from code, not from the inherited return_code.
 */
package com.garvivik.easytouch.entity.homepage;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's last position of a watch: code "200" means success.
 */
public class T9S4GLocationResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Null until set, so check code before reading it.
     */
    private T9S4GLocationBean data;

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

    public T9S4GLocationBean getData() {
        return data;
    }

    public void setData(T9S4GLocationBean data) {
        this.data = data;
    }
}
