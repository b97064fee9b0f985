package com.garvivik.easytouch.entity.pay;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's Alipay order: orderInfo is the signed order string handed to the pay app.
 */
public class GenerateOrderResponse extends BaseHttpBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
