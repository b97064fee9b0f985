/*
 * Drives the service tab from login to an organisation list, then uses that list's city picker to
 * choose a province, city and county and checks which organisations appear. The location provider
 * and permissions are set before login so the home screen's location checks pass. The first entry
 * of the service grid fires the list screen's intent, which the test starts by hand. The pick and
 * position helpers search the picker's address_list by NAreaListBean name, waiting for each level
 * to load before tapping it.
 */
package com.garvivik.easytouch.function.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.support.view.picker.NAreaListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service tab's organisations, chosen by the area the user picks in the city list. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {

    @Test
    public void theCityListPicksAProvinceCityAndCountyForTheOrganisations() throws Exception {
        // The server is chosen before any screen starts, so every request made from login onward
        // goes to it.
        TestUtil.useServer();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        home.findViewById(R.id.tab_service).performClick();
        TestUtil.idle();
        // get() throws if the tab click did not add a ServiceFragment, failing the test at this
        // point.
        Fragment service = home.getSupportFragmentManager().getFragments().stream()
                .filter(ServiceFragment.class::isInstance).findFirst().get();
        GridView menu = service.getView().findViewById(R.id.function_grid);
        // The grid fills from a server reply, so a click made before it has items would hit an
        // empty adapter.
        TestUtil.idleUntil(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);
        menu.performItemClick(null, 0, 0);
        // Robolectric records started intents instead of launching them, so the test starts the
        // one the grid fired.
        Activity screen = TestUtil.start(TestUtil.nextStarted());

        screen.findViewById(R.id.layout_city).performClick();
        pick(screen, "四川省");
        pick(screen, "成都市");
        pick(screen, "青羊区");
        assertEquals("四川省", text(screen, R.id.btn_province));
        assertEquals("成都市", text(screen, R.id.btn_city));
        assertEquals("青羊区", text(screen, R.id.btn_area));

        View list = screen.getWindow().getDecorView();
        ServiceTest.tap(list, "社区护理");
        TestUtil.idleUntil(() -> ServiceTest.shows(list, "青羊社区护理站"));
        screen.findViewById(R.id.layout_city).performClick(); // opens on the chosen city's counties
        pick(screen, "锦江区");
        // Choosing another county must reload the list, so the first county's station has to
        // disappear.
        TestUtil.idleUntil(() -> !ServiceTest.shows(list, "青羊社区护理站"));
    }

    /** Taps the area named name once the picker lists it. */
    private static void pick(Activity screen, String name) throws InterruptedException {
        // Each level loads only after the previous tap, so the test waits until the name is
        // listed. The position is read again afterwards because the wait's lambda cannot hand it
        // back.
        TestUtil.idleUntil(() -> position(screen, name) >= 0);
        int position = position(screen, name);
        ((ListView) screen.findViewById(R.id.address_list)).performItemClick(null, position, position);
        TestUtil.idle();
    }

    private static int position(Activity screen, String name) {
        ListView list = screen.findViewById(R.id.address_list);
        // A missing list or adapter counts as not found, so the wait keeps polling while the
        // picker is still opening. Items are cast to NAreaListBean, so a list holding anything
        // else would throw.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((NAreaListBean) list.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
