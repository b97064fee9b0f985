/*
 * Adds bsMsgList to the BaseHttpBean response fields; each BsVO entry holds a bloodSugar string
 * and a create_time string.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class BsListResultBean extends BaseHttpBean {

    private List<BsVO> bsMsgList;

    public List<BsVO> getBsMsgList() {
        return bsMsgList;
    }

    public void setBsMsgList(List<BsVO> bsMsgList) {
        this.bsMsgList = bsMsgList;
    }
}
