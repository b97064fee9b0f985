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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
