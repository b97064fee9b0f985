/*
 * Adds a list of fence entries to the fields it inherits from BaseHttpBean. The list stays null
 * until it is set.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The old server's fence settings of a watch.
 */
public class FenceListResultBean extends BaseHttpBean {

    private List<FenceVO> fenceList;

    public List<FenceVO> getFenceList() {
        return fenceList;
    }

    public void setFenceList(List<FenceVO> fenceList) {
        this.fenceList = fenceList;
    }
}
