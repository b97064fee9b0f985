/*
 * Pairs an oxygen reading with its created_at time, both unparsed Strings behind plain accessors.
 * Unset fields return null.
 */
package com.garvivik.easytouch.entity.device;

public class T9s4gXtBean {
    private String oxygen;
    private String created_at;

    public String getOxygen() {
        return oxygen;
    }

    public void setOxygen(String oxygen) {
        this.oxygen = oxygen;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
