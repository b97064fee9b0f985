/*
 * Deletes one delivery address; the class has no setter, so the id is fixed at construction and
 * each deletion needs a new request.
 */
package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Deletes the delivery address id.
 */
public class DelAddressRequest extends JsonRequest {

    private String id;

    public DelAddressRequest(String id) {
        super("delAddress");
        this.id = id;
    }
}
