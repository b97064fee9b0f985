package com.garvivik.easytouch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.PreferencesUtils;

import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.login.RegisterActivity;
import com.loopj.android.http.AsyncHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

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
     * Runs what the main looper has queued (fragment transactions, posted clicks, server replies)
     * until the app's background work has ended there, moving the looper's clock on a millisecond
     * a task as a device's does: the lists' pull-to-refresh header re-posts its scroll step until
     * its time is up, so idling at a standing clock would never end. The clock may then move on
     * by a few frames (50 ms) to the frames the work asked for, so new data is laid out.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        long frames = 50;
        for (int task = 0; task < 5000 && System.currentTimeMillis() < end; task++) {
            if (looper.isIdle() && busy()) {
                sleep();
                continue;
            }
            if (looper.isIdle()) {
                long next = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
                if (looper.getNextScheduledTaskTime().isZero() || next > frames) {
                    return;
                }
                frames -= next;
                ShadowSystemClock.advanceBy(Duration.ofMillis(next));
            }
            looper.runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
    }

    /**
     * Lets a list's first load end: its pull-to-refresh header shows the loading for a minimum
     * time, and a refresh the screen asks for before then is dropped.
     */
    public static void listLoaded() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
    }

    private static final AtomicInteger working = new AtomicInteger();
    private static final Queue<Disposable> requests = new ConcurrentLinkedQueue<>();

    /**
     * Counts the work the app hands to background threads and ends on the main looper: Rx's io
     * and new threads (the server requests, the monitor's records), the HTTP client's pool and
     * AsyncTasks. Each test's Application calls this as it starts.
     */
    static void countBackgroundWork() {
        RxJavaPlugins.setIoSchedulerHandler(TestUtil::counted);
        RxJavaPlugins.setNewThreadSchedulerHandler(TestUtil::counted);
        ExecutorService pool = Executors.newCachedThreadPool();
        AbstractExecutorService counted = new AbstractExecutorService() {
            @Override
            public void execute(Runnable run) {
                working.incrementAndGet();
                pool.execute(() -> {
                    try {
                        run.run();
                    } finally {
                        working.decrementAndGet();
                    }
                });
            }

            @Override
            public void shutdown() {
                pool.shutdown();
            }

            @Override
            public List<Runnable> shutdownNow() {
                return pool.shutdownNow();
            }

            @Override
            public boolean isShutdown() {
                return pool.isShutdown();
            }

            @Override
            public boolean isTerminated() {
                return pool.isTerminated();
            }

            @Override
            public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
                return pool.awaitTermination(timeout, unit);
            }
        };
        try {
            Field client = XHttpClient.class.getDeclaredField("client");
            client.setAccessible(true);
            ((AsyncHttpClient) client.get(null)).setThreadPool(counted);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowPausedAsyncTask.overrideExecutor(counted);
    }

    /** The scheduler, counting the tasks it is to run now until they have run. */
    private static Scheduler counted(Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Disposable task = worker.schedule(run, delay, unit);
                        if (delay <= 0) {
                            requests.add(task);
                        }
                        return task;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /**
     * Waits (10 s at most) for the app's background work to end, so that what it hands the main
     * looper is there before the test's end clears it, not run in the next test's start.
     */
    static void awaitBackgroundWork() {
        long end = System.currentTimeMillis() + 10000;
        while (busy() && System.currentTimeMillis() < end) {
            sleep();
        }
    }

    private static boolean busy() {
        requests.removeIf(Disposable::isDisposed);
        return working.get() > 0 || !requests.isEmpty();
    }

    private static void sleep() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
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

    /** Recreates a started activity, as a rotation does, and returns the new one. */
    public static Activity recreate(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                return controller.recreate().get();
            }
        }
        throw new AssertionError("not started: " + activity);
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

    /** Registers a new account (password abc123) with the code the stand-in issues, as a new user does. */
    public static void register(String phone) throws Exception {
        useServer();
        LoginActivity login = loginScreen();
        login.toRegister(null);
        RegisterActivity screen = (RegisterActivity) start(nextStarted());
        type(screen, R.id.phone_no_edt, phone);
        screen.sendVerifyCode(null);
        idleUntil(() -> AppServer.issuedCode(phone) != null);
        type(screen, R.id.verify_code_edt, AppServer.issuedCode(phone));
        type(screen, R.id.password1, "abc123");
        type(screen, R.id.password2, "abc123");
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.register(null);
        idleUntil(screen::isFinishing);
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
