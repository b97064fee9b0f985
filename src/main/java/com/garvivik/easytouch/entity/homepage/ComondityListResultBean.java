/*
 * Wraps a page of a shop's commodities with the new server's code and msg; data is a
 * ComondityPageBean, so the items sit one level deeper, at getData().getData().
 */
package com.garvivik.easytouch.entity.homepage;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's page of a shop's commodities: code "200" means success.
 */
public class ComondityListResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Either level can be null until set.
     */
    private ComondityPageBean data;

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

    public ComondityPageBean getData() {
        return data;
    }

    public void setData(ComondityPageBean data) {
        this.data = data;
    }
}
