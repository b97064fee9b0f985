/*
 * Wraps the topic categories, given as ToplistBean items from the protocol package, with the new
 * server's code and msg, in the same shape as TopicListResultBean.
 */
package com.garvivik.easytouch.entity.scoialcircles;

import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's topic categories: code "200" means success.
 */
public class ToplistNewResponse extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Null until set; getData returns the list itself, so a caller's changes show here.
     */
    private List<ToplistBean> data;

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

    public List<ToplistBean> getData() {
        return data;
    }

    public void setData(List<ToplistBean> data) {
        this.data = data;
    }
}
