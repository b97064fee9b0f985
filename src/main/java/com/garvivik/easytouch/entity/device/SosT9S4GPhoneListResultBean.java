/*
 * Adds code, msg and a single payload to the fields inherited from BaseHttpBean. Despite the List
 * in its name, data is one SOST9s4gVO, not a list, and it stays null until set.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's SOS contacts of a watch: code "200" means success.
 */
public class SosT9S4GPhoneListResultBean extends BaseHttpBean {

    /**
     * This is a string, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;
    private SOST9s4gVO data;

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

    public SOST9s4gVO getData() {
        return data;
    }

    public void setData(SOST9s4gVO data) {
        this.data = data;
    }
}
