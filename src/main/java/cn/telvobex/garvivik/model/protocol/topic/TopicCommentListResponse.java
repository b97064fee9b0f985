/*
 * Holds one page of comments from the reply; each TopicCommentVO carries its own reply list, so no
 * separate reply list is kept here.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.vo.square.TopicCommentVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * One page of a topic's comments.
 */
public class TopicCommentListResponse extends Response {

    private List<TopicCommentVO> topicCommentList;

    public List<TopicCommentVO> getTopicCommentList() {
        return topicCommentList;
    }
}
