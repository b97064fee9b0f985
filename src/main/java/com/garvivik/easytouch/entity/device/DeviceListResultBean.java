/*
 * Adds deviceList, a list of DeviceVO entries, to the BaseHttpBean response fields; the getter
 * returns the stored list itself, not a copy.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class DeviceListResultBean extends BaseHttpBean {


    private List<DeviceVO> deviceList;

    public List<DeviceVO> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceVO> deviceList) {
        this.deviceList = deviceList;
    }


}
