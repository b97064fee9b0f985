package cn.telvobex.talk.page.main.msg;

/**
 * Posted on the event bus when a chat message for a device arrives, so screens showing that
 * device's unread count refresh it.
 */
public class UnreadMessageBean {
    private String deviceId;

    public UnreadMessageBean(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
