/*
 * Carries one response of the whole region tree: a status code and message beside a list of
 * provinces, each nesting cities, counties and streets through their children lists.
 */
package com.garvivik.easytouch.support.view.picker;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's whole region tree (province, city, county, street): code "200" means success.
 */
public class AdressResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * The provinces at the root of the tree; it stays null until set.
     */
    private List<ProvinceBean> data;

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

    public List<ProvinceBean> getData() {
        return data;
    }

    public void setData(List<ProvinceBean> data) {
        this.data = data;
    }
}
