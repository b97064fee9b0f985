package com.garvivik.easytouch;

import android.arch.persistence.room.Room;

import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.facebook.soloader.SoLoader;
import com.garvivik.easytouch.datasource.AppDatabase;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;

/**
 * The Application the tests run under: Robolectric takes "Test" + the manifest's Application
 * class when there is one. Fresco starts SoLoader, which reads the app's native library folder;
 * Robolectric leaves that unset and no native library is loaded under test, so SoLoader is put
 * in its test mode first. Robolectric keeps static singletons from one test to the next while
 * each test gets a new Application and empty app data, so each test starts on a new database and
 * with the chat signed out.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        DatabaseCreator.getInstance(this).setDb(
                Room.databaseBuilder(this, AppDatabase.class, "basic-sample-db").build());
        UserVORepository.resetInstance(this);
        TalkDataInstance.getInstance().talkLogout();
        TalkDataInstance.getInstance().setToken("");
        LtLongConnectUtil.getInstance().close();
    }
}
