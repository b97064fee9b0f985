/*
 * A plain holder that pairs a watch's imei with the message text. The content is stored as given,
 * with no check on length or emptiness.
 */
package com.garvivik.easytouch.entity.device;

/**
 * The SOS text message of a watch.
 */
public class SMSSettingVO {

    private String imei;
    private String content;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
