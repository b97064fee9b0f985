/*
 * Holds one fence entry for a device as thirteen string fields, and makes it Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor walk the fields
 * in one shared order, and CREATOR calls that constructor when the platform rebuilds the object.
 * Numeric-looking values such as lat, lng and radius stay strings throughout, so any parsing or
 * range check happens in the calling code.
 */
package com.garvivik.easytouch.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

public class Fence4LPVO implements Parcelable {

    /**
     * lat, lng and radius are stored exactly as the text given and are never converted here.
     */
    private String lat;
    private String lng;
    private String radius;
    private String deviceid;
    private String status;
    private String optType;
    private String recordId;
    private String safeLevel;
    private String addr;
    private String days;
    private String inTs;
    private String outTs;
    private String alias;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSafeLevel() {
        return safeLevel;
    }

    public void setSafeLevel(String safeLevel) {
        this.safeLevel = safeLevel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getInTs() {
        return inTs;
    }

    public void setInTs(String inTs) {
        this.inTs = inTs;
    }

    public String getOutTs() {
        return outTs;
    }

    public void setOutTs(String outTs) {
        this.outTs = outTs;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The empty constructor leaves all thirteen fields null until the setters fill them.
     */
    public Fence4LPVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is lat, lng, radius, deviceid, status, optType, recordId, safeLevel,
        // addr, days, inTs, outTs, alias, and it must match the reads below one for one. Dropping
        // addr here only would put days into addr, inTs into days, and so on to the end.
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.radius);
        dest.writeString(this.deviceid);
        dest.writeString(this.status);
        dest.writeString(this.optType);
        dest.writeString(this.recordId);
        dest.writeString(this.safeLevel);
        dest.writeString(this.addr);
        dest.writeString(this.days);
        dest.writeString(this.inTs);
        dest.writeString(this.outTs);
        dest.writeString(this.alias);
    }

    /**
     * Reads the fields in the write order; a field written as null comes back as null.
     */
    protected Fence4LPVO(Parcel in) {
        this.lat = in.readString();
        this.lng = in.readString();
        this.radius = in.readString();
        this.deviceid = in.readString();
        this.status = in.readString();
        this.optType = in.readString();
        this.recordId = in.readString();
        this.safeLevel = in.readString();
        this.addr = in.readString();
        this.days = in.readString();
        this.inTs = in.readString();
        this.outTs = in.readString();
        this.alias = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR. newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<Fence4LPVO> CREATOR = new Creator<Fence4LPVO>() {
        @Override
        public Fence4LPVO createFromParcel(Parcel source) {
            return new Fence4LPVO(source);
        }

        @Override
        public Fence4LPVO[] newArray(int size) {
            return new Fence4LPVO[size];
        }
    };
}
