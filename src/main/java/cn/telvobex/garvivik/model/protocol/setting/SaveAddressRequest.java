/*
 * Saves one delivery address under the action "saveAddress". A caller fills the receiver, phone,
 * region, street and default flag through the setters. The caller also sets id or leaves it blank
 * before sending.
 */
package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Adds a delivery address (blank id) or changes the address id. is_default "1" makes it the
 * default address.
 */
public class SaveAddressRequest extends JsonRequest {

    private String id;
    private String true_name;
    private String mob_phone;
    /**
     * Region text, matching AddressVO's addr; the street part goes in address below, as in
     * AddressVO.
     */
    private String addr;
    private String address;
    private String is_default;

    public SaveAddressRequest() {
        super("saveAddress");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
