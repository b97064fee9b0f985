/*
 * Holds one report's summary figures as strings, grouped under the hr, pe, bp, bs, sl and location
 * headings, plus the fields inherited from BaseHttpBean. Every field starts as the string "0", so
 * a report that lacks a figure still reads "0" instead of null. Each value is only stored and
 * returned by a plain getter and setter. Nothing here parses, checks or relates one figure to
 * another.
 */
package com.garvivik.easytouch.entity.healthreport;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

public class ReportDetailListResultBean extends BaseHttpBean{
    /**
     * hr
     */
    private String validCheck="0";
    /**
     * The values stay strings, so a caller that compares or sums them must parse them first and
     * deal with any text that is not a number.
     */
    private String maxHr="0";
    private String minHr="0";
    private String avgHr="0";
    private String highHr="0";
    private String lowHr="0";
    /**
     *
     * pe
     */
    private String stepCount="0";
    private String distanceCount="0";
    private String caloriesCount="0";
    private String maxPe="0";
    private String minPe="0";
    private String avgPe="0";
    /**
     *
     * bp
     */
    private String maxBp="0";
    private String minBp="0";
    private String avgBp="0";
    private String highBp="0";
    private String lowBp="0";
    /**
     *
     * bs
     */
    private String maxBs="0";
    private String minBs="0";
    private String avgBs="0";
    /**
     * sl
     */
    private String avgDuration="0";
    private String avgDeep="0";
    private String avgQuiet="0";
    /**
     * location
     */
    private String locationCount="0";

    /**
     * Sits after locationCount with no heading of its own and, like the rest, starts at "0".
     */
    private String fenCount="0";




    /**
     * The getters and setters do no conversion or validation. Their order below does not follow
     * the field groups, since the avgPe, bp and bs accessors come after fenCount.
     */
    public String getValidCheck() {
        return validCheck;
    }

    public void setValidCheck(String validCheck) {
        this.validCheck = validCheck;
    }

    public String getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(String maxHr) {
        this.maxHr = maxHr;
    }

    public String getMinHr() {
        return minHr;
    }

    public void setMinHr(String minHr) {
        this.minHr = minHr;
    }

    public String getAvgHr() {
        return avgHr;
    }

    public void setAvgHr(String avgHr) {
        this.avgHr = avgHr;
    }

    public String getHighHr() {
        return highHr;
    }

    public void setHighHr(String highHr) {
        this.highHr = highHr;
    }

    public String getLowHr() {
        return lowHr;
    }

    public void setLowHr(String lowHr) {
        this.lowHr = lowHr;
    }

    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public String getDistanceCount() {
        return distanceCount;
    }

    public void setDistanceCount(String distanceCount) {
        this.distanceCount = distanceCount;
    }

    public String getCaloriesCount() {
        return caloriesCount;
    }

    public void setCaloriesCount(String caloriesCount) {
        this.caloriesCount = caloriesCount;
    }

    public String getMaxPe() {
        return maxPe;
    }

    public void setMaxPe(String maxPe) {
        this.maxPe = maxPe;
    }

    public String getMinPe() {
        return minPe;
    }

    public void setMinPe(String minPe) {
        this.minPe = minPe;
    }

    public String getAvgDuration() {
        return avgDuration;
    }

    public void setAvgDuration(String avgDuration) {
        this.avgDuration = avgDuration;
    }

    public String getAvgDeep() {
        return avgDeep;
    }

    public void setAvgDeep(String avgDeep) {
        this.avgDeep = avgDeep;
    }

    public String getAvgQuiet() {
        return avgQuiet;
    }

    public void setAvgQuiet(String avgQuiet) {
        this.avgQuiet = avgQuiet;
    }

    public String getLocationCount() {
        return locationCount;
    }

    public void setLocationCount(String locationCount) {
        this.locationCount = locationCount;
    }

    public String getFenCount() {
        return fenCount;
    }

    public void setFenCount(String fenCount) {
        this.fenCount = fenCount;
    }

    /**
     * Placed here rather than beside the other pe accessors. The order has no effect on behaviour.
     */
    public String getAvgPe() {
        return avgPe;
    }

    public void setAvgPe(String avgPe) {
        this.avgPe = avgPe;
    }

    public String getMaxBp() {
        return maxBp;
    }

    public void setMaxBp(String maxBp) {
        this.maxBp = maxBp;
    }

    public String getMinBp() {
        return minBp;
    }

    public void setMinBp(String minBp) {
        this.minBp = minBp;
    }

    public String getAvgBp() {
        return avgBp;
    }

    public void setAvgBp(String avgBp) {
        this.avgBp = avgBp;
    }

    public String getMaxBs() {
        return maxBs;
    }

    public void setMaxBs(String maxBs) {
        this.maxBs = maxBs;
    }

    public String getMinBs() {
        return minBs;
    }

    public void setMinBs(String minBs) {
        this.minBs = minBs;
    }

    public String getAvgBs() {
        return avgBs;
    }

    public void setAvgBs(String avgBs) {
        this.avgBs = avgBs;
    }

    public String getHighBp() {
        return highBp;
    }

    public void setHighBp(String highBp) {
        this.highBp = highBp;
    }

    public String getLowBp() {
        return lowBp;
    }

    public void setLowBp(String lowBp) {
        this.lowBp = lowBp;
    }
}
