/*
 * Carries a watch's week statistics as a single T9s4gReportDetailListBean rather than a list,
 * wrapped with the new server's code and msg.
 */
package com.garvivik.easytouch.entity.healthreport;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The new server's week statistics of a watch: code "200" means success.
 */
public class T9s4gReportDetailListResultBean extends BaseHttpBean {

    private String code;
    private String msg;
    /**
     * One object, not a list; it stays null until set, so callers check it before reading the
     * week's figures.
     */
    private T9s4gReportDetailListBean data;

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

    public T9s4gReportDetailListBean getData() {
        return data;
    }

    public void setData(T9s4gReportDetailListBean data) {
        this.data = data;
    }
}
