/*
 * Adds sosSmsList, a list of SMSSettingVO entries, to the BaseHttpBean response fields; the getter
 * returns the stored list, not a copy.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class SosSMSResultBean extends BaseHttpBean {
    private List<SMSSettingVO> sosSmsList;

    public List<SMSSettingVO> getSosSmsList() {
        return sosSmsList;
    }

    public void setSosSmsList(List<SMSSettingVO> sosSmsList) {
        this.sosSmsList = sosSmsList;
    }
}
