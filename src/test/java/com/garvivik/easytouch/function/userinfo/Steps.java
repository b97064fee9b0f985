package com.garvivik.easytouch.function.userinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.login.RegisterActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPickerActivity;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** A user's steps through the personal and social screens, for this area's tests. */
public final class Steps {

    private Steps() {
    }

    /** Registers a new account (password abc123) through the register screen; returns its phone. */
    public static String newUser() throws Exception {
        TestUtil.useServer();
        String phone = TestUtil.newPhone();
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
        return phone;
    }

    /**
     * Logs in from the launcher (password abc123) and opens the home screen. The user has let the
     * app read the phone's position.
     */
    public static HomeActivity home(String phone) throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
    }

    /** Logs out from the "me" tab's personal info screen and logs in as another user (password abc123). */
    public static HomeActivity switchTo(HomeActivity home, String phone) throws Exception {
        click(home, R.id.tab_me);
        click(home, R.id.setting_tv);
        Activity settings = next();
        TestUtil.idle();
        click(settings, R.id.logout_btn);
        next();
        LoginActivity login = (LoginActivity) next();
        TestUtil.type(login, R.id.user_name, phone);
        TestUtil.type(login, R.id.password, "abc123");
        login.login(null);
        return (HomeActivity) next();
    }

    /** Clicks the view and runs what the click queued. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestUtil.idle();
    }

    /** Starts the activity the app starts next. */
    public static Activity next() throws InterruptedException {
        return TestUtil.start(TestUtil.nextStarted());
    }

    /** The class name of the activity the app starts next. */
    public static String started() throws InterruptedException {
        Intent next = TestUtil.nextStarted();
        return next.getComponent().getClassName();
    }

    /** Waits for a view showing text, then returns its nearest ancestor (or itself) with the id. */
    public static View row(Activity screen, String text, int id) throws InterruptedException {
        View[] found = new View[1];
        TestUtil.idleUntil(() -> (found[0] = find(screen, text, id)) != null);
        return found[0];
    }

    /** The nearest ancestor (or itself) with the id of a view showing text, or null. */
    public static View find(Activity screen, String text, int id) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.getId() == id) {
                    return up;
                }
            }
        }
        return null;
    }

    /** Waits for the screen to show the text. */
    public static void shows(Activity screen, String text) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        TestUtil.idleUntil(() -> {
            screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            return !views.isEmpty();
        });
    }

    /**
     * Picks the photo in the picker the screen opened (the picker's stand-in answers with it at
     * once) and hands the pick back to the screen.
     */
    public static void pick(Activity screen, File photo) throws InterruptedException {
        Intent picker = TestUtil.nextStarted();
        Activity picked = TestUtil.start(new Intent(picker).putStringArrayListExtra(
                PhotoPickerActivity.PICKED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        shadowOf(screen).receiveResult(picker, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
    }

    /** A small picture file, as the gallery holds one. */
    public static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for a toast with the text. */
    public static void toast(String text) throws InterruptedException {
        TestUtil.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
