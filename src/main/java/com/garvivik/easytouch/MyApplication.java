package com.garvivik.easytouch;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.telvobex.talk.page.app.TalkDataInstance;

import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.function.login.MyChatListener;
import com.tencent.bugly.Bugly;

/**
 * The app's Application: it holds the process-wide context and the version the manifest gives,
 * and starts the parts that the screens expect to be running.
 */
public class MyApplication extends Application {

    private static Context sContext;
    public static String VERSION_NAME = "";
    public static int VERSION_CODE = 0;

    public static Context getContext() {
        return sContext;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Static initialisers of the utils read these contexts, so they are set first.
        sContext = getApplicationContext();
        cn.telvobex.MyApplication.initApplication(this);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            VERSION_NAME = info.versionName;
            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UserVORepository.initInstance(this);
        TalkDataInstance.init(this, new MyChatListener());
        // Bugly starts its upgrade check (Beta) too; its app id is the bugly_app_id setting.
        Bugly.init(this, getString(R.string.bugly_app_id), false);
    }
}
