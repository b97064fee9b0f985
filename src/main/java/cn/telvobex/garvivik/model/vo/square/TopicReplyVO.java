package cn.telvobex.garvivik.model.vo.square;

/**
 * A reply under a topic comment: who replied (replyuserid, replyusername) to whom
 * (commentusername), and what.
 */
public class TopicReplyVO {

    private String id;
    private String commentid;
    private String replyuserid;
    private String replyusername;
    private String commentusername;
    private String content;

    public String getId() {
        return id;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public String getReplyusername() {
        return replyusername;
    }

    public String getCommentusername() {
        return commentusername;
    }

    public String getContent() {
        return content;
    }
}
