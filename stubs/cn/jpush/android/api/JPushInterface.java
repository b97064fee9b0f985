// Stand-in for JPush's entry point (cn.jpush.android.api.JPushInterface), which no registry
// serves: a local notification is posted at once through NotificationManager, with its extras
// (JSON) in the notification's extras under EXTRA_EXTRA; removing one cancels it. The alias and
// tags set are kept in process and acknowledged at once (result 0); push is never stopped here.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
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
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setWhen(notification.getBroadcastTime())
                .setAutoCancel(true)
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
