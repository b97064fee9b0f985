/*
 * Drives the watches' fence screens end to end under Robolectric, for the 4G watch, the old watch
 * and its list of safe areas. Each test reaches a screen from the seeded account's device list, or
 * opens it from the watch's intent, then edits the fence by panning and tapping the map, typing a
 * radius or picking times. It saves, then reopens the screen and checks that the saved values come
 * back. The private helpers share the map handling: pan moves the map target, tapMapAt pans and
 * then clicks so the screen takes the map centre, and circle and marker find the overlays drawn.
 * Saving ends asynchronously, so tests wait on a toast or the loading mask before asserting.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.MainFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fence screens of the watches: on a map, by address, by a picked point, and the LP safe areas. */
@RunWith(RobolectricTestRunner.class)
public class FenceTest {

    /** Grandpa's 4G watch (vendor 2) and the child's old watch of the seeded account. */
    private static final String WATCH_4G = "860000000000011";
    private static final String OLD_WATCH = "860000000000013";

    /**
     * A tap at 30.70,104.10 puts both coordinates into the address field with six decimals. The
     * reopened screen must show that same text and the radius 800, and draw a circle of that
     * radius centred within 1e-4 degrees of the tapped point.
     */
    @Test
    public void fenceOfA4gWatchIsMovedSavedAndReloaded() throws Exception {
        Activity grid = WatchPaths.grid(WatchPaths.deviceList("13800000001"), WATCH_4G);
        // The fence tile of the 4G watch's grid opens the map fence screen, hence the cast.
        FenceSettingMapMainActivity fence = (FenceSettingMapMainActivity) WatchPaths.tile(grid, "电子围栏");
        // The tap is made only once the loading mask has gone, so it lands on a screen whose fence
        // has finished loading.
        loaded(fence);
        tapMapAt(fence, 30.70, 104.10);
        assertEquals("30.700000,104.100000", text(fence, R.id.address_edt));
        TestUtil.type(fence, R.id.radius_edt, "800");
        fence.findViewById(R.id.ok_btn).performClick();
        // The 4G watch's save reports "设置成功". The old watch's save in the next test reports
        // "保存成功!", so each test waits on its own text.
        WatchPaths.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // Clicking the same tile again gives a fresh screen that has to reload the fence instead
        // of keeping the edited one.
        FenceSettingMapMainActivity reopened = (FenceSettingMapMainActivity) WatchPaths.tile(grid, "电子围栏");
        loaded(reopened);
        assertEquals("800", text(reopened, R.id.radius_edt));
        assertEquals("30.700000,104.100000", text(reopened, R.id.address_edt));
        Circle circle = circle(reopened);
        // getRadius returns an int here, so the check compares against the int 800, not a double
        // with a tolerance.
        assertEquals(800, circle.getRadius());
        assertNear(30.70, 104.10, circle.getCenter());
    }

    /**
     * The locate button must move both the marker and the map's centre to the position the home
     * screen last received for the watch.
     */
    @Test
    public void locateCentresTheFenceOnTheWatchTheHomeShows() throws Exception {
        HomeActivity home = DeviceSteps.home("13800000001");
        DeviceListActivity list = DeviceSteps.deviceList(home);
        // The home's location list fills asynchronously. Waiting for the watch's entry first
        // ensures the expected point exists before the fence screen opens.
        WatchPaths.waitUntil(() -> position(WATCH_4G) != null);
        Activity grid = WatchPaths.grid(list, WATCH_4G);
        FenceSettingMapMainActivity fence = (FenceSettingMapMainActivity) WatchPaths.tile(grid, "电子围栏");
        loaded(fence);
        // Toasts are cleared so that the null check below shows that the locate click raised no
        // toast of its own.
        ShadowToast.reset();
        fence.findViewById(R.id.location_btn).performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        LocationVO watch = position(WATCH_4G);
        // The expected point is the LocationVO's lat and lon strings parsed to doubles. The same
        // point is checked for the marker and for the map status target.
        assertNear(Double.parseDouble(watch.getLat()), Double.parseDouble(watch.getLon()), marker(fence).getPosition());
        assertNear(Double.parseDouble(watch.getLat()), Double.parseDouble(watch.getLon()), map(fence).getMapStatus().target);
    }

