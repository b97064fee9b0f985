package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Request4RESTful;

/**
 * Comments body on the topic article_id as the user user_uuid.
 */
public class TopCommentRequest extends Request4RESTful {

    private int article_id;
    private String body;
    private String user_uuid;

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }
}
