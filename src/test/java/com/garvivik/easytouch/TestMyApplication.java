package com.garvivik.easytouch;

import com.facebook.soloader.SoLoader;

/**
 * The Application the tests run under: Robolectric takes "Test" + the manifest's Application
 * class when there is one. Fresco starts SoLoader, which reads the app's native library folder;
 * Robolectric leaves that unset and no native library is loaded under test, so SoLoader is put
 * in its test mode first.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