    /**
     * The old watch's fence screen is opened straight from its intent with the DeviceVO read from
     * the device list, not through a grid tile.
     */
    @Test
    public void fenceOfAnOldWatchIsMovedSavedAndReloaded() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), OLD_WATCH);
        FenceSettingMapMainActivity fence = (FenceSettingMapMainActivity) WatchPaths.open(
                FenceSettingMapMainActivity.newIntent(RuntimeEnvironment.getApplication(), watch));
        loaded(fence);
        tapMapAt(fence, 30.61, 104.02);
        TestUtil.type(fence, R.id.radius_edt, "350");
        fence.findViewById(R.id.ok_btn).performClick();
        WatchPaths.waitUntil(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));

        FenceSettingMapMainActivity reopened = (FenceSettingMapMainActivity) WatchPaths.open(
                FenceSettingMapMainActivity.newIntent(fence, watch));
        loaded(reopened);
        assertEquals("350", text(reopened, R.id.radius_edt));
        // For this watch only the radius text and the circle centre are checked after reloading.
        assertNear(30.61, 104.02, circle(reopened).getCenter());
    }

    /**
     * Focusing the address field starts the place picker. Its result must update both the field
     * and the marker.
     */
    @Test
    public void addressSearchPutsThePlaceChosenOnTheFence() throws Exception {
        Activity grid = WatchPaths.grid(WatchPaths.deviceList("13800000001"), WATCH_4G);
        FenceSettingMapMainActivity fence = (FenceSettingMapMainActivity) WatchPaths.tile(grid, "电子围栏");
        loaded(fence);
        fence.findViewById(R.id.address_edt).requestFocus();
        // nextStarted takes the intent the focus change started, and that same intent is used
        // again when the result is handed back.
        Intent search = TestUtil.nextStarted();
        AddressSelectActivity places = (AddressSelectActivity) WatchPaths.openPicker(search);
        // Coordinates typed as the query give a row whose text is that same string.
        TestUtil.type(places, R.id.et, "30.66,104.07");
        RecyclerView found = places.findViewById(R.id.list);
        WatchPaths.row(found, "30.66,104.07").findViewById(R.id.container).performClick();
        // Choosing a row finishes the picker, which must have set its result by then.
        assertTrue(places.isFinishing());
        // Robolectric does not return a finished activity's result on its own. receiveResult
        // delivers the picker's code and intent to the fence screen under the search request.
        shadowOf(fence).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The field keeps the text as the picker returned it, with two decimals, unlike the
        // six-decimal text that a map tap produces.
        assertEquals("30.66,104.07", text(fence, R.id.address_edt));
        assertNear(30.66, 104.07, marker(fence).getPosition());
    }

    /**
     * The simple fence screen takes its centre from a separate map picker, not from a map of its
     * own.
     */
    @Test
    public void simpleFenceTakesThePointPickedOnTheMap() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), OLD_WATCH);
        FenceSettingActivity fence = (FenceSettingActivity) WatchPaths.open(
                FenceSettingActivity.newIntent(RuntimeEnvironment.getApplication(), watch));
        WatchPaths.waitUntil(() -> fence.findViewById(R.id.loading_mask_view).getVisibility() != View.VISIBLE);
        // Clicking the centre field starts the map picker activity instead of allowing typing.
        fence.findViewById(R.id.center_point_edt).performClick();
        Intent pick = TestUtil.nextStarted();
        MapMainActivity picker = (MapMainActivity) WatchPaths.openPicker(pick);
        // The picker is panned to 30.68,104.09, its map is clicked, and then OK returns the
        // result.
        pan(picker.findViewById(R.id.map_view), 30.68, 104.09);
        picker.findViewById(R.id.map_view).performClick();
        picker.findViewById(R.id.ok_btn).performClick();
        shadowOf(fence).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picked point comes back as "30.68,104.09" in the centre field.
        assertEquals("30.68,104.09", text(fence, R.id.center_point_edt));
        TestUtil.type(fence, R.id.radius_edt, "650");
        fence.findViewById(R.id.setting_btn).performClick();
        WatchPaths.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        FenceSettingActivity reopened = (FenceSettingActivity) WatchPaths.open(FenceSettingActivity.newIntent(fence, watch));
        // The wait is on the radius text rather than the mask: once "650" shows, the reload has
        // filled the form.
        WatchPaths.waitUntil(() -> "650".equals(text(reopened, R.id.radius_edt)));
        assertEquals("30.68,104.09", text(reopened, R.id.center_point_edt));
    }

    /**
     * The old watch's fence tile opens a list of named safe areas, each with a centre, a radius, a
     * start and end time and a weekday checkbox.
     */
    @Test
    public void safeAreasOfAnLpWatchAreListedAddedEditedAndDeleted() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), OLD_WATCH);
        Activity grid = WatchPaths.open(DeviceFunctionMainActivity.newIntent(RuntimeEnvironment.getApplication(), watch));
        FenceListActivity areas = (FenceListActivity) WatchPaths.tile(grid, "电子围栏");
        RecyclerView list = WatchPaths.list(areas);
        // The seeded data already holds an area named "学校", which is deleted at the end.
        WatchPaths.rowsShowing(list, "学校");

        areas.findViewById(R.id.fab).performClick();
        FenceSetting4LPActivity add = (FenceSetting4LPActivity) TestUtil.start(TestUtil.nextStarted());
        // A new area form must open without the loading mask showing.
        assertNotEquals(View.VISIBLE, add.findViewById(R.id.loading_mask_view).getVisibility());
        tapMapAt(add, 30.65, 104.05);
        TestUtil.type(add, R.id.radius_edt, "200");
        TestUtil.type(add, R.id.editText6, "公园");
        // Start and end times are picked through the time dialog that clicking each field opens.
        pickTime(add, R.id.editText, 7, 30);
        pickTime(add, R.id.editText5, 9, 0);
        // A picked 7:30 is shown zero-padded as "07:30", with no seconds.
        assertEquals("07:30", text(add, R.id.editText));
        ((CheckBox) add.findViewById(R.id.checkBox15)).setChecked(true);
        add.findViewById(R.id.ok_btn).performClick();
        WatchPaths.rowsShowing(list, "公园");

        // Clicking a row's container opens the edit form filled with that area's saved values.
        WatchPaths.row(list, "公园").findViewById(R.id.container).performClick();
        FenceSetting4LPActivity edit = (FenceSetting4LPActivity) TestUtil.start(TestUtil.nextStarted());
        assertNotEquals(View.VISIBLE, edit.findViewById(R.id.loading_mask_view).getVisibility());
        assertEquals("200", text(edit, R.id.radius_edt));
        assertEquals("09:00", text(edit, R.id.editText5));
        assertTrue(((CheckBox) edit.findViewById(R.id.checkBox15)).isChecked());
        TestUtil.type(edit, R.id.editText6, "公园东门");
        edit.findViewById(R.id.ok_btn).performClick();
        WatchPaths.rowsShowing(list, "公园东门");
        // Exactly one row contains "公园", so the edit renamed the area instead of adding a second
        // one.
        assertEquals(1, WatchPaths.rows(list).stream().filter(row -> row.contains("公园")).count());

        // imageView24 is the row's delete icon. The delete only happens after the positive button
        // of the confirm dialog.
        WatchPaths.row(list, "学校").findViewById(R.id.imageView24).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rows are joined with "|" so that one substring test covers the whole list.
        WatchPaths.waitUntil(() -> !String.join("|", WatchPaths.rows(list)).contains("学校"));
        assertTrue(String.join("|", WatchPaths.rows(list)).contains("公园东门"));
    }

    /**
     * The 4G fence form checks the radius before the address. With a point tapped and the radius
     * empty, only the radius message is expected, then only the centre message once the radius is
     * filled and the address cleared.
     */
    @Test
    public void fenceOnAMapRefusesAFenceWithoutAddressOrRadius() throws Exception {
        Activity grid = WatchPaths.grid(WatchPaths.deviceList("13800000001"), WATCH_4G);
        FenceSettingMapMainActivity fence = (FenceSettingMapMainActivity) WatchPaths.tile(grid, "电子围栏");
        loaded(fence);
        tapMapAt(fence, 30.69, 104.08);
        TestUtil.type(fence, R.id.radius_edt, "");
        refused(fence, "围栏半径不能为空");
        TestUtil.type(fence, R.id.radius_edt, "300");
        TestUtil.type(fence, R.id.address_edt, "");
        refused(fence, "请选择电子围栏中心点");
    }

    /**
     * The safe-area form checks its fields in this fixed order: centre, radius, name, start time,
     * end time, weekday. Each field is filled just before the next message is expected.
     */
    @Test
    public void safeAreaFormRefusesAnAreaWithAFieldMissing() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), OLD_WATCH);
        Activity grid = WatchPaths.open(DeviceFunctionMainActivity.newIntent(RuntimeEnvironment.getApplication(), watch));
        // The fence tile here returns the area list, whose fab starts the form.
        WatchPaths.tile(grid, "电子围栏").findViewById(R.id.fab).performClick();
        FenceSetting4LPActivity add = (FenceSetting4LPActivity) TestUtil.start(TestUtil.nextStarted());
        // A blank form is refused first for its missing centre.
        refused(add, "请选择电子围栏中心点");
        tapMapAt(add, 30.64, 104.04);
        refused(add, "围栏半径不能为空");
        TestUtil.type(add, R.id.radius_edt, "100");
        refused(add, "围栏名称不能为空");
        TestUtil.type(add, R.id.editText6, "菜市场");
        refused(add, "开始时间不能为空");
        pickTime(add, R.id.editText, 8, 0);
        refused(add, "结束时间不能为空");
        pickTime(add, R.id.editText5, 10, 0);
        // With every field set but the weekday, the weekday message is the last refusal.
        refused(add, "请选择周几开启");
        // No save started: the last dialog is still the time picker, not the saving one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
    }

    /** Taps the save button and checks the form refuses with that message. */
    private static void refused(Activity form, String message) {
        // Clearing toasts first means that a message left from an earlier step cannot satisfy the
        // check.
        ShadowToast.reset();
        form.findViewById(R.id.ok_btn).performClick();
        // Idling runs the posted click handling, so the refusal toast exists before it is read.
        TestUtil.idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void loaded(Activity fence) throws InterruptedException {
        // The screen counts as loaded once its loading mask is no longer VISIBLE, whether it is
        // GONE or INVISIBLE.
        WatchPaths.waitUntil(() -> fence.findViewById(R.id.loading_mask_view).getVisibility() != View.VISIBLE);
    }

    /** The user drags the map so the point is at its centre and taps it there. */
    private static void tapMapAt(Activity screen, double lat, double lng) {
        View view = screen.findViewById(R.id.map_view);
        // The screen takes its point from the map centre at the moment of the click, so the pan
        // has to come first.
        pan(view, lat, lng);
        view.performClick();
        // Idling lets the tap's handling finish before the caller reads the fields or the
        // overlays.
        TestUtil.idle();
    }

    /**
     * Jumps the map so the point sits at its centre, at a fixed zoom of 15.
     */
    private static void pan(View view, double lat, double lng) {
        WatchPaths.map(view).setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(15).build()));
    }

    private static void pickTime(Activity screen, int field, int hour, int minute) {
        // Clicking the field shows a time dialog, which is then the latest dialog.
        screen.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker, and the positive button hands that time to the field.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static com.baidu.mapapi.map.BaiduMap map(Activity screen) {
        return WatchPaths.map(screen.findViewById(R.id.map_view));
    }

    /**
     * Returns the first Circle among the map's overlays. If none is drawn it throws an
     * AssertionError, so the test fails with a readable message rather than a null.
     */
    private static Circle circle(Activity screen) {
        for (Overlay overlay : map(screen).getOverlays()) {
            if (overlay instanceof Circle) {
                return (Circle) overlay;
            }
        }
        throw new AssertionError("no circle drawn");
    }

    /**
     * Returns the first Marker overlay in the same way, failing if the map has none.
     */
    private static Marker marker(Activity screen) {
        for (Overlay overlay : map(screen).getOverlays()) {
            if (overlay instanceof Marker) {
                return (Marker) overlay;
            }
        }
        throw new AssertionError("no marker drawn");
    }

    /** The watch's position as the home last showed it, or null. */
    private static LocationVO position(String imei) {
        for (LocationVO vo : MainFragment2.getRealLocationVOList()) {
            if (imei.equals(vo.getDeviceid())) {
                return vo;
            }
        }
        return null;
    }

    /**
     * The field must be an EditText, or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /** Within ten metres: the 4G watches' fence goes to the server in GCJ-02 and back. */
    private static void assertNear(double lat, double lng, LatLng point) {
        // 1e-4 degrees is about 11 m of latitude. At these latitudes near 30.7° it is about 9.6 m
        // of longitude, since cos 30.7° ≈ 0.86.
        assertEquals(lat, point.latitude, 1e-4);
        assertEquals(lng, point.longitude, 1e-4);
    }
}
