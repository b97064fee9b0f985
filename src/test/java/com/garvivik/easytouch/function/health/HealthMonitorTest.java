/*
 * Drives the health monitor's screens under Robolectric. One test measures an ECG opened from an
 * old watch's function grid, waits for the LitePal record, then opens the record list, replays the
 * record and switches to the trend view. The other test walks the monitor's own tab screen: it
 * measures a temperature and finds it under the history tab. Both tests connect first through
 * MeasurePagerActivityTest.connect(), and both drive time by idling the main looper, so each
 * measurement's length is covered by an idleFor duration.
 */
package com.garvivik.easytouch.function.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.DeviceFunctionMain4OldWatchActivity;
import com.util.bean.Ecg;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.healthmonitor.ECGActivity;
import com.zendatro.healthmonitor.HealthMonitorActivity;
import com.zendatro.healthmonitor.WithTabActivity;
import com.zendatro.history.DataFragment;
import com.zendatro.history.TrendFragment;
import com.zendatro.tabs.TabContentFragment;
import com.zendatro.tabs.TabHistoryFragment;
import com.zendatro.tabs.TabSettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health monitor's ECG, its records, trend and replay, and the monitor's own tab screen. */
@RunWith(RobolectricTestRunner.class)
public class HealthMonitorTest {

    /**
     * The object MonitorDataTransmissionManager.getInstance() returns, which the other test
     * classes in this package also use; tearDown undoes this test's changes to it.
     */
    private final MonitorDataTransmissionManager monitor = MonitorDataTransmissionManager.getInstance();

    @After
    public void tearDown() {
        // Drops the BLE link, unbinds the service and clears App's measuring flag, so the next
        // test's isMeasuring assertions start from false.
        monitor.disConnectBle();
        monitor.unBind();
        App.get().setMeasuring(false);
    }

    @Test
    public void ecgIsMeasuredSavedListedAsATrendAndReplayed() throws Exception {
        // The phone has its storage card in, where the wave is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The monitor must be connected before the grid tile opens the ECG screen.
        MeasurePagerActivityTest.connect();
        DeviceVO watch = new DeviceVO();
        watch.setDeviceid("860000000000013");
        watch.setVendor("0");
        GridView grid = TestUtil.start(DeviceFunctionMain4OldWatchActivity.newIntent(RuntimeEnvironment.getApplication(), watch))
                .findViewById(R.id.function_grid);
        // Tile 3 of the grid is the one whose started intent targets WithTabActivity, as the next
        // assertion checks.
        grid.performItemClick(null, 3, grid.getAdapter().getItemId(3));
        Intent ecgScreen = TestUtil.nextStarted();
        assertEquals(WithTabActivity.class.getName(), ecgScreen.getComponent().getClassName());
        Activity ecg = TestUtil.start(ecgScreen);
        click(ecg, R.string.module_measure_start);
        assertTrue(App.get().isMeasuring());
        // 31 seconds covers the 30000 ms measurement that is asserted as the saved duration below,
        // plus one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(App.get().isMeasuring());
        // The record may be written after the measuring flag drops, so this polls until the newest
        // Ecg row exists and has a wave file path; that file needs the mounted storage set above.
        TestUtil.idleUntil(() -> saved() != null && saved().getPath() != null);
        assertEquals(72, saved().getHr());
        assertEquals(30000L, saved().getDuration());

        // The records list it, and a record replays its wave from the file the measurement wrote.
        click(ecg, R.string.action_history);
        Activity records = TestUtil.start(TestUtil.nextStarted());
        assertEquals(HistoryActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.rcv);
        TestUtil.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent replay = TestUtil.nextStarted();
        assertEquals(ECGActivity.class.getName(), replay.getComponent().getClassName());
        Activity player = TestUtil.start(replay);
        // After a second of looper time, the player must still be open and no toast must have been
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The toolbar shows the records as a trend.
        shadowOf(records).clickMenuItem(R.id.action_trend);
        TestUtil.idle();
        assertTrue(shown((FragmentActivity) records) instanceof TrendFragment);
    }

    @Test
    public void healthMonitorTabsMeasureAndListATemperature() throws Exception {
        MeasurePagerActivityTest.connect();
        HealthMonitorActivity screen = (HealthMonitorActivity) TestUtil.start(
                new Intent(RuntimeEnvironment.getApplication(), HealthMonitorActivity.class));
        // TabContentFragment is the fragment visible when the screen opens.
        assertTrue(shown(screen) instanceof TabContentFragment);
        click(screen, R.string.module_bt);
        click(screen, R.string.module_measure_start);
        // Four seconds is enough for the temperature measurement to finish and clear the measuring
        // flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(App.get().isMeasuring());

        // tab() waits between switches, so consecutive tab clicks are not dropped.
        tab(screen, R.id.iv_tab_setting);
        assertTrue(shown(screen) instanceof TabSettingFragment);
        tab(screen, R.id.iv_tab_history);
        assertTrue(shown(screen) instanceof TabHistoryFragment);
        click(screen, R.string.module_bt);
        assertTrue(shown(screen) instanceof DataFragment);
        ArrayList<View> rows = new ArrayList<>();
        // A single view reading 36.6 means the history list holds one temperature row.
        screen.getWindow().getDecorView().findViewsWithText(rows, "36.6", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        tab(screen, R.id.iv_tab_main);
        assertTrue(shown(screen) instanceof TabContentFragment);
    }

    /** The newest ECG record, or null. */
    private static Ecg saved() {
        // Sorting on ts descending puts the latest record at index 0; an empty table gives null
        // rather than an exception.
        List<Ecg> records = DataSupport.order("ts desc").find(Ecg.class);
        return records.isEmpty() ? null : records.get(0);
    }

    /** Clicks the shown view that reads the string (or the tile or card it is on), as a user taps it. */
    private static void click(Activity screen, int text) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string. For each match, the
        // loop climbs to the nearest ancestor with a click listener. It clicks the first such
        // ancestor that is shown, so matches on hidden pages are skipped.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view.isShown() && view.hasOnClickListeners()) {
                view.performClick();
                TestUtil.idle();
                return;
            }
        }
        // Reached when no match, or none of their clickable ancestors, is shown.
        throw new AssertionError("nothing reads " + screen.getString(text));
    }

    /** A tab is taken once a fifth of a second has passed since the last. */
    private static void tab(Activity screen, int id) throws InterruptedException {
        // Moves the looper's virtual time; the sleep below moves the real clock, which the
        // screen's check reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Thread.sleep(250); // the screen drops a tab change within 200 ms of the last, by the wall clock
        screen.findViewById(id).performClick();
        TestUtil.idle();
    }

    /**
     * Returns the first visible fragment in the order getFragments lists them, or null when none
     * is visible.
     */
    private static Fragment shown(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
