package com.garvivik.easytouch.function.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.login.RegisterActivity;
import com.garvivik.easytouch.support.view.picker.AreaVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user's address on the settings page, picked in the 4G watches' area picker. */
@RunWith(RobolectricTestRunner.class)
public class SettingAddressTest {

    @Test
    public void theAddressPickedIsSavedAndShownOnTheSettingsPage() throws Exception {
        TestUtil.useServer();
        String phone = TestUtil.newPhone();
        register(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
        home.findViewById(R.id.tab_me).performClick();
        TestUtil.idle();
        home.findViewById(R.id.setting_tv).performClick();
        Intent settings = TestUtil.nextStarted();
        Activity settingsPage = TestUtil.start(settings);
        settingsPage.findViewById(R.id.dizhi).performClick();
        Activity screen = TestUtil.start(TestUtil.nextStarted());

        screen.findViewById(R.id.edittext).performClick();
        pick(screen, "四川省");
        pick(screen, "成都市");
        pick(screen, "武侯区");
        assertEquals("四川省 成都市 武侯区", text(screen, R.id.edittext));
        screen.findViewById(R.id.btn).performClick();
        TestUtil.idleUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Activity reopened = TestUtil.start(settings);
        assertEquals("四川省 成都市 武侯区", text(reopened, R.id.dizhitv));
    }

    /** Taps the area named name once the picker lists it. */
    private static void pick(Activity screen, String name) throws InterruptedException {
        TestUtil.idleUntil(() -> position(screen, name) >= 0);
        int position = position(screen, name);
        ((ListView) screen.findViewById(R.id.address_list)).performItemClick(null, position, position);
        TestUtil.idle();
    }

    private static int position(Activity screen, String name) {
        ListView list = screen.findViewById(R.id.address_list);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((AreaVO) list.getAdapter().getItem(i)).getArea_name())) {
                return i;
            }
        }
        return -1;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void register(String phone) throws Exception {
        LoginActivity login = TestUtil.loginScreen();
        login.toRegister(null);
        RegisterActivity screen = (RegisterActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.type(screen, R.id.phone_no_edt, phone);
        screen.sendVerifyCode(null);
        TestUtil.idleUntil(() -> AppServer.issuedCode(phone) != null);
        TestUtil.type(screen, R.id.verify_code_edt, AppServer.issuedCode(phone));
        TestUtil.type(screen, R.id.password1, "abc123");
        TestUtil.type(screen, R.id.password2, "abc123");
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.register(null);
        TestUtil.idleUntil(screen::isFinishing);
    }
}
