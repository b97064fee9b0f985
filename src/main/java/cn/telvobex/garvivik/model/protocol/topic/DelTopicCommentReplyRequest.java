/*
 * Deletes one reply under a topic comment. Both the reply's id and its author's id are set through
 * setters after construction, and getReplyuserid reads back whose reply it names.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Deletes the reply rid, written by replyuserid.
 */
public class DelTopicCommentReplyRequest extends JsonRequest {

    private String rid;
    private String replyuserid;

    public DelTopicCommentReplyRequest() {
        super("delTopicCommentReply");
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }
}
