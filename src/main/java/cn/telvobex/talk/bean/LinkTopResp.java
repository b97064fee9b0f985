package cn.telvobex.talk.bean;

/**
 * The device cloud's answer to a login.
 */
public class LinkTopResp {
    private String token;

    public String getToken() {
        return token;
    }
}
