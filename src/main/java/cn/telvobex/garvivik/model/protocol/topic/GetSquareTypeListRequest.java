package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * The channels of the topic square.
 */
public class GetSquareTypeListRequest extends JsonRequest {

    public GetSquareTypeListRequest() {
        super("squareTypeList");
    }
}
