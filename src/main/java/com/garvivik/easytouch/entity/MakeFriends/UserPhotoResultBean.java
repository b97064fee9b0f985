/*
 * Holds one decoded reply with a user's photos. The select flags in each UserPhotoBean start
 * false, whatever the reply.
 */
package com.garvivik.easytouch.entity.MakeFriends;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's list of one user's photos: code "200" means success.
 */
public class UserPhotoResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    private List<UserPhotoBean> data;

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

    public List<UserPhotoBean> getData() {
        return data;
    }

    public void setData(List<UserPhotoBean> data) {
        this.data = data;
    }
}
