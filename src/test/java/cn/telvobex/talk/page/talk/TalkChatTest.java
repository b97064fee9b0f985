/*
 * Each test is signed in first: a logged-in UserVO is written to Room on the io executor and the
 * chat user is started for PHONE. The test opens TalkActivity for WATCH, sends a text through the
 * input and send button, then has CssHttpUtils push a message in the watch's group and checks that
 * both rows are shown. signOut undoes each step of setup and of the test, in the order they were
 * taken, and ends once the current-user LiveData reads null. idleUntil moves the main looper's
 * clock on, so that delayed sends and pushed messages reach the list.
 */
package cn.telvobex.talk.page.talk;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.DateFormatUtil;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.datasource.dao.UserVODao;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.TalkActivity;
import com.zendatro.csslibrary.CssHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The chat of a watch: a text the user sends is listed as sent, and what the watch says shows up. */
@RunWith(RobolectricTestRunner.class)
public class TalkChatTest {
    /**
     * The chat user is "cdhr_" + PHONE, which signOut builds into one of the watch's preference
     * keys.
     */
    private static final String PHONE = "13900000001";
    /**
     * Serves as the device id, the filter for stored messages, the prefix of the preference keys
     * and of the group id.
     */
    private static final String WATCH = "chat-test-watch";

    /**
     * The Room writes run on this one thread and are awaited with get(), so each ends before the
     * next step.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private UserVODao users;
    private ActivityController<TalkActivity> controller;

    @Before
    public void signIn() throws Exception {
        // Signed in as the login screen leaves it: the app user in Room, the chat user started.
        UserVO user = new UserVO();
        user.setUsername(PHONE);
        user.setPassword("sha1");
        user.setLogin(true);
        users = DatabaseCreator.getInstance(MyApplication.getContext()).getDb().userVODao();
        // delAll runs first, so the inserted user is the only one Room holds when the chat starts.
        io.submit(() -> {
            users.delAll();
            users.insert(user);
        }).get();
        // Logging out first means initTalkUser always starts from a signed-out chat layer.
        TalkDataInstance.getInstance().talkLogout();
        TalkDataInstance.getInstance().initTalkUser(PHONE, "sha1");
    }

    /** Leaves the process as it found it: signed out, no user, no chat of the watch. */
    @After
    public void signOut() throws Exception {
        // controller stays null when the test fails before the activity was built.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TalkDataInstance.getInstance().talkLogout();
        TalkDataInstance.getInstance().setToken("");
        LtLongConnectUtil.getInstance().close();
        // Deleting the watch's messages lets the next run's list start empty.
        DbUtils.getInstance().deleteWhere(MsgData.class, "deviceId=?", new Object[]{WATCH});
        // Each key is removed as WATCH + name; the last one adds the chat user, a comma and the
        // zero date from DateFormatUtil.
        for (String key : new String[]{"groupName", "group", "personal",
                "group" + "cdhr_" + PHONE + "," + DateFormatUtil.getZeroDate()}) {
            SharedPreferenceUtil.remove(WATCH + key);
        }
        io.submit(users::delAll).get();
        // The current user's LiveData keeps its last value until it is observed again.
        LiveData<UserVO> current = UserVORepository.getInstance().getCurrUserData();
        // The observer does nothing: it only makes the LiveData active so that its Room query runs
        // again and can report null.
        Observer<UserVO> observer = user -> { };
        current.observeForever(observer);
        idleUntil(() -> current.getValue() == null);
        current.removeObserver(observer);
        io.shutdown();
    }

    @Test
    public void sentTextIsListedAndWhatTheWatchSaysShowsUp() throws Exception {
        DeviceVO watch = new DeviceVO();
        watch.setDeviceid(WATCH);
        watch.setName("Lily");
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(TalkActivity.class,
                TalkActivity.newIntent(MyApplication.getContext(), watch)).setup();
        Activity activity = controller.get();
        // The list may be missing until the chat fragment has been added, so its view is looked up
        // only after the wait.
        idleUntil(() -> LtRequest.getInstance().isLongConnectAlive()
                && activity.findViewById(R.id.recyclerview) != null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);

        ((TextView) activity.findViewById(R.id.edit_input)).setText("hello Lily");
        activity.findViewById(R.id.btn_send).performClick();
        // The row can be listed before its tv_state view is shown, so the wait checks both
        // conditions.
        idleUntil(() -> row(list, "hello Lily") != null
                && row(list, "hello Lily").findViewById(R.id.tv_state).getVisibility() == View.VISIBLE);
        assertEquals("", ((TextView) activity.findViewById(R.id.edit_input)).getText().toString());

        // For example "chat-test-watch" becomes the group "chat-test-watchA".
        String group = WATCH + "A";
        CssHttpUtils.getInstance(MyApplication.getContext()).deviceChat(WATCH, group, "hi from Lily");
        idleUntil(() -> row(list, "hi from Lily") != null);
        View pushed = row(list, "hi from Lily");
        // The name comes from the DeviceVO given to newIntent, "Lily".
        assertEquals("Lily", ((TextView) pushed.findViewById(R.id.tv_name)).getText().toString());
        // The sent row must still be listed after the pushed one arrives.
        assertNotNull(row(list, "hello Lily"));
    }

    /** The row of the list that shows text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows that are laid out are children, so a row scrolled off the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row without tv_content, such as the header, is skipped.
            TextView content = (TextView) list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Runs the main looper, its clock moving on, until done (the chat sends after a delay). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass runs what falls due within 50 ms of looper time; the sleep lets other
            // threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
