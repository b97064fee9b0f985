/*
 * Holds a uuid with start, end and scope values, all Strings set and read through plain accessors.
 * No format is checked and no order between start and end is enforced, so unset values are null
 * and callers must parse the text themselves.
 */
package com.garvivik.easytouch.entity.device;

public class T9s4gHeartTimeBean {

    private String uuid;
    private String heart_start;
    private String heart_end;
    private String heart_scope;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHeart_start() {
        return heart_start;
    }

    public void setHeart_start(String heart_start) {
        this.heart_start = heart_start;
    }

    public String getHeart_end() {
        return heart_end;
    }

    public void setHeart_end(String heart_end) {
        this.heart_end = heart_end;
    }

    public String getHeart_scope() {
        return heart_scope;
    }

    public void setHeart_scope(String heart_scope) {
        this.heart_scope = heart_scope;
    }
}
