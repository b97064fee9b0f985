package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * The topic channels of the new server.
 */
public class ToplistResponse extends Response {

    private List<ToplistBean> data;

    public List<ToplistBean> getData() {
        return data;
    }
}
