/*
 * A mutable holder for one device's twenty fields, each with a getter and a setter, and
 * Parcelable, so a whole device can go into an Intent or Bundle and be rebuilt on the next screen.
 * writeToParcel and the protected Parcel constructor form a pair that must list the fields in the
 * same order with the same types. The platform reaches that constructor through CREATOR. Nothing
 * is validated: strings may be null and the ints stay 0 until set.
 */
package com.garvivik.easytouch.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bound device (watch or the Bluetooth health monitor), passed between screens as a Parcelable.
 * vendor tells the kind: "2", "5" and "6" are 4G watches on the new server (type carries the
 * same number), "1" the local health monitor, any other an old-server watch. isDevice is 1 only
 * for the local health monitor.
 */
public class DeviceVO implements Parcelable {

    private String id;
    private String deviceid;
    private String name;
    private String turnName;
    private String phone;
    /**
     * Stored as an int, so for new-server watches it holds the vendor's number as a value, not as
     * text.
     */
    private int type;
    /**
     * Starts as "" rather than null so a new DeviceVO compares cleanly, but setVendor or the
     * Parcel constructor can still leave null here.
     */
    private String vendor = "";
    private String is_primary;
    private String is_wear;
    private String is_online;
    private int r_type;
    /**
     * Also the battery text, e.g. "76%", of the Bluetooth health monitor.
     */
    private String wear_days;
    /**
     * "HH:mm-HH:mm"
     */
    private String step_time;
    private int voltage;
    private String uuid;
    private String akey;
    private String qrcode;
    private String alias;
    private String onecode_id;
    /**
     * Defaults to 0, so a device never marked by setIsDevice is not treated as the local monitor.
     */
    private int isDevice;

    /**
     * A public no-argument constructor for code that fills the fields through setters; the Parcel
     * constructor is protected.
     */
    public DeviceVO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTurnName() {
        return turnName;
    }

    public void setTurnName(String turnName) {
        this.turnName = turnName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getIs_primary() {
        return is_primary;
    }

    public void setIs_primary(String is_primary) {
        this.is_primary = is_primary;
    }

    public String getIs_wear() {
        return is_wear;
    }

    public void setIs_wear(String is_wear) {
        this.is_wear = is_wear;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public int getR_type() {
        return r_type;
    }

    public void setR_type(int r_type) {
        this.r_type = r_type;
    }

    public String getWear_days() {
        return wear_days;
    }

    public void setWear_days(String wear_days) {
        this.wear_days = wear_days;
    }

    public String getStep_time() {
        return step_time;
    }

    public void setStep_time(String step_time) {
        this.step_time = step_time;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAkey() {
        return akey;
    }

    public void setAkey(String akey) {
        this.akey = akey;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOnecode_id() {
        return onecode_id;
    }

    public void setOnecode_id(String onecode_id) {
        this.onecode_id = onecode_id;
    }

    /**
     * Despite its name this returns the int, so callers compare it with 1 instead of using it as a
     * boolean.
     */
    public int isDevice() {
        return isDevice;
    }

    public void setIsDevice(int isDevice) {
        this.isDevice = isDevice;
    }

    /**
     * Sixteen strings and four ints go out one per field; a field that is added, dropped or moved
     * here but not in the constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeString(this.id);
        dest.writeString(this.deviceid);
        dest.writeString(this.name);
        dest.writeString(this.turnName);
        dest.writeString(this.phone);
        // An int between two strings; writing it with another type would make the constructor
        // misread the remaining fields.
        dest.writeInt(this.type);
        dest.writeString(this.vendor);
        dest.writeString(this.is_primary);
        dest.writeString(this.is_wear);
        dest.writeString(this.is_online);
        dest.writeInt(this.r_type);
        dest.writeString(this.wear_days);
        dest.writeString(this.step_time);
        dest.writeInt(this.voltage);
        dest.writeString(this.uuid);
        dest.writeString(this.akey);
        dest.writeString(this.qrcode);
        dest.writeString(this.alias);
        dest.writeString(this.onecode_id);
        // The last value written; it must stay the last readInt in the constructor.
        dest.writeInt(this.isDevice);
    }

    /**
     * Parcel.readString gives back null for a string written as null, so vendor can come back null
     * despite its "" default.
     */
    protected DeviceVO(Parcel in) {
        this.id = in.readString();
        this.deviceid = in.readString();
        this.name = in.readString();
        this.turnName = in.readString();
        this.phone = in.readString();
        this.type = in.readInt();
        this.vendor = in.readString();
        this.is_primary = in.readString();
        this.is_wear = in.readString();
        this.is_online = in.readString();
        this.r_type = in.readInt();
        this.wear_days = in.readString();
        this.step_time = in.readString();
        this.voltage = in.readInt();
        this.uuid = in.readString();
        this.akey = in.readString();
        this.qrcode = in.readString();
        this.alias = in.readString();
        this.onecode_id = in.readString();
        this.isDevice = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel DeviceVO, so its name
     * and type must stay as they are.
     */
    public static final Creator<DeviceVO> CREATOR = new Creator<DeviceVO>() {
        @Override
        public DeviceVO createFromParcel(Parcel source) {
            return new DeviceVO(source);
        }

        @Override
        public DeviceVO[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the platform fills them
            // when it unparcels an array of devices.
            return new DeviceVO[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
