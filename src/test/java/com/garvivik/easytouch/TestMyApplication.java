package com.garvivik.easytouch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.arch.persistence.room.Room;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.facebook.soloader.SoLoader;
import com.garvivik.easytouch.datasource.AppDatabase;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The Application the tests run under: Robolectric takes "Test" + the manifest's Application
 * class when there is one. Fresco starts SoLoader, which reads the app's native library folder;
 * Robolectric leaves that unset and no native library is loaded under test, so SoLoader is put
 * in its test mode first. Robolectric keeps static singletons from one test to the next while
 * each test gets a new Application and empty app data, so each test starts on a new database and
 * with the chat signed out.
 * <p>
 * Animations are off, as on a test device: a list's rows change in no time and its
 * pull-to-refresh header moves in no time.
 * It steps its scroll by re-posting itself until the clock has moved on, and Robolectric's own
 * idling (when it starts a screen) holds the clock, so a header that starts moving there would
 * never stop.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        TestUtil.countBackgroundWork();
        ValueAnimator.setDurationScale(0);
        DatabaseCreator.getInstance(this).setDb(
                Room.databaseBuilder(this, AppDatabase.class, "basic-sample-db").build());
        UserVORepository.resetInstance(this);
        TalkDataInstance.getInstance().talkLogout();
        TalkDataInstance.getInstance().setToken("");
        LtLongConnectUtil.getInstance().close();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                View screen = activity.getWindow().getDecorView();
                screen.getViewTreeObserver().addOnGlobalLayoutListener(() -> headersInNoTime(screen));
                headersInNoTime(screen);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The test has ended. */
    @Override
    public void onTerminate() {
        super.onTerminate();
        TestUtil.awaitBackgroundWork();
    }

    private static void headersInNoTime(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).setDurationToClose(0);
            ((PtrFrameLayout) view).setDurationToCloseHeader(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            headersInNoTime(((ViewGroup) view).getChildAt(i));
        }
    }
}
