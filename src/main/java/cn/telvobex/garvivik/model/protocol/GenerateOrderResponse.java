package cn.telvobex.garvivik.model.protocol;

import cn.telvobex.support.http.base.Response;

/**
 * The reply to an exchange paid by Alipay: the signed order string the Alipay client takes.
 */
public class GenerateOrderResponse extends Response {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
