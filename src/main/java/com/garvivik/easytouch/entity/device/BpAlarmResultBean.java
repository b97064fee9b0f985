/*
 * Adds bpSettingList, a list of BpAlarmSettingVO entries, to the BaseHttpBean response fields; the
 * getter returns the stored reference, not a copy.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class BpAlarmResultBean extends BaseHttpBean {
    private List<BpAlarmSettingVO> bpSettingList;

    public List<BpAlarmSettingVO> getBpSettingList() {
        return bpSettingList;
    }

    public void setBpSettingList(List<BpAlarmSettingVO> bpSettingList) {
        this.bpSettingList = bpSettingList;
    }
}
