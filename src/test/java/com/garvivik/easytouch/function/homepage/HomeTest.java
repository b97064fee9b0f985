/*
 * Exercises HomeActivity after a real login. home() logs in through TestUtil, starts the intent
 * that login produced and waits until the static CMALL_URL is filled, which marks the end of its
 * startup loading. Tests then click views and read the outcome in one of three ways: the visible
 * fragment through shown(), the next launched intent through started() or TestUtil.nextStarted(),
 * or a static the app sets. Static state is reset before it is awaited, so a value left by an
 * earlier test cannot satisfy a wait.
 */
package com.garvivik.easytouch.function.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.eventbus.LocationEvent;
import com.garvivik.easytouch.function.device.BindDeviceForOldWatchActivity;
import com.garvivik.easytouch.function.device.BindDeviceForT9s4gWatchActivity;
import com.garvivik.easytouch.function.device.DeviceListActivity;
import com.garvivik.easytouch.function.device.DeviceTraceActivity;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.message.MessageMainActivity;
import com.garvivik.easytouch.function.service.MyServiceActivity;
import com.garvivik.easytouch.function.setting.SettingNewActivity;
import com.garvivik.easytouch.function.socialcircles.ScoialcirclesFragment;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.LoggingInterceptor;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import cn.telvobex.garvivik.function.shop.SendServiceActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, from HomeActivity as the app opens it after login, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tabsAndTheHomeButtonsShowEachPage() throws Exception {
        HomeActivity home = home("13800000001");
        assertTrue(shown(home) instanceof MainFragment2);
        // more_news_btn lives on the home page and switches the screen to the health fragment.
        click(home, R.id.more_news_btn);
        assertTrue(shown(home) instanceof HealthFragment);
        // The home tab is selected again because more_topic_btn is on the home page, which the
        // previous click left.
        click(home, R.id.tab_home);
        click(home, R.id.more_topic_btn);
        assertTrue(shown(home) instanceof ScoialcirclesFragment);
        click(home, R.id.tab_me);
        assertTrue(shown(home) instanceof MyFragment);

        // A home intent built with the flag true makes the activity launch the login screen, which
        // started() then reads.
        TestUtil.start(HomeActivity.newIntent(home, true));
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void thePhonesPositionReachesTheHomePages() throws Exception {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before home() starts the activity; the simulated fix below
        // is delivered through this provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home("13800000001");
        LocationListener listener = new LocationListener();
        // The listener is registered only around the simulated fix, so its flag shows that a
        // LocationEvent was posted after the fix.
        EventBus.getDefault().register(listener);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.66);
        here.setLongitude(104.07);
        // Latitude 30.66 and longitude 104.07 must come back unchanged from HomeActivity's
        // statics, within 1e-9.
        shadowOf(locations).simulateLocation(here);
        TestUtil.idleUntil(() -> listener.posted);
        // Unregistered so the default EventBus keeps no subscriber from this test.
        EventBus.getDefault().unregister(listener);
        assertEquals(30.66, HomeActivity.getCurrLat(), 1e-9);
        assertEquals(104.07, HomeActivity.getCurrLng(), 1e-9);
    }

    @Test
    public void deviceCardsShowTheWatchesAndCallThem() throws Exception {
        HomeActivity home = home("13800000001");
        // The card's title shows the name followed by a percentage in brackets; it is matched as
        // displayed, once the device list has loaded.
        TestUtil.idleUntil(() -> card(home, "王建国(80%)") != null);
        View card = card(home, "王建国(80%)");
        assertEquals("四川省成都市青羊区人民中路一段", ((TextView) card.findViewById(R.id.address_tv)).getText().toString());
        // The call button starts an ACTION_DIAL intent with a tel: URI rather than a named
        // activity, so the intent is read directly.
        card.findViewById(R.id.call_btn).performClick();
        Intent dial = TestUtil.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());
        card.findViewById(R.id.history_btn).performClick();
        assertEquals(DeviceTraceActivity.class.getName(), started());
    }

    @Test
    public void newsMenuAndBannerOpenTheirScreens() throws Exception {
        HomeActivity home = home("13800000001");
        TestUtil.idleUntil(() -> ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.news_list)).getAdapter() != null);
        // At least ten news items must be in the list once its adapter is set.
        assertTrue(((android.support.v7.widget.RecyclerView) home.findViewById(R.id.news_list)).getAdapter().getItemCount() >= 10);
        GridView menu = home.findViewById(R.id.function_grid);
        TestUtil.idleUntil(() -> menu.getAdapter() != null);
        ListAdapter items = menu.getAdapter();
        // Menu positions 0 and 3 open the device list and the message centre; each click passes
        // the adapter's own item id.
        menu.performItemClick(null, 0, items.getItemId(0));
        assertEquals(DeviceListActivity.class.getName(), started());
        menu.performItemClick(null, 3, items.getItemId(3));
        assertEquals(MessageMainActivity.class.getName(), started());

        ConvenientBanner<?> banner = home.findViewById(R.id.banner);
        // Clicking the banner's first page launches BigPhotoActivity; starting it checks that its
        // layout holds the img view.
        banner.getViewPager().getChildAt(0).performClick();
        Intent bigPhoto = TestUtil.nextStarted();
        assertEquals(BigPhotoActivity.class.getName(), bigPhoto.getComponent().getClassName());
        assertNotNull(TestUtil.start(bigPhoto).findViewById(R.id.img));
    }

    @Test
    public void oneCodeBindScansAndOpensTheBindScreenTheServerNames() throws Exception {
        HomeActivity home = home("13800000001");
        click(home, R.id.scan_one_code_btn);
        Intent scan = TestUtil.nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The capture screen is started with the scanned text already in SCANNED_TEXT, and its
        // result code and intent are handed back to home as if the camera had returned them.
        Activity camera = TestUtil.start(new Intent(scan).putExtra(CaptureActivity.SCANNED_TEXT, "ET2001"));
        // receiveResult matches the scan intent home started, so home's onActivityResult gets the
        // request code it used.
        shadowOf(home).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Intent bind = TestUtil.nextStarted();
        // The bind screen that opens follows from the scanned code; for this code it is the
        // old-watch screen.
        assertEquals(BindDeviceForOldWatchActivity.class.getName(), bind.getComponent().getClassName());
    }

    @Test
    public void addingADeviceOpensThe4gBindScreenForTheChosenVendor() throws Exception {
        // The second account is used; its add-device view becomes visible only after loading, so
        // the click waits for it.
        HomeActivity home = home("13800000002");
        View add = home.findViewById(R.id.add_device_bg);
        TestUtil.idleUntil(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent bind = TestUtil.nextStarted();
        assertEquals(BindDeviceForT9s4gWatchActivity.class.getName(), bind.getComponent().getClassName());
        // Bundle.toString lists extras as key=value, so this only checks that some extra's value
        // text begins with 5.
        assertTrue(bind.getExtras().toString().contains("=5"));
    }

    @Test
    public void shopMembershipFlagFollowsTheServer() throws Exception {
        // Cleared first so the wait below can pass only once this run's home screen sets the flag
        // from the server.
        MainFragment2.isShowSendService = false;
        home("13800000001");
        TestUtil.idleUntil(() -> MainFragment2.isShowSendService);
    }

    @Test
    public void meTabShowsTheUserAndOpensTheirScreens() throws Exception {
        HomeActivity home = home("13800000001");
        click(home, R.id.tab_me);
        assertEquals("王小明", ((TextView) home.findViewById(R.id.user_name_tv2)).getText().toString());
        click(home, R.id.setting_tv);
        assertEquals(SettingNewActivity.class.getName(), started());
        // For this account fuwu opens SendServiceActivity; for the second account the next test
        // expects MyServiceActivity.
        click(home, R.id.fuwu);
        assertEquals(SendServiceActivity.class.getName(), started());
    }

    @Test
    public void meTabOpensAProvidersOwnServicePage() throws Exception {
        HomeActivity provider = home("13800000002");
        click(provider, R.id.tab_me);
        click(provider, R.id.fuwu);
        assertEquals(MyServiceActivity.class.getName(), started());
    }

    @Test
    public void webPagesShareTheAppsSessionAndTheMallTabLoadsTheMall() throws Exception {
        // The app hands its session to the web pages when it changes; this test's WebView starts
        // with no cookies, so the last one handed on is forgotten too.
        LoggingInterceptor.SESSION_ID_AND_SERVER_ID = null;
        HomeActivity home = home("13800000001");
        // After login, the cookie store must hold a JSESSIONID cookie for the API base URL.
        assertTrue(CookieManager.getInstance().getCookie(ApiManager.getBaseUrl()).contains("JSESSIONID="));
        click(home, R.id.tab_me);
        click(home, R.id.help_tv);
        Intent help = TestUtil.nextStarted();
        assertEquals(ApiManager.HELP_URL, help.getStringExtra(WebViewActivity.URL_KEY));
        // Starting the help screen checks that it actually loads the URL it was given in its
        // extra.
        WebView page = TestUtil.start(help).findViewById(R.id.webview);
        assertEquals(ApiManager.HELP_URL, shadowOf(page).getLastLoadedUrl());

        click(home, R.id.tab_shop);
        // The mall tab's fragment holds a WebView that must load CMALL_URL, the value home()
        // waited for.
        WebView mall = shown(home).getView().findViewById(R.id.webview);
        assertEquals(HomeActivity.CMALL_URL, shadowOf(mall).getLastLoadedUrl());
    }

    @Test
    public void aRecreatedHomeShowsOnePage() throws Exception {
        // TestUtil.recreate hands back the new activity; idling lets its restored fragments settle
        // before they are counted.
        HomeActivity home = (HomeActivity) TestUtil.recreate(home("13800000001"));
        TestUtil.idle();
        int shown = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            shown += fragment.isVisible() ? 1 : 0;
        }
        // Exactly one visible fragment, so restored pages are not shown on top of each other.
        assertEquals(1, shown);
        assertTrue(shown(home) instanceof MainFragment2);
    }

    /**
     * Logs in from the launcher and opens the home screen as the app does, its data loaded. The
     * user has let the app read the phone's position.
     */
    private static HomeActivity home(String phone) throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Cleared so that the wait below sees the value this login's home screen sets.
        HomeActivity.CMALL_URL = null;
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
        TestUtil.idleUntil(() -> HomeActivity.CMALL_URL != null);
        return home;
    }

    /** Hears the LocationEvent that the home pages listen for. */
    public static class LocationListener {
        /**
         * Set on delivery and polled by idleUntil in the test.
         */
        boolean posted;

        /**
         * EventBus 2 finds subscribers by the onEvent method-name prefix; the MainThread suffix
         * delivers on the main thread, which Robolectric's looper runs while the test idles.
         */
        public void onEventMainThread(LocationEvent event) {
            posted = true;
        }
    }

    /** The class name of the activity the app starts next. */
    private static String started() throws InterruptedException {
        Intent next = TestUtil.nextStarted();
        // Intents with no component, such as implicit ones, fall back to their toString, so a
        // failed assert still shows what was launched.
        return next.getComponent() == null ? next.toString() : next.getComponent().getClassName();
    }

    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Idles so that the work the click posted runs before the caller checks.
        TestUtil.idle();
    }

    private static Fragment shown(HomeActivity home) {
        // Returns the first visible fragment in the manager's list order, or null if none is
        // visible.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The device card whose name reads name, or null. */
    private static View card(HomeActivity home, String name) {
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // Climbs from the first view showing the name to the nearest ancestor that holds a call
        // button; that ancestor is the card.
        for (View view = found.isEmpty() ? null : found.get(0); view != null; view = (View) view.getParent()) {
            if (view.findViewById(R.id.call_btn) != null) {
                return view;
            }
        }
        return null;
    }
}
