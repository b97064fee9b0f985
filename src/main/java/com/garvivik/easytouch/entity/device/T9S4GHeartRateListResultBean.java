/*
 * Adds code, msg and a list of heart rate records to the fields inherited from BaseHttpBean. The
 * list is null until it is set, so check it before iterating.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's page of heart rate records of a watch: code "200" means success.
 */
public class T9S4GHeartRateListResultBean extends BaseHttpBean {

    /**
     * This is a string, so test it with equals rather than ==.
     */
    private String code;
    private String msg;
    private List<T9S4GHeartRateVO> data;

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

    public List<T9S4GHeartRateVO> getData() {
        return data;
    }

    public void setData(List<T9S4GHeartRateVO> data) {
        this.data = data;
    }
}
