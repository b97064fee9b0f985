/*
 * Adds sosList, a list of SOSVO entries, to the BaseHttpBean response fields;
 * SpeedPhoneListResultBean uses the same SOSVO element type.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class SosPhoneListResultBean extends BaseHttpBean {

    private List<SOSVO> sosList;

    public List<SOSVO> getSosList() {
        return sosList;
    }

    public void setSosList(List<SOSVO> sosList) {
        this.sosList = sosList;
    }
}
