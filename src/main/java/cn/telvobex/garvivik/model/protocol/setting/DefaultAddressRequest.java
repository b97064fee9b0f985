/*
 * Asks for the user's default delivery address; it declares no fields, and its action name
 * "defaultAddress" goes to JsonRequest.
 */
package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * The user's default delivery address.
 */
public class DefaultAddressRequest extends JsonRequest {

    public DefaultAddressRequest() {
        super("defaultAddress");
    }
}
