/*
 * Carries one point mall exchange or paid order to a RESTful path. The constructor fixes the path
 * and reads the open key once. Callers then fill the goods, counts, pay and exchange type,
 * delivery address and notes through the setters before sending.
 */
package cn.telvobex.garvivik.model.protocol.pointmall;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Exchanges num of the goods business_id for points (exchange_type "0"), or orders them to pay by
 * pay_type. address_id is the delivery address of goods that are sent.
 */
public class IntegralExchangeRequest extends Request4RESTful {

    private String openKey;
    private String business_id;
    private String goods_num;
    private String pay_type;
    private String exchange_type;
    /**
     * Every field, counts included, is kept as text, so a count of two is set as "2", not 2.
     */
    private String num;
    private String address_id;
    private String exchange_info;
    private String mark_desc;

    public IntegralExchangeRequest() {
        setUrl("/mobile/integral/exchange");
        // The key is read here, not at send time, so a request built earlier keeps the key of that
        // moment.
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setExchange_info(String exchange_info) {
        this.exchange_info = exchange_info;
    }

    public void setMark_desc(String mark_desc) {
        this.mark_desc = mark_desc;
    }
}
