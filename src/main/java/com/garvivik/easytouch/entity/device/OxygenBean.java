/*
 * Holds the two blood oxygen alarm bounds as ints, so a bound that was never set reads as 0, not
 * null. Nothing here checks that oxygen_down stays below oxygen_up.
 */
package com.garvivik.easytouch.entity.device;

/**
 * Blood oxygen alarm range: upper and lower bound.
 */
public class OxygenBean {

    private int oxygen_up;
    private int oxygen_down;

    public int getOxygen_up() {
        return oxygen_up;
    }

    public void setOxygen_up(int oxygen_up) {
        this.oxygen_up = oxygen_up;
    }

    public int getOxygen_down() {
        return oxygen_down;
    }

    public void setOxygen_down(int oxygen_down) {
        this.oxygen_down = oxygen_down;
    }
}
