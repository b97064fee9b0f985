/*
 * Drives the app from login through the device list to each watch's record screens, either by
 * tapping a tile in the watch's function grid or by starting the screen's own intent with the
 * DeviceVO the list loaded, then waits until the records list shows a seeded value. Waits go
 * through WatchPaths, which moves the looper clock while polling, so a list is read only after its
 * refresh has settled. Measuring tests clear the shadow toasts first and then wait for the toast
 * the reply raises, so an older toast cannot satisfy the wait.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The watches' record lists (steps, heart rate, oxygen, blood pressure and sugar, sleep) and measuring. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** The seeded account's watches: 4G of vendors 2 and 6, and an old one. */
    private static final String VENDOR_2 = "860000000000011";
    private static final String VENDOR_6 = "860000000000012";
    private static final String OLD_WATCH = "860000000000013";

    @Test
    public void stepListsOfA4gAndAnOldWatch() throws Exception {
        // One login serves both watches, since the returned list holds every watch of the account.
        DeviceListActivity devices = WatchPaths.deviceList("13800000001");
        Activity steps = WatchPaths.tile(WatchPaths.grid(devices, VENDOR_2), "计步器");
        // The rows returned here are not needed; the call only waits for the first step record to
        // show.
        WatchPaths.rowsShowing(WatchPaths.list(steps), "6532");

        // No grid tile is used for the old watch; its step screen is started with the DeviceVO the
        // device list holds for that IMEI.
        Activity oldSteps = byIntent(StepCounterMainActivity.newIntent(app(), WatchPaths.device(devices, OLD_WATCH)));
        List<String> rows = WatchPaths.rowsShowing(WatchPaths.list(oldSteps), "5120");
        // Joining rows with "|" lets a value match in any row, and a second figure shows that more
        // than one record was listed.
        assertTrue(String.join("|", rows).contains("6340"));
    }

    @Test
    public void heartRatesOfAnOldWatchAreListedAndMeasured() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), OLD_WATCH);
        Activity hearts = byIntent(HeartRateListActivity.newIntent(app(), watch));
        RecyclerView list = WatchPaths.list(hearts);
        // Only waits for a seeded reading before measuring; the rows themselves are not checked
        // further.
        WatchPaths.rowsShowing(list, "70 次/分");
        measure(list, R.id.test_btn, "已通知手表测量");
    }

    @Test
    public void heartRatesOfA4gWatchComePagedAndAreMeasured() throws Exception {
        Activity hearts = WatchPaths.tile(WatchPaths.grid(WatchPaths.deviceList("13800000001"), VENDOR_2), "心率");
        RecyclerView list = WatchPaths.list(hearts);
        // count() counts rows that contain the unit, not occurrences, so a header without a
        // reading adds nothing.
        List<String> firstPage = WatchPaths.rowsShowing(list, "72 次/分");
        assertEquals(10, count(firstPage, "次/分"));
        // Scrolling far past the end reaches the footer, which loads the next page; the 12 rows
        // that follow are the first page's 10 plus 2 more.
        list.scrollBy(0, 100000);
        List<String> both = WatchPaths.rowsShowing(list, "69 次/分");
        assertEquals(12, count(both, "次/分"));
        measure(list, R.id.test_btn, "已通知手表测量");
    }

    @Test
    public void heartRatesOfAVendor6WatchAreListedAndMeasured() throws Exception {
        Activity hearts = WatchPaths.tile(WatchPaths.grid(WatchPaths.deviceList("13800000001"), VENDOR_6), "心率");
        RecyclerView list = WatchPaths.list(hearts);
        WatchPaths.rowsShowing(list, "81 次/分");
        measure(list, R.id.test_btn, "已通知手表测量");
    }

    @Test
    public void heartRatesOfAVendor5WatchAreListedAndMeasured() throws Exception {
        // A second seeded account, whose watch is named by its IMEI literal here.
        Activity hearts = WatchPaths.tile(WatchPaths.grid(WatchPaths.deviceList("13800000004"), "860000000000035"), "心率");
        RecyclerView list = WatchPaths.list(hearts);
        WatchPaths.rowsShowing(list, "78 次/分");
        measure(list, R.id.test_btn, "已通知手表测量");
    }

    @Test
    public void oxygenOfA4gWatchIsListedAndMeasured() throws Exception {
        Activity oxygen = WatchPaths.tile(WatchPaths.grid(WatchPaths.deviceList("13800000001"), VENDOR_2), "血氧");
        List<String> rows = WatchPaths.rowsShowing(WatchPaths.list(oxygen), "98");
        assertTrue(String.join("|", rows).contains("96"));
        // Cleared so that the wait below can only pass on a toast raised by this click.
        ShadowToast.reset();
        // Oxygen's measure button is on the screen itself rather than in the list head, so it is
        // clicked here directly instead of through measure().
        oxygen.findViewById(R.id.btcs).performClick();
        WatchPaths.waitUntil(() -> "已通知手表测量".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bloodPressureOfA4gWatchIsListed() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), VENDOR_2);
        Activity pressure = byIntent(XyCounterMainActivity.newIntent(app(), watch));
        List<String> rows = WatchPaths.rowsShowing(WatchPaths.list(pressure), "128");
        assertTrue(String.join("|", rows).contains("88"));
    }

    @Test
    public void bloodPressureAlarmsSugarAndSleepOfAnOldWatchAreListed() throws Exception {
        DeviceVO watch = WatchPaths.device(WatchPaths.deviceList("13800000001"), OLD_WATCH);
        // All three lists are started by intent for the same DeviceVO, each waiting for its own
        // seeded value.
        WatchPaths.rowsShowing(WatchPaths.list(byIntent(BpListActivity.newIntent(app(), watch))), "142/95");
        WatchPaths.rowsShowing(WatchPaths.list(byIntent(BsListActivity.newIntent(app(), watch))), "6.1");
        WatchPaths.rowsShowing(WatchPaths.list(byIntent(SleepListActivity.newIntent(app(), watch))), "深度睡眠:3.0");
    }

    @Test
    public void sleepOfA4gWatchIsListed() throws Exception {
        Activity sleep = WatchPaths.tile(WatchPaths.grid(WatchPaths.deviceList("13800000001"), VENDOR_6), "睡眠");
        // A 4G sleep row shows total hours and, further on, deep-sleep hours, both checked in the
        // joined rows.
        List<String> rows = WatchPaths.rowsShowing(WatchPaths.list(sleep), "总：7.5小时");
        assertTrue(String.join("|", rows).contains("深：2.1小时"));
    }

    /** Taps the measure button in the list's head and waits for the server's answer. */
    private static void measure(RecyclerView list, int button, String answer) throws InterruptedException {
        ShadowToast.reset();
        // An empty search text matches the first row that binds, which is the list's head where
        // the measure button sits.
        WatchPaths.row(list, "").findViewById(button).performClick();
        WatchPaths.waitUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int count(List<String> rows, String text) {
        // The stream's long count is cast to int for comparison with assertEquals.
        return (int) rows.stream().filter(row -> row.contains(text)).count();
    }

    /** A screen no tile of the watch's grid opens, started as its own intent names it. */
    private static Activity byIntent(android.content.Intent intent) {
        return TestUtil.start(intent);
    }

    private static android.content.Context app() {
        // The Robolectric application is the context each screen's newIntent needs.
        return RuntimeEnvironment.getApplication();
    }
}
