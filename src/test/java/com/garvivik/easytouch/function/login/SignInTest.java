/*
 * Tests sign-in flows from the login screen against AppServer, an in-process server whose issued
 * verification codes the tests read back. setUp points the app at that server and keeps its base
 * URL. register() drives RegisterActivity for both sign-up and password reset. storedUser() reads
 * the current user row from the app database. The last test opens the hidden server dialog twice
 * and checks that XHttpClient and ApiManager switch base URLs together.
 */
package com.garvivik.easytouch.function.login;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, register, reset a password and switch the server, from the launcher, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The test server's base URL, used to check that choosing the official server moves away from
     * it.
     */
    private String server;

    @Before
    public void setUp() {
        server = TestUtil.useServer();
    }

    @Test
    public void loginStoresTheUserAndOpensHome() throws Exception {
        // logIn returns the intent launched after a successful login, and that intent names the
        // home screen.
        assertEquals(HomeActivity.class.getName(), TestUtil.logIn("13800000001", "abc123").getComponent().getClassName());
        UserVO user = storedUser();
        assertEquals("13800000001", user.getUsername());
        // The stored password is the SHA1 of phone and password joined, for example
        // SHA1("13800000001abc123"), not the password itself.
        assertEquals(EncryptUtils.SHA1("13800000001abc123"), user.getPassword());
        assertTrue(user.isLogin());
        // A login also leaves a non-empty T9s4g UUID in UserVOHelper.
        assertFalse(UserVOHelper.getInstance().getT9s4gUUID().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity screen = TestUtil.loginScreen();
        TestUtil.type(screen, R.id.user_name, "13800000001");
        TestUtil.type(screen, R.id.password, "wrong1");
        // Calls the button's handler directly, with a null view.
        screen.login(null);
        TestUtil.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login stores no current user.
        assertNull(storedUser());
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        String phone = TestUtil.newPhone();
        register(TestUtil.loginScreen(), phone, "abc123", false);
        assertEquals(HomeActivity.class.getName(), TestUtil.logIn(phone, "abc123").getComponent().getClassName());
    }

    @Test
    public void aPhoneNumberTypedWithASpaceAfterItRegistersToo() throws Exception {
        String phone = TestUtil.newPhone();
        // The typed phone keeps a trailing space, while the code is looked up and the login done
        // with the trimmed number, so the space must be dropped on the way to the server.
        register(TestUtil.loginScreen(), phone + " ", "abc123", false);
        assertEquals(HomeActivity.class.getName(), TestUtil.logIn(phone, "abc123").getComponent().getClassName());
    }

    @Test
    public void registerChecksThePhoneNumberBeforeAskingForACode() throws Exception {
        LoginActivity login = TestUtil.loginScreen();
        login.toRegister(null);
        RegisterActivity screen = (RegisterActivity) TestUtil.start(TestUtil.nextStarted());
        // Five digits are refused locally: no code is ever issued for that number.
        TestUtil.type(screen, R.id.phone_no_edt, "12345");
        screen.sendVerifyCode(null);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.issuedCode("12345"));

        // textView8 opens the agreement in WebViewActivity with PROTOCOL_URL as its URL extra.
        screen.findViewById(R.id.textView8).performClick();
        Intent agreement = TestUtil.nextStarted();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ApiManager.PROTOCOL_URL, agreement.getStringExtra(WebViewActivity.URL_KEY));
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        String phone = TestUtil.newPhone();
        register(TestUtil.loginScreen(), phone, "abc123", false);
        // The same phone goes through the forgot-password path with a new password; only the new
        // password is then tried for login.
        register(TestUtil.loginScreen(), phone, "xyz789", true);
        assertEquals(HomeActivity.class.getName(), TestUtil.logIn(phone, "xyz789").getComponent().getClassName());
    }

    @Test
    public void eightQuickTapsSwitchTheServerForApiManagerToo() throws Exception {
        LoginActivity screen = TestUtil.loginScreen();
        for (int i = 0; i < 8; i++) {
            // Eight calls in a row fall inside the quick-tap window and open the dialog tagged
            // "dialog".
            screen.toDebugMode(null);
        }
        TestUtil.idleUntil(() -> screen.getFragmentManager().findFragmentByTag("dialog") != null);
        android.app.Dialog dialog = ((DialogFragment) screen.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((RadioButton) dialog.findViewById(R.id.test_btn)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.test_url_edt)).setText("http://localhost:1");
        // OK with the test option checked sets the typed URL on both HTTP clients.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("http://localhost:1", XHttpClient.getBASE_URL());
        assertEquals("http://localhost:1", ApiManager.getBaseUrl());

        Thread.sleep(250); // past the quick taps' 200 ms window, timed by the wall clock
        for (int i = 0; i < 8; i++) {
            screen.toDebugMode(null);
        }
        // The tag can still resolve to the first, dismissed fragment, so the wait also needs it
        // attached to the activity and its dialog showing.
        TestUtil.idleUntil(() -> screen.getFragmentManager().findFragmentByTag("dialog") != null
                && screen.getFragmentManager().findFragmentByTag("dialog").getActivity() != null
                && ((DialogFragment) screen.getFragmentManager().findFragmentByTag("dialog")).getDialog().isShowing());
        dialog = ((DialogFragment) screen.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((RadioButton) dialog.findViewById(R.id.official_btn)).setChecked(true);
        // Choosing the official server sets both clients to the same URL, which must differ from
        // the test server's.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(ApiManager.getBaseUrl(), XHttpClient.getBASE_URL());
        assertFalse(server.equals(XHttpClient.getBASE_URL()));
    }

    /** Registers, or resets the password of, a phone (as typed) through the register screen. */
    private static void register(LoginActivity login, String phone, String password, boolean forgot) throws Exception {
        // The forgot flag only picks the entry point; both routes open RegisterActivity and are
        // driven the same way below.
        if (forgot) {
            login.toForgetPassword(null);
        } else {
            login.toRegister(null);
        }
        RegisterActivity screen = (RegisterActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.type(screen, R.id.phone_no_edt, phone);
        screen.sendVerifyCode(null);
        // AppServer keys issued codes by the trimmed phone; the wait ends once the code request
        // has reached it.
        TestUtil.idleUntil(() -> AppServer.issuedCode(phone.trim()) != null);
        TestUtil.type(screen, R.id.verify_code_edt, AppServer.issuedCode(phone.trim()));
        TestUtil.type(screen, R.id.password1, password);
        TestUtil.type(screen, R.id.password2, password);
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.register(null);
        // A successful registration finishes the screen, which is the only success signal awaited.
        TestUtil.idleUntil(screen::isFinishing);
    }

    private static UserVO storedUser() throws Exception {
        // Runs the DAO query on a new single-thread executor and blocks on get(), so the test
        // receives the row or null.
        return Executors.newSingleThreadExecutor().submit(() ->
                DatabaseCreator.getInstance(MyApplication.getContext()).getDb().userVODao().getCurrentUser2()).get();
    }
}
