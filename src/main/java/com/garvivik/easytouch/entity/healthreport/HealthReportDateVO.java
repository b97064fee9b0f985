package com.garvivik.easytouch.entity.healthreport;

/**
 * One date that has a health report.
 */
public class HealthReportDateVO {

    private String show_date;

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }
}
