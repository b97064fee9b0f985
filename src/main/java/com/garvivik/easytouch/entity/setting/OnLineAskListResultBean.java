/*
 * Extends BaseHttpBean with one list of OnLineAskVO entries; the setter stores the caller's list
 * reference and the getter returns that same reference.
 */
package com.garvivik.easytouch.entity.setting;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class OnLineAskListResultBean  extends BaseHttpBean {
    private List<OnLineAskVO> onlineAskList;

    public List<OnLineAskVO> getOnlineAskList() {
        return onlineAskList;
    }

    public void setOnlineAskList(List<OnLineAskVO> onlineAskList) {
        this.onlineAskList = onlineAskList;
    }
}
