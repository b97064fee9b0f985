package cn.telvobex.garvivik.model.vo.square;

/**
 * One row of a topic's comment list: a comment (type 5, com) or a reply (type 6, rep).
 */
public class CommentAndReplyVO {

    private int type;
    private TopicCommentVO com;
    private TopicReplyVO rep;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TopicCommentVO getCom() {
        return com;
    }

    public void setCom(TopicCommentVO com) {
        this.com = com;
    }

    public TopicReplyVO getRep() {
        return rep;
    }

    public void setRep(TopicReplyVO rep) {
        this.rep = rep;
    }
}
