/*
 * Carries total, depth, shallow and created_at, all as Strings, so the numbers and the timestamp
 * arrive unparsed and callers must convert them. Nothing checks that total equals depth plus
 * shallow, and unset fields return null.
 */
package com.garvivik.easytouch.entity.device;

public class T9s4gSMListBean {

    private String total;
    private String depth;
    private String shallow;
    private String created_at;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getShallow() {
        return shallow;
    }

    public void setShallow(String shallow) {
        this.shallow = shallow;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
