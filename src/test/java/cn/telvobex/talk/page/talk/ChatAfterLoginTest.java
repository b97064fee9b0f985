package cn.telvobex.talk.page.talk;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.page.safeguard.CustomFragmentPagerAdapter;
import cn.telvobex.talk.page.talk.fragment.chat.audio.AudioManager;
import cn.telvobex.talk.page.talk.fragment.chat.audio.AudioRecordButton;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.DeviceFunctionMainActivity;
import com.garvivik.easytouch.function.device.TalkActivity;
import com.zendatro.csslibrary.CssHttpUtils;
import com.zendatro.moudles.ChatHisBean;
import com.zendatro.moudles.ChatHistoryBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The chat with a watch as a user reaches it after logging in, against the cloud's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatAfterLoginTest {
    private static final String USER = "cdhr_13800000001";

    private final List<ActivityController<TalkActivity>> chats = new ArrayList<>();
    private final CssHttpUtils cloud = CssHttpUtils.getInstance(MyApplication.getContext());

    @Test
    public void firstChatAfterLoginReadsAndWritesTheWatchsGroup() throws Exception {
        String watch = "860000000000011";
        String group = watchGroup(watch);
        // The watch spoke in its group while the app was logged out.
        cloud.deviceChat(watch, group, "早上好");

        logIn();
        View family = openFromGrid(watch);
        RecyclerView list = family.findViewById(R.id.recyclerview);
        idleUntil(() -> row(list, "早上好") != null);

        ((TextView) family.findViewById(R.id.edit_input)).setText("爷爷好");
        click(family.findViewById(R.id.btn_send));
        click(family.findViewById(R.id.img_face));
        ViewPager faces = family.findViewById(R.id.vp_face);
        GridView firstFaces = null;
        for (int i = faces.getChildCount() - 1; i >= 0; i--) {
            if (faces.getChildAt(i) instanceof GridView) {
                firstFaces = (GridView) faces.getChildAt(i);
            }
        }
        String face = String.valueOf(((cn.telvobex.talk.bean.FaceBean) firstFaces.getAdapter().getItem(0)).getFaceChar());
        firstFaces.performItemClick(null, 0, 0);
        click(family.findViewById(R.id.ll_praise));
        idleUntil(() -> held(group).size() == 4);
        List<ChatHisBean> held = held(group);
        assertEquals("爷爷好", ((ChatHistoryBean) held.get(1)).getTxt());
        assertEquals(face, ((ChatHistoryBean) held.get(2)).getTxt());
        assertEquals(2, held.get(3).getCat());
        assertEquals(USER + CssHttpUtils.HOST, held.get(3).getSnd());
    }

    @Test
    public void watchMessagesShowInTheOpenChatANotificationOpensAClosedOneAndEarlierOnesLoad() throws Exception {
        String watch = "860000000000012";
        String group = watchGroup(watch);
        logIn();

        // The chat is closed: the message is notified, and tapping the notification opens the chat.
        cloud.deviceChat(watch, group, "我到家了");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("我到家了", shadowOf(notification).getContentText().toString());
        notification.contentIntent.send();
        Intent talk = TestUtil.nextStarted();
        assertEquals(TalkActivity.class.getName(), talk.getComponent().getClassName());
        Activity chat = open(talk);
        assertEquals(0, shadowOf(notifications).size());
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        idleUntil(() -> row(list, "我到家了") != null);

        // The chat is open: what the watch says shows up there, with no notification.
        cloud.deviceChat(watch, group, "吃饭了吗");
        idleUntil(() -> row(list, "吃饭了吗") != null);
        assertEquals(0, shadowOf(notifications).size());

        // Reopened after 25 messages, the chat shows the latest twenty (its list also holds the
        // pull-down header); tapping its title loads the earlier ones.
        for (int i = 1; i <= 23; i++) {
            cloud.deviceChat(watch, group, "第" + i + "条");
        }
        idleUntil(() -> list.getAdapter().getItemCount() == 26);
        chats.remove(0).pause().stop().destroy();
        View family = openFromGrid(watch);
        RecyclerView reopened = family.findViewById(R.id.recyclerview);
        idleUntil(() -> reopened.getAdapter().getItemCount() == 21);
        click(((Activity) family.getContext()).findViewById(R.id.tv_title));
        idleUntil(() -> reopened.getAdapter().getItemCount() == 26);
    }

    @Test
    public void voiceIsRecordedAndSentToTheWatchsGroup() throws Exception {
        String watch = "860000000000013";
        String group = watchGroup(watch);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        logIn();
        View family = openFromGrid(watch);
        click(family.findViewById(R.id.img_audio));
        AudioRecordButton record = family.findViewById(R.id.arb_chat);
        assertEquals(View.VISIBLE, record.getVisibility());

        // Held down for a second of speech, which the microphone writes to the recorder's file.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        record.performLongClick();
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            TestUtil.idle();
            Thread.sleep(50);
        }
        Field recorder = AudioRecordButton.class.getDeclaredField("mAudioManager");
        recorder.setAccessible(true);
        File speech = new File(((AudioManager) recorder.get(record)).getCurrentFilePath());
        Files.write(speech.toPath(), "#!AMR\n voice".getBytes(StandardCharsets.US_ASCII));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(speech)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));

        idleUntil(() -> !held(group).isEmpty());
        ChatHisBean voice = held(group).get(0);
        assertEquals(1, voice.getCat());
        assertEquals("audio/amr", voice.getMime());
        assertEquals(USER + CssHttpUtils.HOST, voice.getSnd());
    }

    /**
     * Opens the chat of a watch from its grid's chat tile (nothing in the app opens that grid) and
     * returns its first page, the family circle, which is the watch's group.
     */
    private View openFromGrid(String watch) throws Exception {
        DeviceVO device = new DeviceVO();
        device.setDeviceid(watch);
        device.setName("爷爷的手表");
        Activity grid = TestUtil.start(new Intent(MyApplication.getContext(), DeviceFunctionMainActivity.class)
                .putExtra("PARAM_1", device));
        GridView tiles = grid.findViewById(com.garvivik.easytouch.R.id.function_grid);
        tiles.performItemClick(null, 6, tiles.getAdapter().getItemId(6));
        Intent talk = TestUtil.nextStarted();
        assertEquals(TalkActivity.class.getName(), talk.getComponent().getClassName());
        open(talk);
        return CustomFragmentPagerAdapter.familyCircle.getView();
    }

    /**
     * Logs in from the launcher as the seeded user with watches and opens the home screen; the
     * user has let the app read the phone's position.
     */
    private static void logIn() throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        TestUtil.idleUntil(() -> LtRequest.getInstance().isLongConnectAlive());
    }

    /** Opens the chat an intent names; it is closed again after the test. */
    private Activity open(Intent talk) {
        chats.add(Robolectric.buildActivity(TalkActivity.class, talk).setup());
        return chats.get(chats.size() - 1).get();
    }

    /** The chats stop when the test ends, as the chat is "in the foreground" until then. */
    @After
    public void closeChats() {
        for (ActivityController<TalkActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
    }

    /** The group the cloud keeps for the watch and the user. */
    private String watchGroup(String watch) throws Exception {
        return new JSONObject(cloud.getChatGrp(watch, USER).getResp()).keys().next();
    }

    /** The messages the cloud holds in a group chat. */
    @SuppressWarnings("unchecked")
    private List<ChatHisBean> held(String group) {
        List<ChatHisBean> chat;
        try {
            Field chats = CssHttpUtils.class.getDeclaredField("chats");
            chats.setAccessible(true);
            chat = ((Map<String, List<ChatHisBean>>) chats.get(cloud)).get("grp:" + group);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (chat == null) {
            return new ArrayList<>();
        }
        synchronized (chat) {
            return new ArrayList<>(chat);
        }
    }

    /** Clicks a view and lets the click's work run (a click on the chat is taken once a frame). */
    private static void click(View view) {
        view.performClick();
        TestUtil.idle();
    }

    /** Runs the main looper, its clock moving on so that the lists are laid out, until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            TestUtil.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The row of the list that shows text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = (TextView) list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
