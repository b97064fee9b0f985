/*
 * Adds peSettingList, a list of StepSettingVO entries, to the BaseHttpBean response fields; the
 * hrMsgList in HrAlarmResultBean uses the same element type.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class StepSettingListResultBean extends BaseHttpBean {

    private List<StepSettingVO> peSettingList;

    public List<StepSettingVO> getPeSettingList() {
        return peSettingList;
    }

    public void setPeSettingList(List<StepSettingVO> peSettingList) {
        this.peSettingList = peSettingList;
    }
}
