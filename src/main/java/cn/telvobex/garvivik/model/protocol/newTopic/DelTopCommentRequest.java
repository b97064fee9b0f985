package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Request4RESTful;

/**
 * Deletes the comment comment_id; the user user_uuid must be its author.
 */
public class DelTopCommentRequest extends Request4RESTful {

    private String user_uuid;
    private int comment_id;

    public DelTopCommentRequest() {
        setUrl("/api/topic/article/comment/delete");
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
