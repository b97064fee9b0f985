// Stand-in for JPush's entry point (cn.jpush.android.api.JPushInterface), which no registry
// serves: a local notification is posted at once through NotificationManager, with its extras
// (JSON) in the notification's extras under EXTRA_EXTRA; tapping it sends the app the SDK's
// "notification opened" broadcast (to the receivers of the app's package category) with the
// notification's id, title, content and extras; removing one cancels it. The alias and
// tags set are kept in process and acknowledged at once (result 0); push is never stopped here.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String ACTION_NOTIFICATION_OPENED =
            "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    private static final String EXTRA_NOTIFICATION_TITLE =
            "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    private static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static final String CHANNEL = "jpush_local";
    private static String alias;
    private static Set<String> tags = new HashSet<>();

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        Bundle extras = new Bundle();
        extras.putString(EXTRA_EXTRA, notification.getExtras());
        Intent opened = new Intent(ACTION_NOTIFICATION_OPENED)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtras(extras)
                .putExtra(EXTRA_NOTIFICATION_ID, (int) notification.getNotificationId())
                .putExtra(EXTRA_NOTIFICATION_TITLE, notification.getTitle())
                .putExtra(EXTRA_ALERT, notification.getContent());
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setWhen(notification.getBroadcastTime())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context,
                        (int) notification.getNotificationId(), opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .addExtras(extras);
        manager.notify((int) notification.getNotificationId(), builder.build());
    }

    public static void removeLocalNotification(Context context, long notificationId) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel((int) notificationId);
    }

    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        callback.gotResult(0, alias, tags);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags = new HashSet<>(tags);
        callback.gotResult(0, alias, JPushInterface.tags);
    }
}
