/*
 * Adds code, msg and the list of phone book entries to the fields inherited from BaseHttpBean. The
 * list is null until set, so check it before iterating.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's phone book of a watch: code "200" means success.
 */
public class T9s4gSpeedPhoneListResultBean extends BaseHttpBean {

    /**
     * This is a string, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;
    private List<T9s4gSpeedPhoneBean> data;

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

    public List<T9s4gSpeedPhoneBean> getData() {
        return data;
    }

    public void setData(List<T9s4gSpeedPhoneBean> data) {
        this.data = data;
    }
}
