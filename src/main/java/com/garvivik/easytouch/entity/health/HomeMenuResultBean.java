/*
 * Carries one level of service types as HomeMenuBean items with the new server's code and msg; it
 * is this code, not the inherited return_code, that tells success.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's service types of one level: code "200" means success.
 */
public class HomeMenuResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Each item's id selects the next level's sub-types and shops; null until set.
     */
    private List<HomeMenuBean> data;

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

    public List<HomeMenuBean> getData() {
        return data;
    }

    public void setData(List<HomeMenuBean> data) {
        this.data = data;
    }
}
