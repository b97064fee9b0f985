package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

/**
 * The old server's page of examination and treatment reports.
 */
public class PhysicalExamResultBean extends BaseHttpBean {

    private List<ReportVO> reportList;

    public List<ReportVO> getReportList() {
        return reportList;
    }

    public void setReportList(List<ReportVO> reportList) {
        this.reportList = reportList;
    }
}
