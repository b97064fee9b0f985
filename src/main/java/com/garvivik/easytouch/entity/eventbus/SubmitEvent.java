package com.garvivik.easytouch.entity.eventbus;

/**
 * Posted on EventBus 2 when a form has been submitted; type says which one (1: a check-in).
 */
public class SubmitEvent {

    private int type;

    public SubmitEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
