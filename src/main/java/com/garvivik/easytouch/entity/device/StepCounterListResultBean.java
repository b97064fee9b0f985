/*
 * Adds peList, a list of StepVO entries, to the BaseHttpBean response fields; it is null until
 * setPeList is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class StepCounterListResultBean extends BaseHttpBean {

    private List<StepVO> peList;

    public List<StepVO> getPeList() {
        return peList;
    }

    public void setPeList(List<StepVO> peList) {
        this.peList = peList;
    }
}
