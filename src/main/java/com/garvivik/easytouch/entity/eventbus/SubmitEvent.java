package com.garvivik.easytouch.entity.eventbus;

/**
 * Posted on EventBus 2 when a form has been submitted; type says which one (1: a check-in). The
 * home pages read it as text.
 */
public class SubmitEvent {

    private String type;

    public SubmitEvent(int type) {
        this.type = String.valueOf(type);
    }

    public String getType() {
        return type;
    }
}
