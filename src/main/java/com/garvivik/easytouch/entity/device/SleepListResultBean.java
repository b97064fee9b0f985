/*
 * Adds sleepMsgList, a list of SleepVO entries, to the BaseHttpBean response fields; it is null
 * until setSleepMsgList is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class SleepListResultBean extends BaseHttpBean {

    private List<SleepVO> sleepMsgList;

    public List<SleepVO> getSleepMsgList() {
        return sleepMsgList;
    }

    public void setSleepMsgList(List<SleepVO> sleepMsgList) {
        this.sleepMsgList = sleepMsgList;
    }
}
