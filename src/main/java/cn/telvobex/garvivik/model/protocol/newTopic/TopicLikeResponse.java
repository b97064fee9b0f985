package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Response;

/**
 * The reply to a like.
 */
public class TopicLikeResponse extends Response {
}
