package com.garvivik.easytouch.entity.eventbus;

/**
 * Posted on EventBus 2 when a payment has gone through (type 1, by WXPayEntryActivity and PayHelper).
 */
public class PaySuccessEvent {

    private int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
