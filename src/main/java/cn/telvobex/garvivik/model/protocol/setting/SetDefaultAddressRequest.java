package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Makes the delivery address id the default one.
 */
public class SetDefaultAddressRequest extends JsonRequest {

    private String id;

    public SetDefaultAddressRequest(String id) {
        super("setDefaultAddress");
        this.id = id;
    }
}
