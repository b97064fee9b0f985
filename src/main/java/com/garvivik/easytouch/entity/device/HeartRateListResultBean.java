/*
 * Adds heartRateList, a list of HeartRateVO entries, to the BaseHttpBean response fields; the
 * getter returns the stored reference rather than a copy.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HeartRateListResultBean extends BaseHttpBean {

    private List<HeartRateVO> heartRateList;


    public List<HeartRateVO> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<HeartRateVO> heartRateList) {
        this.heartRateList = heartRateList;
    }
}
