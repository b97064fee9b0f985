/*
 * Callback for one pushed command: TcpCallBack passes the cb segment and the raw push JSON.
 */
package cn.telvobex.talk.extend.push.linktop;

/**
 * 注册监听的操作
 */

public interface CbOperationHandler {
    void handler(String seq, String msg);
}
