/*
 * Holds one decoded reply with a user's topics. data stays null until set, so a failed reply may
 * carry no list at all.
 */
package com.garvivik.easytouch.entity.MakeFriends;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's list of topics one user posted: code "200" means success.
 */
public class UserActResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    private List<UserActBean> data;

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

    public List<UserActBean> getData() {
        return data;
    }

    public void setData(List<UserActBean> data) {
        this.data = data;
    }
}
