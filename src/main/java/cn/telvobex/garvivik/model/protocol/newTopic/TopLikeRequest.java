package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Request4RESTful;

/**
 * Likes the topic article_id as the user user_uuid.
 */
public class TopLikeRequest extends Request4RESTful {

    private int article_id;
    private String user_uuid;

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }
}
