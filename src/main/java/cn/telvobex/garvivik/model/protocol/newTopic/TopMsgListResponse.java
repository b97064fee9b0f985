package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * One page of topics of the new server.
 */
public class TopMsgListResponse extends Response {

    private List<TopMsgBean> data;

    public List<TopMsgBean> getData() {
        return data;
    }
}
