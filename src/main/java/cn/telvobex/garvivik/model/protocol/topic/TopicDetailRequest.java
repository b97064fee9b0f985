package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * The topic tid with its author, pictures and follow state.
 */
public class TopicDetailRequest extends JsonRequest {

    private String tid;

    public TopicDetailRequest() {
        super("topicDetail");
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
