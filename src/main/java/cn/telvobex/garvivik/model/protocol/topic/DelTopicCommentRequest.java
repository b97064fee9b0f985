/*
 * Deletes one comment, named by both its own id and the topic it belongs to; callers set each
 * through its setter before sending.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Deletes the comment commentid of the topic tid.
 */
public class DelTopicCommentRequest extends JsonRequest {

    private String commentid;
    private String tid;

    public DelTopicCommentRequest() {
        super("delTopicComment");
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
