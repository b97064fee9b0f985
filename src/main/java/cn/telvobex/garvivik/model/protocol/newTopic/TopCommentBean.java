package cn.telvobex.garvivik.model.protocol.newTopic;

/**
 * A comment on a topic of the new server, with its author.
 */
public class TopCommentBean {

    private int id;
    private String user_uuid;
    private String body;
    private String created_at;
    private UserInfo user_info;

    public int getId() {
        return id;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserInfo getUser_info() {
        return user_info;
    }
}
