/*
 * Holds one ECG measurement result for data binding: the path of the recorded data, the largest
 * and smallest RR intervals, heart rate, heart rate variability, mood index, breathing rate and
 * recording duration, plus the MeasureBean timestamp. Each setter writes its field and notifies
 * only its own BR id, without comparing to the old value.
 */
package com.util.bean;

import android.databinding.Bindable;

import cn.telvobex.garvivik.BR;

public class Ecg extends MeasureBean  {
    /* 心电路径 */
    private String path;
    /* 最大RR间期 */
    private int rrMax;
    /* 最小RR间期 */
    private int rrMin;
    /*心率*/
    private int hr;
    /*心率变异*/
    private int hrv;
    /*心境指数*/
    private int mood;
    /*呼吸率*/
    private int br;
    /*采集时长*/
    private long duration;

    @Bindable
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(BR.path);
    }

    @Bindable
    public int getRrMax() {
        return rrMax;
    }

    public void setRrMax(int rrMax) {
        this.rrMax = rrMax;
        notifyPropertyChanged(BR.rrMax);
    }

    @Bindable
    public int getRrMin() {
        return rrMin;
    }

    public void setRrMin(int rrMin) {
        this.rrMin = rrMin;
        notifyPropertyChanged(BR.rrMin);
    }

    @Bindable
    public int getHr() {
        return hr;
    }

    /**
     * hr uses the same BR.hr id as Bp and SpO2H, because data binding generates one BR id per
     * property name across the app.
     */
    public void setHr(int hr) {
        this.hr = hr;
        notifyPropertyChanged(BR.hr);
    }

    @Bindable
    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
        notifyPropertyChanged(BR.hrv);
    }

    @Bindable
    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
        notifyPropertyChanged(BR.mood);
    }

    @Bindable
    public int getBr() {
        return br;
    }

    public void setBr(int br) {
        this.br = br;
        notifyPropertyChanged(BR.br);
    }

    @Bindable
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Override
    public String toString() {
        // Prints every field, with path last and read through getPath. If no path has been set, it
        // prints as null.
        return "Ecg{" +
                "rrMax=" + rrMax +
                ", rrMin=" + rrMin +
                ", hr=" + hr +
                ", hrv=" + hrv +
                ", mood=" + mood +
                ", br=" + br +
                ", duration=" + duration +
                ", ts=" + getTs() +
                ", path=" + getPath() +
                '}';
    }
}
