/*
 * Deletes one topic under the action "delTopic"; tid is set after construction and getTid reads it
 * back.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Deletes the topic tid.
 */
public class TopicDelRequest extends JsonRequest {

    private String tid;

    public TopicDelRequest() {
        super("delTopic");
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
