/*
 * Holds the new server's reply for a page of health articles: a status code, a message and the
 * articles as HealthArticleListBean items. Its own code and msg are separate from the return_code
 * and return_msg inherited from BaseHttpBean, so success is read from getCode.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's page of health articles: code "200" means success.
 */
public class HealthArticleListResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Null until set; getData returns this same list, not a copy.
     */
    private List<HealthArticleListBean> data;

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

    public List<HealthArticleListBean> getData() {
        return data;
    }

    public void setData(List<HealthArticleListBean> data) {
        this.data = data;
    }
}
