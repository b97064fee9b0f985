/*
 * Adds two lists to the BaseHttpBean response fields: hrRangeSmsList of HrAlarmSettingVO entries,
 * and hrMsgList. Both stay null until their setters run.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HrAlarmResultBean extends BaseHttpBean {

    private List<HrAlarmSettingVO> hrRangeSmsList;
    /**
     * hrMsgList holds StepSettingVO entries, the same element type that StepSettingListResultBean
     * uses.
     */
    private List<StepSettingVO> hrMsgList;

    public List<HrAlarmSettingVO> getHrRangeSmsList() {
        return hrRangeSmsList;
    }

    public void setHrRangeSmsList(List<HrAlarmSettingVO> hrRangeSmsList) {
        this.hrRangeSmsList = hrRangeSmsList;
    }

    public List<StepSettingVO> getHrMsgList() {
        return hrMsgList;
    }

    public void setHrMsgList(List<StepSettingVO> hrMsgList) {
        this.hrMsgList = hrMsgList;
    }
}
