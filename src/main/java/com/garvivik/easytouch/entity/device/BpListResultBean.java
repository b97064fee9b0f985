/*
 * Adds bpMsgList, a list of BpVO entries, to the BaseHttpBean response fields; the list is null
 * until setBpMsgList is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class BpListResultBean extends BaseHttpBean {

    private List<BpVO> bpMsgList;

    public List<BpVO> getBpMsgList() {
        return bpMsgList;
    }

    public void setBpMsgList(List<BpVO> bpMsgList) {
        this.bpMsgList = bpMsgList;
    }
}
