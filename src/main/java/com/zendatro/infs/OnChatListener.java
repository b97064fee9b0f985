package com.zendatro.infs;

import com.zendatro.moudles.ChatBackBean;

import java.util.ArrayList;

/**
 * What the device cloud answers to a chat message sent over the long connection.
 */
public interface OnChatListener {
    void OnWait();

    void OnError();

    /**
     * One bean per receiver, then a last one carrying the message token.
     */
    void OnComplete(ArrayList<ChatBackBean> chatBackBeans);
}
