package com.util.constant;

/**
 * ECG gain: how many millimetres of paper one millivolt takes.
 */
public enum Gain {
    GAIN_5(5),
    GAIN_10(10),
    GAIN_20(20);

    private final int mmPerMv;

    Gain(int mmPerMv) {
        this.mmPerMv = mmPerMv;
    }

    public int getMmPerMv() {
        return mmPerMv;
    }

    /** As shown, e.g. "10mm/mV". */
    public String getValue() {
        return mmPerMv + "mm/mV";
    }
}
