/*
 * Holds one county node as plain strings (id, name and pid), together with the street nodes
 * beneath it, which are the leaves of the tree.
 */
package com.garvivik.easytouch.support.view.picker;

import java.util.List;

/**
 * A county of the region tree with its streets.
 */
public class AreaBean {

    private String id;
    private String name;
    private String pid;
    /**
     * Null until set; StreeBean has no children list, so the tree stops one level below here.
     */
    private List<StreeBean> children;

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

    public List<StreeBean> getChildren() {
        return children;
    }

    public void setChildren(List<StreeBean> children) {
        this.children = children;
    }
}
