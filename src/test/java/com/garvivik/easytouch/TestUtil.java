package com.garvivik.easytouch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.PreferencesUtils;

import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.function.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does under Robolectric, waiting for work that ends on the main looper. */
public final class TestUtil {

    /** Starts the servers' stand-in and points the app's settings at it; returns its address. */
    public static String useServer() {
        String url = AppServer.start();
        XHttpClient.setDebugBaseUrl(url);
        PreferencesUtils.getInstance().putPreferences("debug_new_url", url);
        return url;
    }

    /** A phone number no account has yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", System.nanoTime() % 100000000);
    }

    /**
     * Runs what the main looper has queued (fragment transactions, posted clicks), moving its
     * clock on a millisecond a task as a device's does: the lists' pull-to-refresh header re-posts
     * its scroll step until its time is up, so idling at a standing clock would never end.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int task = 0; task < 5000 && !looper.isIdle(); task++) {
            looper.runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
    }

    /** Idles the main looper until done holds (Room, Rx, LiveData and server replies end there). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(10);
        }
    }

    /** Starts the activity the manifest names as the launcher, as the system does. */
    public static Activity startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the activity an intent names and brings it to the resumed state. */
    public static Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            started.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the app to start an activity and returns the intent it started it with. Meanwhile
     * the activities that finished are destroyed, as the system does.
     */
    public static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        idleUntil(() -> {
            for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
                if (controller.get().getApplication() != app) {
                    started.remove(controller); // an earlier test's screen
                } else if (controller.get().isFinishing()) {
                    started.remove(controller);
                    controller.pause().stop().destroy();
                }
            }
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /** The login screen as the launcher opens it for a user who is not logged in. */
    public static LoginActivity loginScreen() throws Exception {
        startLauncher();
        return (LoginActivity) start(nextStarted());
    }

    /** Logs in from the launcher and returns what the login screen starts. */
    public static Intent logIn(String phone, String password) throws Exception {
        LoginActivity screen = loginScreen();
        type(screen, R.id.user_name, phone);
        type(screen, R.id.password, password);
        screen.login(null);
        return nextStarted();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Stores a user in the Room database, as a login does. */
    public static void storeUser(String username, String password, boolean login) throws Exception {
        UserVO user = new UserVO();
        user.setUsername(username);
        user.setPassword(password);
        user.setLogin(login);
        Executors.newSingleThreadExecutor().submit(() ->
                DatabaseCreator.getInstance(MyApplication.getContext()).getDb().userVODao().insert(user)).get();
    }
}
