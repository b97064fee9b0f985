package cn.telvobex.talk.page.talk.fragment.chat.eventbus;

/**
 * A change to the messages of one chat, posted on the event bus. type 2 is a send result (data
 * a SendMessageBean), 3 new history to reload, 4 a downloaded file (data the MsgData), 5 a
 * deletion. groupName is "" for a device chat.
 */
public class MsgEventBus {
    private int type;
    private Object data;
    private String groupName;

    public MsgEventBus(int type, Object data, String groupName) {
        this.type = type;
        this.data = data;
        this.groupName = groupName;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public String getGroupName() {
        return groupName;
    }
}
