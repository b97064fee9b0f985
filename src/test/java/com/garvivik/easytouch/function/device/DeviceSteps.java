package com.garvivik.easytouch.function.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes to reach a watch's screens: log in, the device list, a watch's grid, a tile. */
final class DeviceSteps {

    private DeviceSteps() {
    }

    /** Logs in from the launcher and returns the home screen with its data loaded. */
    static HomeActivity home(String phone) throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity.CMALL_URL = null;
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
        TestUtil.idleUntil(() -> HomeActivity.CMALL_URL != null);
        return home;
    }

    /** The device list as the home's first menu item opens it, its watches loaded. */
    static DeviceListActivity deviceList(HomeActivity home) throws Exception {
        GridView menu = home.findViewById(R.id.function_grid);
        TestUtil.idleUntil(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);
        menu.performItemClick(null, 0, menu.getAdapter().getItemId(0));
        DeviceListActivity list = (DeviceListActivity) start(next(DeviceListActivity.class));
        TestUtil.idle();
        return list;
    }

    /**
     * Waits for done, letting the main looper's clock run on 100 ms a check, so frames (a list's
     * layout after new data) come as they would on a device.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        TestUtil.idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            TestUtil.idle();
            return done.getAsBoolean();
        });
    }

    /** Lets five seconds of the main looper's clock pass, as a user looking at a screen does. */
    static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            TestUtil.idle();
            Thread.sleep(10);
        }
    }

    /**
     * Starts the activity the intent names once the main looper has settled: a list's
     * pull-to-refresh re-posts its step until its time is up, which would keep the start's idling
     * going on a standing clock.
     */
    static Activity start(Intent intent) throws Exception {
        waitFor(() -> shadowOf(Looper.getMainLooper()).isIdle());
        return TestUtil.start(intent);
    }

    /** Waits for the list row showing text (a watch's name or phone) and returns it. */
    static View row(Activity screen, String text) throws Exception {
        waitFor(() -> find(screen, text) != null);
        return find(screen, text);
    }

    /** The list row (a child of a RecyclerView) showing text, or null. */
    static View find(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view = found.isEmpty() ? null : found.get(0); view != null;
             view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getParent() instanceof RecyclerView) {
                return view;
            }
        }
        return null;
    }

    /** Opens the function grid of the watch whose row shows text. */
    static Activity grid(DeviceListActivity list, String text) throws Exception {
        row(list, text).performClick();
        return start(TestUtil.nextStarted());
    }

    /** Clicks the grid's tile of that name and returns the intent it starts. */
    static Intent tile(Activity grid, String name) throws Exception {
        GridView tiles = grid.findViewById(R.id.function_grid);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (name.equals(((ModuleVO) tiles.getAdapter().getItem(i)).getItemname())) {
                tiles.performItemClick(null, i, tiles.getAdapter().getItemId(i));
                return TestUtil.nextStarted();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The names of the grid's tiles, in order. */
    static String tiles(Activity grid) {
        AdapterView<?> tiles = grid.findViewById(R.id.function_grid);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            names.append(names.length() == 0 ? "" : ",").append(((ModuleVO) tiles.getAdapter().getItem(i)).getItemname());
        }
        return names.toString();
    }

    /** Starts the next activity the app starts, checking it is of that class. */
    static Intent next(Class<? extends Activity> type) throws Exception {
        Intent intent = TestUtil.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen of that class that the app starts next. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> type) throws Exception {
        return (T) start(next(type));
    }

    /** Waits for the toast text. */
    static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clears the toast last shown, so a later toast() waits for a new one. */
    static void clearToasts() {
        ShadowToast.reset();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE) of the dialog shown last. */
    static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        TestUtil.idle();
    }

    /** Picks an item of the list dialog shown last. */
    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getListView().performItemClick(null, position, position);
        } else {
            ((android.app.AlertDialog) dialog).getListView().performItemClick(null, position, position);
        }
        TestUtil.idle();
    }

    /** The watch of that IMEI as the device list holds it. */
    static DeviceVO watch(DeviceListActivity list, String imei) throws Exception {
        DeviceVO[] found = new DeviceVO[1];
        waitFor(() -> {
            RecyclerView rows = ((SwipeRefreshRecyclerView) list.findViewById(R.id.listview)).getListView();
            for (Object vo : rows.getAdapter() == null ? new ArrayList<>()
                    : ((BaseRecyclerViewAdapter<?>) rows.getAdapter()).getDataSet()) {
                if (imei.equals(((DeviceVO) vo).getDeviceid())) {
                    found[0] = (DeviceVO) vo;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Sets the time picker dialog shown last to h:m and presses its OK. */
    static void pickTime(int h, int m) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(h, m);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
    }

    /** Clicks the view that shows exactly that text (an action sheet's button, say). */
    static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                TestUtil.idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Waits for the screen's field to show text (a load from the server). */
    static void shows(Activity screen, int id, String text) throws Exception {
        waitFor(() -> text.equals(text(screen, id)));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestUtil.idle();
    }

    /** The seeded watches of 13800000001: an old one (vendor 0) and 4G ones of vendors 2 and 6. */
    static final String OLD = "860000000000013";
    static final String T9S = "860000000000011";
    static final String T100 = "860000000000012";

    static final int OK = DialogInterface.BUTTON_POSITIVE;
    static final int CANCEL = DialogInterface.BUTTON_NEGATIVE;
}
