/*
 * Follows the seeded account's home card into DeviceTraceActivity in two modes, a day's history
 * track and a single-location map, and into the phone's map apps. Positions are compared in BD-09,
 * the frame the map draws in, to within 1e-4 degrees. Which map app gets the position depends on
 * what the shadow package manager reports as installed: neither gives a toast, Gaode alone starts
 * Gaode directly, and both bring a chooser dialog. The card is looked up by its text and polled
 * for, because the home fills it in only after loading.
 */
package com.garvivik.easytouch.function.device;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.support.utils.MapNaviUtils;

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

/** A watch's history track, its single-location map, and the hand-off to the phone's map apps. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    /** Grandpa's 4G watch as its home card names it. */
    private static final String CARD = "王建国(80%)";
    /** The watch's seeded position (GCJ-02) as the home shows it on the Baidu map (BD-09). */
    private static final LatLng WATCH = MapNaviUtils.GCJ02ToBD09(new LatLng(30.657401, 104.065837));

    @Test
    public void historyTrackOfAChosenDayIsDrawn() throws Exception {
        View card = card(DeviceSteps.home("13800000001"));
        card.findViewById(R.id.history_btn).performClick();
        // The history button only sends an intent; TestUtil.start launches the screen it names.
        DeviceTraceActivity trace = (DeviceTraceActivity) TestUtil.start(TestUtil.nextStarted());
        trace.findViewById(R.id.chooseDay).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, as the platform's DatePicker does.
        picker.updateDate(2024, 11, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The polyline is added only once the chosen day's track loads, so it is polled for rather
        // than asserted at once.
        WatchPaths.waitUntil(() -> line(trace) != null);
        assertEquals(3, line(trace).getPoints().size());
        RecyclerView places = trace.findViewById(R.id.list);
        // The place list must show both seeded street names, in any rows.
        assertTrue(String.join("|", WatchPaths.rowsShowing(places, "西御街")).contains("春熙路"));
    }

    @Test
    public void singleLocationMapShowsTheWatchAndHandsItToBaiduMap() throws Exception {
        View card = card(DeviceSteps.home("13800000001"));
        card.findViewById(R.id.map_view).performClick();
        DeviceTraceActivity map = (DeviceTraceActivity) TestUtil.start(TestUtil.nextStarted());
        // In single-location mode the navigation button is visible on this screen.
        assertEquals(View.VISIBLE, map.findViewById(R.id.navigation_btn).getVisibility());
        assertEquals("四川省成都市青羊区人民中路一段", WatchPaths.texts(map.findViewById(R.id.location_tv)).trim());
        // The watch's marker is taken to be the map's first overlay; the cast fails if any other
        // overlay comes first.
        Marker marker = (Marker) WatchPaths.map(map.findViewById(R.id.map_view)).getOverlays().get(0);
        assertEquals(WATCH.latitude, marker.getPosition().latitude, 1e-4);
        assertEquals(WATCH.longitude, marker.getPosition().longitude, 1e-4);
        map.findViewById(R.id.navigation_btn).performClick();
        // From this screen the position goes straight to a Baidu Map link, with no chooser.
        assertBaiduMarkerAtTheWatch(TestUtil.nextStarted());
    }

    @Test
    public void homeCardHandsThePositionToTheMapAppsInstalled() throws Exception {
        View card = card(DeviceSteps.home("13800000001"));
        ShadowToast.reset();
        card.findViewById(R.id.navigation_btn).performClick();
        // Nothing is installed yet, so the card only toasts instead of starting an app.
        assertEquals("请安装百度地图或者高德地图后重试", ShadowToast.getTextOfLatestToast());

        // With Gaode alone installed the click starts its route-plan URI, addressed to its
        // package.
        install(MapNaviUtils.PN_GAODE_MAP);
        assertTrue(MapNaviUtils.isGdMapInstalled());
        card.findViewById(R.id.navigation_btn).performClick();
        Intent gaode = TestUtil.nextStarted();
        assertEquals(MapNaviUtils.PN_GAODE_MAP, gaode.getPackage());
        assertTrue(gaode.getDataString().startsWith("amapuri://route/plan?"));

        install(MapNaviUtils.PN_BAIDU_MAP);
        card.findViewById(R.id.navigation_btn).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // With both apps installed a chooser appears; position 1, its second item, is expected to
        // be Baidu Map.
        choice.getListView().performItemClick(null, 1, 1);
        assertBaiduMarkerAtTheWatch(TestUtil.nextStarted());
    }

    /** Baidu Map's marker link, at the watch. */
    private static void assertBaiduMarkerAtTheWatch(Intent intent) {
        Uri link = intent.getData();
        assertEquals("baidumap", link.getScheme());
        // The link's location parameter holds "latitude,longitude", read here in that order.
        String[] at = link.getQueryParameter("location").split(",");
        assertEquals(WATCH.latitude, Double.parseDouble(at[0]), 1e-4);
        assertEquals(WATCH.longitude, Double.parseDouble(at[1]), 1e-4);
    }

    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registering the package with the shadow package manager is what lets MapNaviUtils find
        // the app installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** Grandpa's home card, once it shows the watch's position. */
    private static View card(HomeActivity home) throws InterruptedException {
        // The card is looked up again after the wait instead of caching the view that passed it.
        WatchPaths.waitUntil(() -> cardOf(home) != null);
        return cardOf(home);
    }

    private static View cardOf(HomeActivity home) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the views whose text is CARD, then walks up from the first one to the ancestor
        // that also holds a call button, which is taken as the whole card.
        home.getWindow().getDecorView().findViewsWithText(found, CARD, View.FIND_VIEWS_WITH_TEXT);
        for (View view = found.isEmpty() ? null : found.get(0); view != null; view = (View) view.getParent()) {
            if (view.findViewById(R.id.call_btn) != null) {
                return view;
            }
        }
        // Null when no view shows the name or no ancestor holds a call button, which keeps card()
        // polling.
        return null;
    }

    private static Polyline line(DeviceTraceActivity trace) {
        // Returns the first Polyline among the map's overlays, or null before the track is drawn.
        for (Overlay overlay : WatchPaths.map(trace.findViewById(R.id.map_view)).getOverlays()) {
            if (overlay instanceof Polyline) {
                return (Polyline) overlay;
            }
        }
        return null;
    }
}
