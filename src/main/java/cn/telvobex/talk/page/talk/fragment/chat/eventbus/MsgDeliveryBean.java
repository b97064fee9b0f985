package cn.telvobex.talk.page.talk.fragment.chat.eventbus;

/**
 * The cloud reports that the message sent with token reached the chat groupName ("" for a device
 * chat); posted on the event bus so the chat marks it delivered.
 */
public class MsgDeliveryBean {
    private String groupName;
    private String token;

    public MsgDeliveryBean(String groupName, String token) {
        this.groupName = groupName;
        this.token = token;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getToken() {
        return token;
    }
}
