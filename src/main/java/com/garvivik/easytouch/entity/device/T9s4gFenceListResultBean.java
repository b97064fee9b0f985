/*
 * Adds code, msg and a single fence object to the fields inherited from BaseHttpBean. Despite List
 * in its name, data holds one fence, not a list.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's fence of a watch: code "200" means success.
 */
public class T9s4gFenceListResultBean extends BaseHttpBean {

    /**
     * This is a string, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;
    private T9s4gFencBean data;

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

    public T9s4gFencBean getData() {
        return data;
    }

    public void setData(T9s4gFencBean data) {
        this.data = data;
    }
}
