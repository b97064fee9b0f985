/*
 * Carries a list of HealthReportDateVO entries on top of the fields inherited from BaseHttpBean.
 * The list is stored and returned as the same reference, and it stays null until it is set.
 */
package com.garvivik.easytouch.entity.healthreport;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class ReportDateListResultBean extends BaseHttpBean {

    private List<HealthReportDateVO> reportDateList;

    public List<HealthReportDateVO> getReportDateList() {
        return reportDateList;
    }

    public void setReportDateList(List<HealthReportDateVO> reportDateList) {
        this.reportDateList = reportDateList;
    }
}
