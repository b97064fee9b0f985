/*
 * Posts a local notification through JPush for each incoming chat message while TalkActivity is
 * not in the foreground. Each notification gets the next id from a counter, and the id is recorded
 * in a static list. clearAllNotification later removes every recorded notification and empties the
 * list.
 */
package com.garvivik.easytouch.function.login;

import android.content.Context;
import android.util.Log;

import cn.telvobex.talk.extend.push.handler.ChatHandler;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.function.device.TalkActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyChatListener implements ChatHandler.ChatListener {
    /**
     * Static, so ids are shared across instances. onReceived appends to it and
     * clearAllNotification empties it.
     */
    private static List<Long> allMsgId = new ArrayList<>();
    /**
     * Starts at 1 and increases after each posted notification, so the first gets id 1 and the
     * second id 2.
     */
    private long cMsgId = 1;

    @Override
    public void onReceived(String msgId, String content) {
        if (!TalkActivity.getIsForeground()) {
            JPushLocalNotification ln = new JPushLocalNotification();
            ln.setBuilderId(0);
            ln.setContent(content);
            ln.setTitle("微聊");
            ln.setNotificationId(cMsgId);
            ln.setBroadcastTime(System.currentTimeMillis());
            allMsgId.add(cMsgId);
            cMsgId++;
            Log.e("Test", "add=" + (cMsgId - 1));

            Map<String, String> map = new HashMap<>();
            map.put("id", msgId);
            // The extras become a JSON string such as {"id":"<msgId>","msgType":"60"}. Both values
            // are strings.
            map.put("msgType", 60 + "");
            ln.setExtras(new JSONObject(map).toString());
            JPushInterface.addLocalNotification(MyApplication.getContext(), ln);

        }
    }

    public static void clearAllNotification(Context context) {
        for (Long integer : allMsgId) {
            JPushInterface.removeLocalNotification(context, integer);
            Log.e("Test", "removeLocalNotification=" + integer);
        }
        // Clearing the list after removal stops a later call from removing the same ids again.
        allMsgId.clear();
    }
}
