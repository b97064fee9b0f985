// Stand-in for the device cloud SDK's watch alarm (com.zendatro.csslibrary.DevAlarm), which no
// registry serves: time "HHmm", dol the weekdays as bits (bit 0 Monday), the ring tone 1 or 2.
package com.zendatro.csslibrary;

public class DevAlarm {
    private final int mussicID;
    private final String time;
    private final int dol;
    private final String note;
    private final boolean start;

    public DevAlarm(int mussicID, String time, int dol, String note, boolean start) {
        this.mussicID = mussicID;
        this.time = time;
        this.dol = dol;
        this.note = note;
        this.start = start;
    }
}
