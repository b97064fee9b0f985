package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's blood pressure alarm range of a watch: code "200" means success.
 */
public class BloodResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    private BloodBean data;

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

    public BloodBean getData() {
        return data;
    }

    public void setData(BloodBean data) {
        this.data = data;
    }
}
