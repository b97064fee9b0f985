/*
 * Builds the request that confirms an order has arrived: the constructor fixes its RESTful path
 * and stores the key OpenKeyUtils gives at that moment, and setId names the order.
 */
package cn.telvobex.garvivik.model.protocol.pointmall;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Confirms that the order id has been received.
 */
public class ConfirmDeliveryRequest extends Request4RESTful {

    private String openKey;
    private String id;

    public ConfirmDeliveryRequest() {
        setUrl("/mobile/integral/confirmDelivery");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }
}
