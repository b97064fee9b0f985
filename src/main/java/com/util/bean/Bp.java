/*
 * Holds a reading with sbp, dbp and hr values plus the MeasureBean timestamp for data binding.
 * Unlike Bg, each setter stores and notifies its own BR id without comparing to the old value, so
 * every call refreshes the bound views.
 */
package com.util.bean;

import android.databinding.Bindable;

import cn.telvobex.garvivik.BR;

public class Bp extends MeasureBean {
    private int sbp;
    private int dbp;
    private int hr;

    @Bindable
    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
        notifyPropertyChanged(BR.sbp);
    }

    @Bindable
    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
        notifyPropertyChanged(BR.dbp);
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
        return "Bp{" +
                "sbp=" + sbp +
                ", dbp=" + dbp +
                ", hr=" + hr +
                ", ts=" + getTs() +
                '}';
    }
}
