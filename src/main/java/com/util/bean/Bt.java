/*
 * Holds one body temperature reading with its MeasureBean timestamp. setTemp always notifies
 * BR.temp, and toString prints both values.
 */
package com.util.bean;

import android.databinding.Bindable;

import cn.telvobex.garvivik.BR;

public class Bt extends MeasureBean {

    /*体温值*/
    private double temp;

    @Bindable
    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
        notifyPropertyChanged(BR.temp);
    }

    @Override
    public String toString() {
        return "Bt{" +
                "temp=" + temp +
                ", ts=" + getTs() +
                '}';
    }
}
