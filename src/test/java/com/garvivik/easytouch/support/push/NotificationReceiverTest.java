/*
 * Logs in and waits until the stored device list names a watch. It then sends the broadcast JPush
 * sends when a notification is opened and checks which activity the app starts next. Extras with
 * msgType 60 and the watch's id must start TalkActivity carrying that watch's DeviceVO as PARAM_1;
 * msgType 1 must start MessageMainActivity.
 */
package com.garvivik.easytouch.support.push;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.TalkActivity;
import com.garvivik.easytouch.function.message.MessageMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opening a push notification: JPush's "opened" broadcast reaches NotificationReceiver. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    @Test
    public void aChatMessageOpensTheWatchsChatASystemMessageTheMessageCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestUtil.useServer();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        // String.valueOf turns a missing preference into the text null rather than throwing, so
        // polling continues until the device list holding that watch is stored before the chat
        // case runs.
        TestUtil.idleUntil(() -> String.valueOf(SharedPreferenceUtil.getString("ALL_DEVICE_INFO")).contains("860000000000013"));

        open(app, "{\"msgType\":\"60\",\"id\":\"860000000000013\"}");
        Intent chat = TestUtil.nextStarted();
        assertEquals(TalkActivity.class.getName(), chat.getComponent().getClassName());
        DeviceVO watch = chat.getParcelableExtra("PARAM_1");
        assertEquals("860000000000013", watch.getDeviceid());
        assertEquals("小宝的手表", watch.getName());

        open(app, "{\"msgType\":\"1\"}");
        assertEquals(MessageMainActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }

    /** The broadcast JPush sends when the user taps a notification whose extras are extras. */
    private static void open(Application app, String extras) {
        // Category and package are both the app's own, so only the app's receivers registered for
        // that category get it; the extras travel as one JSON string under
        // JPushInterface.EXTRA_EXTRA.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }
}
