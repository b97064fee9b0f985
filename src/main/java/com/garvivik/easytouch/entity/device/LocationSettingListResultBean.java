/*
 * Adds locateTimerList, a list of LocationSettingVO entries, to the BaseHttpBean response fields;
 * the list is null until setLocateTimerList is called and is returned without copying.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class LocationSettingListResultBean extends BaseHttpBean {

    private List<LocationSettingVO> locateTimerList;

    public List<LocationSettingVO> getLocateTimerList() {
        return locateTimerList;
    }

    public void setLocateTimerList(List<LocationSettingVO> locateTimerList) {
        this.locateTimerList = locateTimerList;
    }
}
