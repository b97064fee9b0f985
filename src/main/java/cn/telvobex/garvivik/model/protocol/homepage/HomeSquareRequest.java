package cn.telvobex.garvivik.model.protocol.homepage;

import cn.telvobex.garvivik.model.protocol.JsonRequest;

/**
 * The topic square's home page: its channels, banners and one page of the newest topics.
 */
public class HomeSquareRequest extends JsonRequest {

    public HomeSquareRequest() {
        super("homeSquare");
    }
}
