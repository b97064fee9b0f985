/*
 * Holds one page's commodities as a list under data, which sits inside ComondityListResultBean's
 * own data.
 */
package com.garvivik.easytouch.entity.homepage;

import java.util.List;

/**
 * One page of commodities.
 */
public class ComondityPageBean {

    /**
     * Null until set.
     */
    private List<ComondityItemBean> data;

    public List<ComondityItemBean> getData() {
        return data;
    }

    public void setData(List<ComondityItemBean> data) {
        this.data = data;
    }
}
