/*
 * Wraps one ServiceInfoBean in the new server's reply. Its own code and msg sit beside the
 * return_code and return_msg inherited from BaseHttpBean.
 */
package com.garvivik.easytouch.entity.service;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's login details of a user's shop: code "200" means success.
 */
public class ServiceInfoResult extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Stays null unless the reply sets it, so check it before reading the shop's details.
     */
    private ServiceInfoBean data;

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

    public ServiceInfoBean getData() {
        return data;
    }

    public void setData(ServiceInfoBean data) {
        this.data = data;
    }
}
