package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.support.http.base.Response;

/**
 * The user's default delivery address; a blank id when the user has none.
 */
public class DefaultAddressResponse extends Response {

    private String id;
    private String true_name;
    private String mob_phone;
    private String addr;
    private String address;

    public String getId() {
        return id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddress() {
        return address;
    }
}
