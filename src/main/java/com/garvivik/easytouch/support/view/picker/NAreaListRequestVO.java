package com.garvivik.easytouch.support.view.picker;

/**
 * One region-list request of the new server: the regions of a level ("1" province, "2" city, "3"
 * county) under the region pid (none for provinces).
 */
public class NAreaListRequestVO {

    private String level;
    private String pid;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
