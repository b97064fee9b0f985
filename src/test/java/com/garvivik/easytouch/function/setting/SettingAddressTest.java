/*
 * Tests the settings page's address. The editor refuses to save with no address; then an area
 * chosen through the picker, one tap per level, is saved and shown on the settings page when that
 * page is started again. The test registers a new phone, grants location permissions and logs in
 * before reaching the settings page through the me tab. It uses MemberFormTest.pick for the picker
 * taps.
 */
package com.garvivik.easytouch.function.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.MemberFormTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The user's address on the settings page, picked in the 4G watches' area picker. */
@RunWith(RobolectricTestRunner.class)
public class SettingAddressTest {

    @Test
    public void theAddressPickedIsSavedAndShownOnTheSettingsPage() throws Exception {
        TestUtil.useServer();
        String phone = TestUtil.newPhone();
        TestUtil.register(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
        home.findViewById(R.id.tab_me).performClick();
        TestUtil.idle();
        home.findViewById(R.id.setting_tv).performClick();
        // The settings intent is kept so the same page can be started again later and read the
        // saved address afresh.
        Intent settings = TestUtil.nextStarted();
        Activity settingsPage = TestUtil.start(settings);
        settingsPage.findViewById(R.id.dizhi).performClick();
        Activity screen = TestUtil.start(TestUtil.nextStarted());
        // Saving before any pick must give the prompt toast and leave the editor open.
        screen.findViewById(R.id.btn).performClick();
        TestUtil.idle();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The picker opens from the address field itself. After three picks the field holds the
        // three names joined by single spaces.
        screen.findViewById(R.id.edittext).performClick();
        MemberFormTest.pick(screen, "四川省");
        MemberFormTest.pick(screen, "成都市");
        MemberFormTest.pick(screen, "武侯区");
        assertEquals("四川省 成都市 武侯区", text(screen, R.id.edittext));
        screen.findViewById(R.id.btn).performClick();
        // The editor closes only after the save is reported, so the success toast is checked once
        // it has finished.
        TestUtil.idleUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Activity reopened = TestUtil.start(settings);
        assertEquals("四川省 成都市 武侯区", text(reopened, R.id.dizhitv));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
