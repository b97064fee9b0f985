/*
 * Checks where the launcher goes according to the stored user: with no stored user or a logged-out
 * one it starts LoginActivity, with a logged-in one HomeActivity. Each test reads the first intent
 * the launcher starts; the stored password text is not checked.
 */
package com.garvivik.easytouch.function.login;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherWithoutStoredUserShowsLogin() throws Exception {
        TestUtil.startLauncher();
        assertEquals(LoginActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }

    @Test
    public void launcherWithLoggedInUserOpensHome() throws Exception {
        // The third argument is the stored login flag; here it is true, so the launcher skips the
        // login screen.
        TestUtil.storeUser("13800000001", "sha1", true);
        TestUtil.startLauncher();
        assertEquals(HomeActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }

    @Test
    public void launcherWithLoggedOutUserShowsLogin() throws Exception {
        TestUtil.storeUser("13800000001", "sha1", false);
        TestUtil.startLauncher();
        assertEquals(LoginActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }
}
