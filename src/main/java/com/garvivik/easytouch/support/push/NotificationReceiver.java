/*
 * Handles JPush broadcasts. The registration and notification-received actions are ignored. An
 * opened notification has its JSON extra parsed, the screen chosen by NotificationController
 * started, and all notifications cleared. The cancel action resets the notification counter, and a
 * custom message goes to onPayMessage. Exceptions inside onReceive are caught and printed rather
 * than thrown.
 */
package com.garvivik.easytouch.support.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garvivik.easytouch.function.login.MyChatListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CANCEL = "cn.telvobex.support.push.NotificationReceiver.ACTION_NOTIFICATION_CANCEL";
    /**
     * Static so the value outlives each receiver instance, which Android creates per broadcast;
     * this class only resets it to 0.
     */
    private static int notificationID;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.e("Test", "intent.getAction()==" + intent.getAction());
            // Extras may be null; only the opened and message branches use them.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                return;
            }
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                return;
            }
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                openNotification(context, bundle);
                // Runs after the activity is started, so tapping one notification clears all
                // pending ones.
                MyChatListener.clearAllNotification(context.getApplicationContext());
            } else if (ACTION_NOTIFICATION_CANCEL.equals(intent.getAction())) {
                notificationID = 0;
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e("NotificationReceiver", "pay Message.....");
                onPayMessage(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPayMessage(Bundle bundle) {
    }

    /**
     * The JPush extra holds the payload JSON; an intent is started only if the controller returns
     * one.
     */
    private void openNotification(Context context, Bundle bundle) {
        String content = bundle.getString("cn.jpush.android.EXTRA");
        NotificationMessage result = getResult(content);
        Intent intent = NotificationController.getIntent(context, result);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Blank or null content yields an empty message without parsing; otherwise Gson maps the JSON
     * onto fields, and a malformed payload throws, which onReceive catches.
     */
    private NotificationMessage getResult(String content) {
        if (StringUtils.isBlank(content)) {
            return new NotificationMessage();
        }
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(content, NotificationMessage.class);
    }
}
