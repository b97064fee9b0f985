/*
 * A comment as it arrives from the server, with getters only. getReplyList returns the stored list
 * itself, not a copy, so a caller adding a reply to that list changes this comment.
 */
package cn.telvobex.garvivik.model.vo.square;

import java.util.List;

/**
 * A comment on a topic of the old server, with the replies under it.
 */
public class TopicCommentVO {

    private String id;
    private String userid;
    private String username;
    private String headIcon;
    private String content;
    private String create_time;
    private List<TopicReplyVO> replyList;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<TopicReplyVO> getReplyList() {
        return replyList;
    }
}
