package com.garvivik.easytouch.entity.homepage;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's reply to a scanned one-code: which device it is and how to bind it.
 */
public class OneCodeBindResultBean extends BaseHttpBean {

    private String device_type;
    private String device_code;
    private String onecode_id;

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getOnecode_id() {
        return onecode_id;
    }

    public void setOnecode_id(String onecode_id) {
        this.onecode_id = onecode_id;
    }
}
