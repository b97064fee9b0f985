package com.garvivik.easytouch.support.push;

/**
 * The extras (JSON) of a push notification: msgType "60" is a chat message from the device whose
 * id is id; a notification without extras has the empty type and opens the message list.
 */
public class NotificationMessage {
    private String msgType = "";
    private String id;

    public String getMsgType() {
        return msgType;
    }

    public String getId() {
        return id;
    }
}
