/*
 * Posts a new comment on one topic; the caller sets the topic id and the text through the two
 * setters before sending.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Comments on the topic tid.
 */
public class SaveTopicCommentRequest extends JsonRequest {

    private String tid;
    private String content;

    public SaveTopicCommentRequest() {
        super("saveTopicComment");
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
