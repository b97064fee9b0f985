/*
 * Holds the status of a Bluetooth hands-free device for data binding: battery level, charging
 * flag, state code and three version strings. Setters always notify their own binding id, even
 * when the value is unchanged. setState with a code of 101 or less instead clears all fields
 * through reset.
 */
package com.util.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.telvobex.garvivik.BR;

/**
 * 蓝牙免提设备的信息
 */
public class BluetoothDev extends BaseObservable {

    /* 设备电池电量 */
    private int power = -1;
    /* 设备充电状态 */
    private boolean isCharging = false;
    /* 设备状态 */
    private int state = 100;
    /* 设备软件版本 */
    private String softVer = "";
    /* 设备硬件版本 */
    private String hardVer = "";
    /* 设备固件版本 */
    private String firmVer = "";

    @Bindable
    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
        notifyPropertyChanged(BR.power);
    }

    @Bindable
    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        notifyPropertyChanged(BR.charging);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        // 状态值 <= 101 时清空设备信息
        if(state<=101){
            reset(state);
            return;
        }
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getSoftVer() {
        return softVer;
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
        notifyPropertyChanged(BR.softVer);
    }

    @Bindable
    public String getHardVer() {
        return hardVer;
    }

    public void setDevHardVer(String hardVer) {
        this.hardVer = hardVer;
        notifyPropertyChanged(BR.hardVer);
    }

    @Bindable
    public String getFirmVer() {
        return firmVer;
    }

    public void setFirmVer(String firmVer) {
        this.firmVer = firmVer;
        notifyPropertyChanged(BR.firmVer);
    }

    /**
     * Writes the fields directly and then sends a single notifyChange, so all bound views update
     * once. The values match the field initializers, except state, which takes defaultState.
     */
    public void reset( int defaultState) {
        power = -1;
        isCharging = false;
        state = defaultState;
        softVer = "";
        hardVer = "";
        firmVer = "";
        notifyChange();
    }
}
