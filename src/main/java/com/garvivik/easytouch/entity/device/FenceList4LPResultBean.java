/*
 * Adds fenceList, a list of Fence4LPVO entries, to the BaseHttpBean response fields; the list is
 * null until setFenceList is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class FenceList4LPResultBean extends BaseHttpBean {

    private List<Fence4LPVO> fenceList;

    public List<Fence4LPVO> getFenceList() {
        return fenceList;
    }

    public void setFenceList(List<Fence4LPVO> fenceList) {
        this.fenceList = fenceList;
    }
}
