/*
 * Tests that profile changes survive a new login on two screens: SettingNewActivity, reached from
 * setting_tv, and the older UserInfoActivity, reached from user_name_tv2. Each test starts from
 * Steps.newUser, changes the avatar and text fields, then logs the same phone in again through
 * Steps.switchTo and reads the values back. The avatar is read through the screen's data binding
 * and must be an upload path on the server that TestUtil.useServer returns. save types into a
 * one-field editor and waits for that editor to finish.
 */
package com.garvivik.easytouch.function.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.databinding.SettingMainNewBinding;
import com.garvivik.easytouch.databinding.SettingUserInfoActivityBinding;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.userinfo.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab's personal info, on the new server (4G) and the old one, kept across logins. The
 * 4G address, picked in the area picker, has its own test (SettingAddressTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Test
    public void theNicknameMoodAndAvatarAreKeptAfterANewLogin() throws Exception {
        String phone = Steps.newUser();
        HomeActivity home = Steps.home(phone);
        SettingNewActivity info = info(home);
        // remove_cache_tv leads to the photo pick for the avatar. After the pick this screen
        // finishes, so it is opened again for the text fields.
        Steps.click(info, R.id.remove_cache_tv);
        Steps.pick(info, Steps.photo("head.png"));
        TestUtil.idleUntil(info::isFinishing);
        info = info(home);
        // upgrade_btn opens the editor whose saved text later shows in nickname, and about_tv
        // opens the one shown in xinqing.
        Steps.click(info, R.id.upgrade_btn);
        save(Steps.next(), "老王");
        Steps.click(info, R.id.about_tv);
        save(Steps.next(), "心情不错");

        SettingNewActivity again = info(Steps.switchTo(home, phone));
        assertEquals("老王", text(again, R.id.nickname));
        assertEquals("心情不错", text(again, R.id.xinqing));
        // The avatar URL comes from the SettingMainNewBinding found on the content view's first
        // child. The assertion message carries that URL when it does not start with the server's
        // upload path.
        SettingMainNewBinding binding = DataBindingUtil.findBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.getHeadUrl(), binding.getHeadUrl().startsWith(TestUtil.useServer() + "/upload/"));
    }

    @Test
    public void theOldServersNicknameAndAvatarAreKeptAfterANewLogin() throws Exception {
        String phone = Steps.newUser();
        HomeActivity home = Steps.home(phone);
        UserInfoActivity info = oldInfo(home);
        Steps.click(info, R.id.username);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.username_edt)).setText(" ");
        dialog.findViewById(R.id.ok).performClick();
        Steps.toast("请输入昵称");
        ((EditText) dialog.findViewById(R.id.username_edt)).setText("王老");
        dialog.findViewById(R.id.ok).performClick();
        Steps.click(info, R.id.head_icon);
        Steps.pick(info, Steps.photo("old-head.png"));
        // The photo pick starts a cropping screen. The test runs that screen and hands its result
        // code and intent back to info itself, since Robolectric does not pass results between
        // screens.
        Intent frame = TestUtil.nextStarted();
        Activity crop = TestUtil.start(frame);
        shadowOf(info).receiveResult(frame, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The upload shows a dialog; the upload is over once there is no latest dialog or that
        // dialog is no longer showing.
        TestUtil.idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        UserInfoActivity again = oldInfo(Steps.switchTo(home, phone));
        SettingUserInfoActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        // The nickname binding fills after the screen's load, hence the wait. String.valueOf gives
        // the assertion a message even when headUrl is null.
        TestUtil.idleUntil(() -> "王老".equals(binding.getNickName()));
        assertTrue(String.valueOf(binding.getHeadUrl()), binding.getHeadUrl().startsWith(TestUtil.useServer() + "/upload/"));
    }

    private static SettingNewActivity info(HomeActivity home) throws Exception {
        Steps.click(home, R.id.tab_me);
        Steps.click(home, R.id.setting_tv);
        return (SettingNewActivity) Steps.next();
    }

    private static UserInfoActivity oldInfo(HomeActivity home) throws Exception {
        Steps.click(home, R.id.tab_me);
        Steps.click(home, R.id.user_name_tv2);
        return (UserInfoActivity) Steps.next();
    }

    /** Types the text into a one-field editor and saves it; the editor closes once the server has it. */
    private static void save(Activity editor, String text) throws InterruptedException {
        TestUtil.type(editor, R.id.edittext, text);
        Steps.click(editor, R.id.btn);
        // Finishing is the sign that the server accepted the text, so a refused save never meets
        // this wait.
        TestUtil.idleUntil(editor::isFinishing);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
