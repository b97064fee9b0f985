/*
 * Holds one street node as plain strings (id, name and pid); it has no children list, so the
 * region tree ends at this level.
 */
package com.garvivik.easytouch.support.view.picker;

/**
 * A street, the last level of the region tree.
 */
public class StreeBean {

    private String id;
    private String name;
    private String pid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
