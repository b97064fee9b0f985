/*
 * Holds one decoded reply that carries friendships or requests. data stays null until set, so
 * callers should check both code and data before they read the list.
 */
package com.garvivik.easytouch.entity.MakeFriends;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's friend list or friend request list: code "200" means success.
 */
public class RecevieFriendsResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    private List<RecevieFriendsBean> data;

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

    public List<RecevieFriendsBean> getData() {
        return data;
    }

    public void setData(List<RecevieFriendsBean> data) {
        this.data = data;
    }
}
