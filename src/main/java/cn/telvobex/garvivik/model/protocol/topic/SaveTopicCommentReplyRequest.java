/*
 * Posts a reply to one topic comment. Callers set the comment's id, its author's id and the reply
 * text before sending, and getCommentid reads back which comment the reply targets.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Replies to the comment commentid, written by commentuserid.
 */
public class SaveTopicCommentReplyRequest extends JsonRequest {

    private String commentid;
    private String commentuserid;
    private String content;

    public SaveTopicCommentReplyRequest() {
        super("saveTopicCommentReply");
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setCommentuserid(String commentuserid) {
        this.commentuserid = commentuserid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
