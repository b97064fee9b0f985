/*
 * Adds sedList and sleepList to the BaseHttpBean response fields. Both hold SitDownVO entries, so
 * only the field an entry is in tells the two lists apart.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class SitDownSettingResultBean extends BaseHttpBean {

    private List<SitDownVO> sedList;
    private List<SitDownVO> sleepList;

    public List<SitDownVO> getSedList() {
        return sedList;
    }

    public void setSedList(List<SitDownVO> sedList) {
        this.sedList = sedList;
    }

    public List<SitDownVO> getSleepList() {
        return sleepList;
    }

    public void setSleepList(List<SitDownVO> sleepList) {
        this.sleepList = sleepList;
    }
}
