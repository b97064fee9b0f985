/*
 * Carries the new server's recommended shops as the same ShopItemBean entries that
 * ShopListResultBean uses. Its own code and msg sit beside the inherited return_code and
 * return_msg.
 */
package com.garvivik.easytouch.entity.service;

import com.garvivik.easytouch.entity.homepage.ShopItemBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's recommended shops: code "200" means success.
 */
public class ServiceRecommnedResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Stays null unless the reply sets it, which is not the same as an empty list.
     */
    private List<ShopItemBean> data;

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

    public List<ShopItemBean> getData() {
        return data;
    }

    public void setData(List<ShopItemBean> data) {
        this.data = data;
    }
}
