package cn.telvobex.garvivik.model.protocol.newTopic;

import java.io.Serializable;

/**
 * The author of a topic as the topic lists show it.
 */
public class UserInfo implements Serializable {

    private String nickname;
    private String img_url;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
