package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's answer whether an IMEI is bound, with the wearer's details if it is.
 */
public class BindInfoResult extends BaseHttpBean {

    private String code;
    private String msg;
    private BindInfo data;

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

    public BindInfo getData() {
        return data;
    }

    public void setData(BindInfo data) {
        this.data = data;
    }
}
