package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Request4RESTful;

/**
 * Deletes the topic article_id; the user user_uuid must be its author.
 */
public class DelTopicRequest extends Request4RESTful {

    private String user_uuid;
    private int article_id;

    public DelTopicRequest() {
        setUrl("/api/topic/article/delete");
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }
}
