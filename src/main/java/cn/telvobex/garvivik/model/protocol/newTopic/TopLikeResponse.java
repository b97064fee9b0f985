package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * The users who liked a topic.
 */
public class TopLikeResponse extends Response {

    private List<TopLikeBean> data;

    public List<TopLikeBean> getData() {
        return data;
    }
}
