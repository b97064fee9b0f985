/*
 * Adds data, a list of ClassVO entries, to the BaseHttpBean response fields; data is null until
 * setData is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class ClassForbidSettingResultBean extends BaseHttpBean {

    private List<ClassVO> data;

    public List<ClassVO> getData() {
        return data;
    }

    public void setData(List<ClassVO> data) {
        this.data = data;
    }
}
