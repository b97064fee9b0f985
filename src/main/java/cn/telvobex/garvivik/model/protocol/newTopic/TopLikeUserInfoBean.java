package cn.telvobex.garvivik.model.protocol.newTopic;

/**
 * The user who liked a topic.
 */
public class TopLikeUserInfoBean {

    private String nickname;
    private String img_url;

    public String getNickname() {
        return nickname;
    }

    public String getImg_url() {
        return img_url;
    }
}
