/*
 * Holds the new server's reply that lists article types as OneMenu items, next to a status code
 * and message; the id of each OneMenu is what selects the articles of that type.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's article types: code "200" means success.
 */
public class HealthArticleTypeListResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Null until set; getData returns the list itself, so changes a caller makes show here too.
     */
    private List<OneMenu> data;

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

    public List<OneMenu> getData() {
        return data;
    }

    public void setData(List<OneMenu> data) {
        this.data = data;
    }
}
