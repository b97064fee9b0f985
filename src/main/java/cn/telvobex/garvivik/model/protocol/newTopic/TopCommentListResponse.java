package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * One page of the comments on a topic.
 */
public class TopCommentListResponse extends Response {

    private List<TopCommentBean> data;

    public List<TopCommentBean> getData() {
        return data;
    }
}
