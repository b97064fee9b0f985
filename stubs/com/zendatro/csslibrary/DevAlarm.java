// Stand-in for the device cloud SDK's watch alarm (com.zendatro.csslibrary.DevAlarm), which no
// registry serves: time "HHmm", dol the weekdays as bits (bit 0 Monday), the ring tone 1 or 2.
package com.zendatro.csslibrary;

public class DevAlarm {
    private int mussicID;
    private String time;
    private int dol;
    private String note;
    private boolean start;

    public DevAlarm(int mussicID, String time, int dol, String note, boolean start) {
        this.mussicID = mussicID;
        this.time = time;
        this.dol = dol;
        this.note = note;
        this.start = start;
    }

    public int getMussicID() {
        return mussicID;
    }

    public void setMussicID(int mussicID) {
        this.mussicID = mussicID;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDol() {
        return dol;
    }

    public void setDol(int dol) {
        this.dol = dol;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
