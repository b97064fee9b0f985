/*
 * Holds a response with code, msg, status and a list of T9S4GBean entries. When the code is "200",
 * setCode also calls the inherited setReturn_code("0").
 */
package com.garvivik.easytouch.entity.homepage;

import com.garvivik.easytouch.entity.device.T9S4GBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class T9S4GListResultBean extends BaseHttpBean {
    private String code;
    private String msg;
    private String status;
    private List<T9S4GBean> data;

    public String getCode() {
        return code;
    }

    /**
     * Only the exact text "200" triggers setReturn_code("0"), and any other code leaves
     * return_code as it was. A null code throws a NullPointerException from equals before the
     * field is stored.
     */
    public void setCode(String code) {
        if (code.equals("200")) {
            super.setReturn_code("0");
        }
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<T9S4GBean> getData() {
        return data;
    }

    public void setData(List<T9S4GBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "T9S4GListResultBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
