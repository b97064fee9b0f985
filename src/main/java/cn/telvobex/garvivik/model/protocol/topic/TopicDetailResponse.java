/*
 * Holds the requested topic as one TopicVO; getTopicDetail returns that object itself, not a copy.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.http.base.Response;

/**
 * A topic of the old server.
 */
public class TopicDetailResponse extends Response {

    private TopicVO topicDetail;

    public TopicVO getTopicDetail() {
        return topicDetail;
    }
}
