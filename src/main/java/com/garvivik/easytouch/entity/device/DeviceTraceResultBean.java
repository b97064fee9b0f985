/*
 * Adds historyTrackList to the BaseHttpBean response fields. Each entry reuses the LocationVO type
 * from the homepage entity package, so both places share one location shape.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class DeviceTraceResultBean extends BaseHttpBean {

    private List<LocationVO> historyTrackList;

    public List<LocationVO> getHistoryTrackList() {
        return historyTrackList;
    }

    public void setHistoryTrackList(List<LocationVO> historyTrackList) {
        this.historyTrackList = historyTrackList;
    }
}
