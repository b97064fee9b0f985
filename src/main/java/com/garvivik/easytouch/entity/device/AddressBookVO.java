/*
 * Holds one contact entry tied to a device as seven string fields, and makes it Parcelable so it
 * can travel between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor when the
 * platform rebuilds the object.
 */
package com.garvivik.easytouch.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBookVO implements Parcelable {

    private String id;
    private String deviceid;
    private String type;
    private String person_name;
    private String person_tel;
    private String optType;
    private String is_bind;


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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getPerson_tel() {
        return person_tel;
    }

    public void setPerson_tel(String person_tel) {
        this.person_tel = person_tel;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }


    /**
     * The empty constructor leaves every field null; the setters fill them afterwards.
     */
    public AddressBookVO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, deviceid, type, person_name, person_tel, optType, is_bind, and it
        // must match the reads in the Parcel constructor. Inserting a field here alone would shift
        // every later value by one slot.
        dest.writeString(this.id);
        dest.writeString(this.deviceid);
        dest.writeString(this.type);
        dest.writeString(this.person_name);
        dest.writeString(this.person_tel);
        dest.writeString(this.optType);
        dest.writeString(this.is_bind);
    }

    /**
     * Reads the fields in the exact order they were written; a field written as null comes back as
     * null.
     */
    protected AddressBookVO(Parcel in) {
        this.id = in.readString();
        this.deviceid = in.readString();
        this.type = in.readString();
        this.person_name = in.readString();
        this.person_tel = in.readString();
        this.optType = in.readString();
        this.is_bind = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR, so the name must stay.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<AddressBookVO> CREATOR = new Creator<AddressBookVO>() {
        @Override
        public AddressBookVO createFromParcel(Parcel source) {
            return new AddressBookVO(source);
        }

        @Override
        public AddressBookVO[] newArray(int size) {
            return new AddressBookVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
