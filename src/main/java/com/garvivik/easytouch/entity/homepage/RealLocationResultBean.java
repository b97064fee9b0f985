/*
 * Wraps a list of LocationVO entries under realLocList beside the BaseHttpBean fields. The list is
 * null until it is set and is stored exactly as passed.
 */
package com.garvivik.easytouch.entity.homepage;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class RealLocationResultBean extends BaseHttpBean {
    private List<LocationVO>realLocList;

    public List<LocationVO> getRealLocList() {
        return realLocList;
    }

    public void setRealLocList(List<LocationVO> realLocList) {
        this.realLocList = realLocList;
    }
}
