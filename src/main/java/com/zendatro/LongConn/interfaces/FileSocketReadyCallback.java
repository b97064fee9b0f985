package com.zendatro.LongConn.interfaces;

import com.zendatro.moudles.ChatHisBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the device cloud's long connection reports: pushes, chat history, heart-rate data and the
 * state of its command and file sockets.
 */
public interface FileSocketReadyCallback {
    void onCmdHasPush(List<String> pushLists, String p, long st);

    void onChatHistory(ArrayList<ChatHisBean> arrayList);

    void onGetPidHeartHistory(String pid, HashMap<String, ArrayList<Integer>> histories);

    void onGetPidHeart(ArrayList<Integer> arrayList, String pid, String bt, String et);

    void onOAuthFailed();

    void onCmdSocketReady();

    void onFileSocketReady();

    void onInitializeLongConnFailed();

    void onGetOauthTokenFailed();

    void onInitFileSocketFailed();

    void onFileSocketReconnect();

    void onCmdSocketReconnect();

    void onMaximumFileLength(int length);

    void onFileBegined();

    void onFileUploadSuccess();

    void onFileUploadFailed();

    void onFileUploadEnd();
}
