package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's blood oxygen alarm range of a watch: code "200" means success.
 */
public class OxygenResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    private OxygenBean data;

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

    public OxygenBean getData() {
        return data;
    }

    public void setData(OxygenBean data) {
        this.data = data;
    }
}
