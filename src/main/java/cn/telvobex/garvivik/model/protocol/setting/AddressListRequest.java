/*
 * Asks for the user's delivery addresses; it declares no fields, only the action name
 * "addressList" given to JsonRequest.
 */
package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * The user's delivery addresses.
 */
public class AddressListRequest extends JsonRequest {

    public AddressListRequest() {
        super("addressList");
    }
}
