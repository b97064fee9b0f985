package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * One page of the comments on the topic tid, each with its replies.
 */
public class TopicCommentListRequest extends JsonRequest {

    private String tid;

    public TopicCommentListRequest(String tid) {
        super("topicCommentList");
        this.tid = tid;
    }
}
