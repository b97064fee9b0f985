/*
 * Holds one report's heart and step figures as plain ints, without the BaseHttpBean fields that
 * the other report beans inherit. Each field is read and written through a getter and setter named
 * after its snake_case field, and an unset field reads 0.
 */
package com.garvivik.easytouch.entity.healthreport;

public class T9s4gReportDetailListBean {
    /**
     * Because these are primitives, none of them can be null, so a missing value cannot be told
     * apart from a real 0.
     */
    private int count_num;
    private int max_heart;
    private int min_heart;
    /**
     * Stored separately from the heart figures. Nothing ties it to max_heart, min_heart or
     * average_heart.
     */
    private int notice_num;
    private int average_heart;
    private int mileage;
    private int max_step;
    private int min_step;
    private int average_step;

    public int getCount_num() {
        return count_num;
    }

    public void setCount_num(int count_num) {
        this.count_num = count_num;
    }

    public int getMax_heart() {
        return max_heart;
    }

    public void setMax_heart(int max_heart) {
        this.max_heart = max_heart;
    }

    public int getMin_heart() {
        return min_heart;
    }

    public void setMin_heart(int min_heart) {
        this.min_heart = min_heart;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public void setNotice_num(int notice_num) {
        this.notice_num = notice_num;
    }

    public int getAverage_heart() {
        return average_heart;
    }

    public void setAverage_heart(int average_heart) {
        this.average_heart = average_heart;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getMax_step() {
        return max_step;
    }

    public void setMax_step(int max_step) {
        this.max_step = max_step;
    }

    public int getMin_step() {
        return min_step;
    }

    public void setMin_step(int min_step) {
        this.min_step = min_step;
    }

    public int getAverage_step() {
        return average_step;
    }

    public void setAverage_step(int average_step) {
        this.average_step = average_step;
    }
}
