/*
 * Holds a uuid with oxygen start, end and scope values as Strings behind plain accessors. Nothing
 * parses them or checks that start precedes end. The end accessors sit apart from the others,
 * which changes nothing at runtime, and unset fields return null.
 */
package com.garvivik.easytouch.entity.device;

public class T9s4gOxygenTimeBean {
    private String uuid;
    private String oxygen_end;
    private String oxygen_start;
    private String oxygen_scope;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOxygen_end() {
        return oxygen_end;
    }

    public String getOxygen_start() {
        return oxygen_start;
    }

    public void setOxygen_start(String oxygen_start) {
        this.oxygen_start = oxygen_start;
    }

    public String getOxygen_scope() {
        return oxygen_scope;
    }

    public void setOxygen_scope(String oxygen_scope) {
        this.oxygen_scope = oxygen_scope;
    }

    public void setOxygen_end(String oxygen_end) {
        this.oxygen_end = oxygen_end;
    }
}
