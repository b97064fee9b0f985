/*
 * Carries one flat list of regions rather than a tree: each NAreaListBean holds only an int id, a
 * name and a local checked flag, so the list covers a single level.
 */
package com.garvivik.easytouch.support.view.picker;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's regions of one level under a parent: code "200" means success.
 */
public class NAreaListResponseVO extends BaseHttpBean {

    /**
     * Kept as a string, so a success test compares text such as "200", not a number.
     */
    private String code;
    private String msg;
    private List<NAreaListBean> data;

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

    public List<NAreaListBean> getData() {
        return data;
    }

    public void setData(List<NAreaListBean> data) {
        this.data = data;
    }
}
