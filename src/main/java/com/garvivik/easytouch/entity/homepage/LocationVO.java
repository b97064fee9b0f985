/*
 * Holds a watch position from the old server and is Parcelable, so it can travel in an Intent or
 * Bundle. writeToParcel writes six strings and the Parcel constructor reads them back in the same
 * order, and any change must keep that order.
 */
package com.garvivik.easytouch.entity.homepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A watch's position as the old server reports it, with its address and battery level. Real-time
 * positions carry the longitude as lon, track points as lng.
 */
public class LocationVO implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild LocationVO objects from a Parcel; newArray only
     * sizes an empty array.
     */
    public static final Creator<LocationVO> CREATOR = new Creator<LocationVO>() {
        @Override
        public LocationVO createFromParcel(Parcel in) {
            return new LocationVO(in);
        }

        @Override
        public LocationVO[] newArray(int size) {
            return new LocationVO[size];
        }
    };

    private String deviceid;
    private String lat;
    private String lon;
    /**
     * Both longitude fields are kept and parcelled, so a reader picks lon or lng by where the
     * position came from.
     */
    private String lng;
    private String address;
    private String voltage;

    public LocationVO() {
    }

    /**
     * Reads in the order writeToParcel writes. Because all six fields are strings, swapping two
     * reads such as lat and lon would not fail and would put the longitude into lat.
     */
    protected LocationVO(Parcel in) {
        deviceid = in.readString();
        lat = in.readString();
        lon = in.readString();
        lng = in.readString();
        address = in.readString();
        voltage = in.readString();
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceid);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(lng);
        dest.writeString(address);
        dest.writeString(voltage);
    }
}
