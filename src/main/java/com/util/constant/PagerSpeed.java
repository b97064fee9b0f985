package com.util.constant;

/**
 * ECG paper speed: how many millimetres of paper one second takes.
 */
public enum PagerSpeed {
    PAGER_SPEED_25(25),
    PAGER_SPEED_50(50);

    private final int mmPerS;

    PagerSpeed(int mmPerS) {
        this.mmPerS = mmPerS;
    }

    public int getMmPerS() {
        return mmPerS;
    }

    /** As shown, e.g. "25mm/s". */
    public String getValue() {
        return mmPerS + "mm/s";
    }
}
