/*
 * Follows or unfollows one topic under the action "topicFollow". Callers set the topic id and the
 * flag as text, "1" or "0", and both values can be read back through the getters.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * Follows (is_follow "1") or unfollows ("0") the topic tid.
 */
public class TopicFollowRequest extends JsonRequest {

    private String tid;
    private String is_follow;

    public TopicFollowRequest() {
        super("topicFollow");
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
