package cn.telvobex.garvivik.model.protocol.newTopic;

/**
 * A like of a topic, with the user who gave it.
 */
public class TopLikeBean {

    private String id;
    private TopLikeUserInfoBean user_info;

    public String getId() {
        return id;
    }

    public TopLikeUserInfoBean getUser_info() {
        return user_info;
    }
}
