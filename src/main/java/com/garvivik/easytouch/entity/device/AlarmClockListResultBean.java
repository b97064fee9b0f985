/*
 * Adds a list of DevAlarm entries, a type from an imported library package, to the BaseHttpBean
 * response fields; the list stays null until it is set.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.zendatro.csslibrary.DevAlarm;

import java.util.List;

public class AlarmClockListResultBean extends BaseHttpBean {

    private List<DevAlarm> list;

    public List<DevAlarm> getList() {
        return list;
    }

    public void setList(List<DevAlarm> list) {
        this.list = list;
    }
}
