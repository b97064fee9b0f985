package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Response;

/**
 * One topic of the new server, as the reader sees it (user_like_count: the reader's likes).
 */
public class TopHeadResponse extends Response {

    private TopMsgBean data;

    public TopMsgBean getData() {
        return data;
    }
}
