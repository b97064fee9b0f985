/*
 * Holds one blood glucose reading for data binding: the measuring period, the strip calibration
 * code and the value, plus the timestamp read through getTs from MeasureBean. Each setter stores
 * the new value and calls notifyChange only when it differs from the old one, so writing the same
 * value again does not refresh bound views.
 */
package com.util.bean;

import android.databinding.Bindable;

public class Bg extends MeasureBean{

    /** 早餐前血糖 */
    public static final int PERIOD_BF_BREAKFAST = 0XA;
    /** 早餐后血糖 */
    public static final int PERIOD_AF_BREAKFAST = 0XB;
    /** 午餐前血糖 */
    public static final int PERIOD_BF_LUNCH = 0X14;
    /** 午餐后血糖 */
    public static final int PERIOD_AF_LUNCH = 0X15;
    /** 晚餐前血糖 */
    public static final int PERIOD_BF_DINNER = 0X1E;
    /** 晚餐后血糖 */
    public static final int PERIOD_AF_DINNER = 0X1F;

    /* 测量时间段 */
    private int period;

    /* 校准码 */
    private int pagerCaliCode;

    /* 血糖值 */
    private double value;

    @Bindable
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        // notifyChange refreshes every bound property of this object, not only the period.
        if (this.period != period){
            this.period = period;
            notifyChange();
        }
    }

    @Bindable
    public int getPagerCaliCode() {
        return pagerCaliCode;
    }

    public void setPagerCaliCode(int pagerCaliCode) {
        if (this.pagerCaliCode != pagerCaliCode){
            this.pagerCaliCode = pagerCaliCode;
            notifyChange();
        }
    }

    @Bindable
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        if (this.value != value){
            this.value = value;
            notifyChange();
        }
    }

    @Override
    public String toString() {
        return "Bg{" +
                "ts=" + getTs() +
                ", period=" + period +
                ", pagerCaliCode=" + pagerCaliCode +
                ", value=" + value +
                '}';
    }
}
