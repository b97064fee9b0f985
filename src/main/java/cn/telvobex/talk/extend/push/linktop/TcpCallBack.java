/*
 * Receives events from the long-connection library. Command pushes are parsed one at a time and
 * keyed by the second colon-separated segment of cb. Each push is then forwarded to the
 * CbOperationHandler registered in TalkDataInstance under "tcp_" plus that key. Chat history goes
 * to ChatHistoryHandler; the remaining callbacks only log, and onGetPidHeartHistory does nothing.
 */
package cn.telvobex.talk.extend.push.linktop;

import android.util.Log;

import cn.telvobex.talk.extend.push.handler.ChatHistoryHandler;
import cn.telvobex.talk.extend.push.linktop.bean.CmdPushBean;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendatro.LongConn.interfaces.FileSocketReadyCallback;
import com.zendatro.moudles.ChatHisBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 实现长连接接口
 */

public class TcpCallBack implements FileSocketReadyCallback {
    @Override
    public void onCmdHasPush(List<String> pushLists, String p, long st) {
        Log.e("TcpCallBack", "onCmdHasPush pushLists =" + Arrays.toString(pushLists.toArray()));


        Gson gson = new Gson();
        for (int i = 0; i < pushLists.size(); i++) {
            String pushMsg = pushLists.get(i);

            // Parsed through the raw CmdPushBean type, so only the envelope fields are used here;
            // the handler receives the full string pushMsg.
            CmdPushBean pushBean = gson.fromJson(pushMsg, new TypeToken<CmdPushBean>() {
            }.getType());

            // Example: cb "a:b" gives "b" and the lookup key "tcp_b". A cb with no colon makes
            // index 1 out of range, and the exception ends the loop, leaving later items
            // unhandled.
            String cb = pushBean.getCb().split(":")[1];
            Log.e("TcpCallBack", "cmdPush =" +pushBean.getDescription());
            LogUtil.d(cb + "cb");
            Log.e("TcpCallBack", "cb=====" + cb);
            CbOperationHandler cbOperationHandler = TalkDataInstance.getInstance().getCbOperationHandler("tcp_" + cb);
            Log.e("TcpCallBack", "cb=====22222" + cb);
            // A push whose key has no registered handler is skipped without any notice.
            if (cbOperationHandler != null) {
                cbOperationHandler.handler(cb, pushMsg);
            }
        }
    }

    @Override
    public void onChatHistory(ArrayList<ChatHisBean> arrayList) {
        for (ChatHisBean bean : arrayList) {
            Log.d("TcpCallBack", "onChatHistory...."+bean.toString());
        }
        // The whole list is forwarded after logging, in the order it arrived.
        ChatHistoryHandler.handler(arrayList);
    }

    @Override
    public void onGetPidHeartHistory(String pid, HashMap<String, ArrayList<Integer>> histories) {

    }

    @Override
    public void onGetPidHeart(ArrayList<Integer> arrayList, String pid, String bt, String et) {
        Log.e("TcpCallBack", "onGetPidHeart");
    }

    /**
     * Auth and socket failures are only logged; this class starts no reconnect.
     */
    @Override
    public void onOAuthFailed() {
        Log.e("TcpCallBack", "onOAuthFailed");
    }

    @Override
    public void onCmdSocketReady() {
        Log.e("TcpCallBack", "onCmdSocketReady");

    }

    @Override
    public void onFileSocketReady() {
        Log.e("TcpCallBack", "onFileSocketReady");
    }


    @Override
    public void onInitializeLongConnFailed() {
        Log.e("TcpCallBack", "onInitializeLongConnFailed");
    }

    @Override
    public void onGetOauthTokenFailed() {
        Log.e("TcpCallBack", "onGetOauthTokenFailed");
    }

    @Override
    public void onInitFileSocketFailed() {
        Log.e("TcpCallBack", "onInitFileSocketFailed");
    }

    @Override
    public void onFileSocketReconnect() {
        Log.e("TcpCallBack", "onFileSocketReconnect");
    }

    @Override
    public void onCmdSocketReconnect() {
        Log.e("TcpCallBack", "onCmdSocketReconnect");
    }

    @Override
    public void onMaximumFileLength(int length) {
        Log.e("TcpCallBack", "onMaximumFileLength");
    }

    @Override
    public void onFileBegined() {
        Log.e("TcpCallBack", "onFileBegined");
    }

    @Override
    public void onFileUploadSuccess() {
        Log.e("TcpCallBack", "onFileUploadSuccess");
    }

    @Override
    public void onFileUploadFailed() {
        Log.e("TcpCallBack", "onFileUploadFailed");

    }

    @Override
    public void onFileUploadEnd() {
        Log.e("TcpCallBack", "onFileUploadEnd");
    }

}
