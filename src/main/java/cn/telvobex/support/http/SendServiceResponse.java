package cn.telvobex.support.http;

import cn.telvobex.support.http.base.Response;

/**
 * The new server's answer to a published service: code "200" means it was taken, msg says what
 * happened.
 */
public class SendServiceResponse extends Response {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
