package com.garvivik.easytouch.entity;

/**
 * The order a web page hands to the app for payment (the JSON given to
 * androidJS.runOnAndroidJavaScript); its fields are sent as they are to the pay endpoints.
 * total_fee is in yuan as the page sends it.
 */
public class ProduceJson {

    private String total_fee;
    private String body;
    private String subject;
    private String notify_url;
    private String out_trade_no;
    private String nonce_str;
    private String time_start;

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getBody() {
        return body;
    }

    public String getSubject() {
        return subject;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTime_start() {
        return time_start;
    }
}
