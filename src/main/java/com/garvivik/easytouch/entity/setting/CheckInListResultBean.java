/*
 * Response bean with one list of CheckInVO entries under reachList, exposed by a plain getter and
 * setter; it stays null until set.
 */
package com.garvivik.easytouch.entity.setting;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class CheckInListResultBean extends BaseHttpBean {
    private List<CheckInVO> reachList;

    public List<CheckInVO> getReachList() {
        return reachList;
    }

    public void setReachList(List<CheckInVO> reachList) {
        this.reachList = reachList;
    }
}
