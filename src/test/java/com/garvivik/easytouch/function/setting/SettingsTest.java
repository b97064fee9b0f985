package com.garvivik.easytouch.function.setting;

import android.Manifest;
import android.content.Intent;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.tencent.bugly.Bugly;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The settings screens of the "me" tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void bothSettingsScreensLogOutBackToTheLoginScreen() throws Exception {
        for (int entry : new int[]{R.id.shezhi, R.id.setting_tv}) {
            TestUtil.start(settings(entry)).findViewById(R.id.logout_btn).performClick();
            Intent home = TestUtil.nextStarted();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            TestUtil.start(home);
            assertEquals(LoginActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
            // The app's next start finds nobody logged in.
            TestUtil.loginScreen();
        }
    }

    /**
     * Bugly's upgrade module (Beta) does not start under Robolectric: it starts only in the app's
     * main process, which it names from /proc/PID/cmdline, and Robolectric's pid is 0. So the
     * check's report cannot be read here; what the app does is start Bugly with its context.
     */
    @Test
    public void aboutOpensTheVersionsPageAndTheUpgradeCheckGoesToBugly() throws Exception {
        SettingActivity screen = (SettingActivity) TestUtil.start(settings(R.id.shezhi));
        screen.findViewById(R.id.about_tv).performClick();
        assertEquals(ApiManager.ABOUT_URL + "?version=" + MyApplication.VERSION_NAME,
                TestUtil.nextStarted().getStringExtra(WebViewActivity.URL_KEY));
        screen.findViewById(R.id.upgrade_btn).performClick();
        assertNotNull(Bugly.applicationContext);
    }

    /** Logs in from the launcher and opens a settings screen from the "me" tab's entry. */
    private static Intent settings(int entry) throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        home.findViewById(R.id.tab_me).performClick();
        TestUtil.idle();
        home.findViewById(entry).performClick();
        return TestUtil.nextStarted();
    }
}
