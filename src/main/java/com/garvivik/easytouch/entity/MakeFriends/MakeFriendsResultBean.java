/*
 * Holds one decoded reply of the friend square. The fields are null until set, so data may be null
 * as well as empty when code is not "200".
 */
package com.garvivik.easytouch.entity.MakeFriends;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's friend square page: code "200" means success, data holds the users shown.
 */
public class MakeFriendsResultBean extends BaseHttpBean {

    /**
     * Kept as a String, so callers compare it with "200" as text.
     */
    private String code;
    private String msg;
    private List<MakeFriendsBean> data;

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

    public List<MakeFriendsBean> getData() {
        return data;
    }

    public void setData(List<MakeFriendsBean> data) {
        this.data = data;
    }
}
