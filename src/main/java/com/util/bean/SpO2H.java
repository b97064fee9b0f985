/*
 * Holds one blood oxygen reading, ox, with heart rate and the MeasureBean timestamp for data
 * binding. Both setters always notify their own BR id, and toString prints all three values.
 */
package com.util.bean;

import android.databinding.Bindable;

import cn.telvobex.garvivik.BR;

public class SpO2H extends MeasureBean {
    /* 血氧 */
    private int ox;
    /* 心率 */
    private int hr;

    @Bindable
    public int getOx() {
        return ox;
    }

    public void setOx(int ox) {
        this.ox = ox;
        notifyPropertyChanged(BR.ox);
    }

    @Bindable
    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
        notifyPropertyChanged(BR.hr);
    }

    @Override
    public String toString() {
        return "SpO2H{" +
                "ox=" + ox +
                ", hr=" + hr +
                ", ts=" + getTs() +
                '}';
    }
}
