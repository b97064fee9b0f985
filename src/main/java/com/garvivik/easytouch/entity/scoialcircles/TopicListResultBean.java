/*
 * Wraps a page of topics, given as TopMsgBean items from the protocol package, with the new
 * server's code and msg. The inherited return_code and return_msg are separate fields and are not
 * the success check here.
 */
package com.garvivik.easytouch.entity.scoialcircles;

import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The new server's page of topics: code "200" means success.
 */
public class TopicListResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * Null until set; getData returns the list itself, not a copy.
     */
    private List<TopMsgBean> data;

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

    public List<TopMsgBean> getData() {
        return data;
    }

    public void setData(List<TopMsgBean> data) {
        this.data = data;
    }
}
