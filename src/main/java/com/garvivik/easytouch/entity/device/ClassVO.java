/*
 * Holds a set of time-range settings for the device given by imei, as three blocks plus seven
 * repeat markers. Each block is an int (morning, afternoon, night) followed by two time strings
 * declared right after it. The class only stores values; nothing here checks that times are well
 * formed or that a start comes before an end.
 */
package com.garvivik.easytouch.entity.device;

public class ClassVO {
    private String imei;
    /**
     * The int fields default to 0 when never set, unlike the time strings, which default to null.
     */
    private int morning;
    /**
     * mstime and metime belong to the morning block; astime/aetime and nstime/netime follow the
     * same layout for afternoon and night.
     */
    private String mstime;
    private String metime;
    private int afternoon;
    private String astime;
    private String aetime;
    private int night;
    private String nstime;
    private String netime;
    /**
     * The seven repeat fields start as "0" rather than null, so an object built with only a few
     * setRepeat calls still has a value in all seven. For example, setting only repeat3 to "1"
     * leaves the other six at "0".
     */
    private String repeat1 = "0";
    private String repeat2 = "0";
    private String repeat3 = "0";
    private String repeat4 = "0";
    private String repeat5 = "0";
    private String repeat6 = "0";
    private String repeat7 = "0";

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public String getMstime() {
        return mstime;
    }

    public void setMstime(String mstime) {
        this.mstime = mstime;
    }

    public String getMetime() {
        return metime;
    }

    public void setMetime(String metime) {
        this.metime = metime;
    }

    public int getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(int afternoon) {
        this.afternoon = afternoon;
    }

    public String getAstime() {
        return astime;
    }

    public void setAstime(String astime) {
        this.astime = astime;
    }

    public String getAetime() {
        return aetime;
    }

    public void setAetime(String aetime) {
        this.aetime = aetime;
    }

    public int getNight() {
        return night;
    }

    public void setNight(int night) {
        this.night = night;
    }

    public String getNstime() {
        return nstime;
    }

    public void setNstime(String nstime) {
        this.nstime = nstime;
    }

    public String getNetime() {
        return netime;
    }

    public void setNetime(String netime) {
        this.netime = netime;
    }

    public String getRepeat1() {
        return repeat1;
    }

    public void setRepeat1(String repeat1) {
        this.repeat1 = repeat1;
    }

    public String getRepeat2() {
        return repeat2;
    }

    public void setRepeat2(String repeat2) {
        this.repeat2 = repeat2;
    }

    public String getRepeat3() {
        return repeat3;
    }

    public void setRepeat3(String repeat3) {
        this.repeat3 = repeat3;
    }

    public String getRepeat4() {
        return repeat4;
    }

    public void setRepeat4(String repeat4) {
        this.repeat4 = repeat4;
    }

    public String getRepeat5() {
        return repeat5;
    }

    public void setRepeat5(String repeat5) {
        this.repeat5 = repeat5;
    }

    public String getRepeat6() {
        return repeat6;
    }

    public void setRepeat6(String repeat6) {
        this.repeat6 = repeat6;
    }

    public String getRepeat7() {
        return repeat7;
    }

    public void setRepeat7(String repeat7) {
        this.repeat7 = repeat7;
    }
}
