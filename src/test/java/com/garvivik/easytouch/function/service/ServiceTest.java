/*
 * Tests the service tab: its service-type grid and recommended shops, the organisation list
 * filtered by the phone's simulated location and a chosen type, enrolment in a shop's package, and
 * the merchant info one account sees. Every test logs in through home, which first points the app
 * at the server and enables GPS with the permissions granted. serviceTab switches to the tab and
 * returns the ServiceFragment's view. The package-private tap and shows helpers find views by
 * their text and are shared with ServiceAreaTest; tap climbs from the matched text up to its
 * enclosing R.id.container row.
 */
package com.garvivik.easytouch.function.service;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.function.health.HospitalDetailActivity;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service tab, its organisations, a shop's packages and the provider's merchant info, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void serviceTabShowsTheServiceTypesAndRecommendedShops() throws Exception {
        HomeActivity home = home("13800000001");
        View page = serviceTab(home);
        GridView types = page.findViewById(R.id.function_grid);
        // The wait covers both the grid's adapter and a shop name, since the grid and the shop
        // list come from separate loads.
        TestUtil.idleUntil(() -> types.getAdapter() != null && shows(page, "锦江颐养中心"));
        assertEquals(3, types.getAdapter().getCount());
        // Position 2 is the last of the three types. The intent carries the chosen HomeMenuBean as
        // the serializable "PARAM" extra.
        types.performItemClick(null, 2, 2);
        Intent orgs = TestUtil.nextStarted();
        assertEquals(ServiceOrgMainActivity.class.getName(), orgs.getComponent().getClassName());
        assertEquals("家政服务", ((HomeMenuBean) orgs.getSerializableExtra("PARAM")).getName());
    }

    /** Picking an area in the city list is ServiceAreaTest's; here the area is the phone's. */
    @Test
    public void organisationsOfTheChosenTypeNearThePhone() throws Exception {
        HomeActivity home = home("13800000001");
        // The simulated fix must reach the app before the tab is opened, so the test waits until
        // HomeActivity's static current latitude holds it. The == on doubles matches because the
        // same literal is stored and read back unchanged.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.66);
        here.setLongitude(104.07);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        TestUtil.idleUntil(() -> HomeActivity.getCurrLat() == 30.66);
        GridView types = serviceTab(home).findViewById(R.id.function_grid);
        TestUtil.idleUntil(() -> types.getAdapter() != null);
        types.performItemClick(null, 0, 0);
        View screen = TestUtil.start(TestUtil.nextStarted()).getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(screen, "锦江颐养中心"));
        // Tapping a type row filters the list. The wait needs the new organisation shown and the
        // earlier one gone, so a list that only appended rows would fail.
        tap(screen, "社区护理");
        TestUtil.idleUntil(() -> shows(screen, "青羊社区护理站") && !shows(screen, "锦江颐养中心"));
    }

    @Test
    public void aShopShowsItsPackagesAndTakesOneEnrolmentInEach() throws Exception {
        // A newly registered phone has no earlier enrolment. The loop's second round depends on
        // the first one succeeding.
        String phone = TestUtil.newPhone();
        TestUtil.register(phone);
        View page = serviceTab(home(phone));
        TestUtil.idleUntil(() -> shows(page, "锦江颐养中心"));
        tap(page, "锦江颐养中心");
        Intent shop = TestUtil.nextStarted();
        assertEquals(HospitalDetailActivity.class.getName(), shop.getComponent().getClassName());
        View screen = TestUtil.start(shop).getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(screen, "全天照护月套餐"));
        // Each round taps the package, confirms the latest dialog's positive button and waits for
        // the toast. The same package must first be booked and then be refused.
        for (String reply : new String[]{"预约成功", "您已预约过该套餐"}) {
            tap(screen, "全天照护月套餐");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestUtil.idleUntil(() -> reply.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void aProviderSeesTheirMerchantInfo() throws Exception {
        // This account is the one whose me tab has the fuwu entry leading to the merchant info
        // screen.
        HomeActivity home = home("13800000002");
        home.findViewById(R.id.tab_me).performClick();
        TestUtil.idle();
        home.findViewById(R.id.fuwu).performClick();
        View info = TestUtil.start(TestUtil.nextStarted()).getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(info, "qysq001"));
        assertTrue(shows(info, "青羊社区护理站"));
    }

    /** Logs in from the launcher; the phone's GPS is on and the app may read it. */
    private static HomeActivity home(String phone) throws Exception {
        // Server and location setup happen before the login screen starts, so the home screen
        // finds them when it is created.
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
    }

    private static View serviceTab(HomeActivity home) {
        home.findViewById(R.id.tab_service).performClick();
        TestUtil.idle();
        // The fragment is looked up by type because the manager may also hold other tabs'
        // fragments; if none is found, the helper fails with an AssertionError.
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no service tab");
    }

    /** Taps the list row that shows text. */
    static void tap(View root, String text) {
        // Only the first matching view is used. found.get(0) throws when nothing shows the text,
        // so callers first wait with shows.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs parents until it reaches the row layout with id container, which is the view that
        // takes the click. If no ancestor has that id, the climb ends in an exception at the top
        // of the hierarchy.
        while (row.getId() != R.id.container) {
            row = (View) row.getParent();
        }
        row.performClick();
        TestUtil.idle();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the given string, ignoring case, so a longer
     * name that includes it also counts as shown.
     */
    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
