package com.garvivik.easytouch.entity.healthreport;

/**
 * One row of a health report, built in code: a title, its value as text, an icon (drawable id), a
 * progress value and the server's comment.
 */
public class HealthReportVO {

    private String title;
    private String dataStr;
    private int icon;
    private int data;
    private String describe;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
