/*
 * Carries one delivery address between screens as a Parcelable. writeToParcel writes the six
 * fields as strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The setters let a form fill an address, while is_default has a
 * getter but no setter.
 */
package cn.telvobex.garvivik.model.vo.setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user: receiver, phone, region (addr) and street address. is_default
 * "1" marks the default address.
 */
public class AddressVO implements Parcelable {

    public static final Creator<AddressVO> CREATOR = new Creator<AddressVO>() {
        @Override
        public AddressVO createFromParcel(Parcel in) {
            return new AddressVO(in);
        }

        @Override
        public AddressVO[] newArray(int size) {
            return new AddressVO[size];
        }
    };

    private String id;
    private String true_name;
    private String mob_phone;
    private String addr;
    private String address;
    private String is_default;

    public AddressVO() {
    }

    /**
     * Reads id, name, phone, region, street, then default flag, the order writeToParcel wrote
     * them; swapping two reads would put one field's value in another.
     */
    protected AddressVO(Parcel in) {
        id = in.readString();
        true_name = in.readString();
        mob_phone = in.readString();
        addr = in.readString();
        address = in.readString();
        is_default = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special content flags are reported.
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(true_name);
        dest.writeString(mob_phone);
        dest.writeString(addr);
        dest.writeString(address);
        dest.writeString(is_default);
    }
}
