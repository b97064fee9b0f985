/*
 * Adds speedList to the BaseHttpBean response fields, using SOSVO as its element type, the same
 * type that SosPhoneListResultBean holds.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class SpeedPhoneListResultBean extends BaseHttpBean {

    private List<SOSVO> speedList;

    public List<SOSVO> getSpeedList() {
        return speedList;
    }

    public void setSpeedList(List<SOSVO> speedList) {
        this.speedList = speedList;
    }
}
