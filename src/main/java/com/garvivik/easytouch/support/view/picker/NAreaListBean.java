package com.garvivik.easytouch.support.view.picker;

import java.io.Serializable;

/**
 * One region of the new server. checked is local: the picker marks the chosen one.
 */
public class NAreaListBean implements Serializable {

    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
