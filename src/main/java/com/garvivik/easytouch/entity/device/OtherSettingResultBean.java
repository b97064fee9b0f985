/*
 * Adds one OtherSettingVO, held in data, to the BaseHttpBean response fields; data is null until
 * setData is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

public class OtherSettingResultBean extends BaseHttpBean {

    private OtherSettingVO data;

    public OtherSettingVO getData() {
        return data;
    }

    public void setData(OtherSettingVO data) {
        this.data = data;
    }
}
