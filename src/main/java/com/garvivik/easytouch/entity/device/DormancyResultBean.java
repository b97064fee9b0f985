/*
 * Adds a single DormancyVO object, not a list, to the BaseHttpBean response fields; it is null
 * until setData is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

public class DormancyResultBean extends BaseHttpBean {
    private DormancyVO data;

    public DormancyVO getData() {
        return data;
    }

    public void setData(DormancyVO data) {
        this.data = data;
    }
}
