package cn.telvobex.talk.extend.push;

import android.app.Application;

import cn.telvobex.talk.extend.push.handler.ChatHandler;
import cn.telvobex.talk.extend.push.linktop.CbOperationHandler;

/**
 * Makes the handler for a push from the device cloud, by its key: "tcp_" and the part of the
 * push's cb after the colon.
 */
public class CbHandlerCreator {
    /**
     * cb name of chat message pushes.
     */
    public static final String CHAT = "cmn_chat";

    /**
     * Null for a key that no handler takes.
     */
    public static CbOperationHandler createCbOperationHandler(Application application, String key) {
        if (("tcp_" + CHAT).equals(key)) {
            return new ChatHandler();
        }
        return null;
    }
}
