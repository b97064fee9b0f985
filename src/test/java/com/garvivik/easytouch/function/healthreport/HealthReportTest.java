/*
 * Drives the health report screens through the app's own navigation under Robolectric. watch()
 * logs in, opens the device list from the home menu's first grid item and taps the named watch;
 * report() then taps the picture on that watch's page. figures() taps a report type and waits for
 * its numbers to appear. refusesAStartAfterTheEnd() sets a start date well past the end and checks
 * that it is rejected. Each screen must be started from the intent the previous one launched, in
 * that order, and every asynchronous load is awaited with TestUtil.idleUntil before anything is
 * asserted.
 */
package com.garvivik.easytouch.function.healthreport;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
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

/** The watches' reports, from the device list as the home menu opens it, against the stand-in's week of readings. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportTest {

    @Test
    public void oldWatchReportShowsTheWeeksHeartRateAndStepsAndRefusesAReversedRange() throws Exception {
        // The same report() path leads to a different activity class for each kind of watch, so
        // asserting the class pins which report screen this watch opens.
        Activity report = TestUtil.start(report("小宝的手表"));
        assertEquals(HealthReportMainActivity.class, report.getClass());
        // Grid positions 0 and 3 are the report items whose screens show the heart-rate and step
        // figures named in the test.
        figures(report, 0, "王小宝", "181次", "108次/分钟");
        figures(report, 3, "王小宝", "38453步");
        refusesAStartAfterTheEnd(report);
    }

    @Test
    public void fourGWatchReportShowsTheWeeksHeartRateAndStepsAndRefusesAReversedRange() throws Exception {
        Activity report = TestUtil.start(report("王建国"));
        assertEquals(T9s4gHealthReportMainActivity.class, report.getClass());
        figures(report, 0, "王建国", "252次", "110次/分钟");
        figures(report, 3, "王建国", "45574");
        refusesAStartAfterTheEnd(report);
    }

    /** Nothing in the app opens the archive: it is opened by intent for the watch the device list holds. */
    @Test
    public void theArchiveListsTheDaysWithReadingsAndOpensADaysReport() throws Exception {
        Intent watch = watch("小宝的手表");
        // The device comes from the watch page's intent, under the extra key "PARAM_1", so the
        // archive gets the device the list passed on.
        DeviceVO device = watch.getParcelableExtra("PARAM_1");
        View dates = TestUtil.start(HealthReportDateListActivity.newIntent(RuntimeEnvironment.getApplication(), device))
                .getWindow().getDecorView();
        // Formatted like the archive rows, so a reading dated today shows up as a row with exactly
        // this text.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        TestUtil.idleUntil(() -> shows(dates, today));
        tap(dates, today);
        // The day's report is started from the intent the row tap captured, not by naming its
        // class.
        View day = TestUtil.start(TestUtil.nextStarted()).getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(day, "王小宝") && shows(day, "计步测量"));
        assertTrue(shows(day, today));
    }

    /** Opens the figures of the report type at position for the period shown and checks what they show. */
    private static void figures(Activity report, int position, String wearer, String... shown) throws Exception {
        // The period is read before the grid tap so it can be compared with the figures screen,
        // joined with the same separator the test expects there.
        String period = text(report, R.id.start_time) + " 至 " + text(report, R.id.end_time);
        ((GridView) report.findViewById(R.id.function_grid)).performItemClick(null, position, position);
        // The figures screen is whatever activity the grid click launched, started from that
        // captured intent.
        View screen = TestUtil.start(TestUtil.nextStarted()).getWindow().getDecorView();
        for (String figure : shown) {
            // The figures are awaited one by one because the screen fills only after its data
            // arrives; wearer and period are asserted only after all of them have shown.
            TestUtil.idleUntil(() -> shows(screen, figure));
        }
        assertTrue(shows(screen, wearer));
        assertTrue(shows(screen, period));
    }

    private static void refusesAStartAfterTheEnd(Activity report) {
        String start = text(report, R.id.start_time);
        report.findViewById(R.id.start_time).performClick();
        // The start field's click opens a DatePickerDialog, which Robolectric's shadow hands back
        // as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so this is 1 January 2099, far after the end date the report
        // shows.
        picker.updateDate(2099, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date handler's toast and field update run on the main looper, so it is drained
        // before asserting.
        TestUtil.idle();
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        // The start field keeps its old text, so the reversed range is rejected rather than
        // stored.
        assertEquals(start, text(report, R.id.start_time));
    }

    /** The report screen the watch's page opens from its picture. */
    private static Intent report(String name) throws Exception {
        // Tapping the watch page's picture launches the report; its intent is returned without
        // starting it, so callers choose when to start it.
        TestUtil.start(watch(name)).findViewById(R.id.image_bg).performClick();
        return TestUtil.nextStarted();
    }

    /** Logs in, opens the device list from the home menu and taps the watch: the watch page's intent. */
    private static Intent watch(String name) throws Exception {
        TestUtil.useServer();
        // Both location permissions are granted before the home screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        GridView menu = home.findViewById(R.id.function_grid);
        // The menu's adapter is set only once the home screen has loaded, so the click waits for
        // it; item 0 opens the device list.
        TestUtil.idleUntil(() -> menu.getAdapter() != null);
        menu.performItemClick(null, 0, menu.getAdapter().getItemId(0));
        View devices = TestUtil.start(TestUtil.nextStarted()).getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(devices, name));
        tap(devices, name);
        return TestUtil.nextStarted();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the list row that shows text. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text case-insensitively as a substring, so the row is found
        // even if it holds more text.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first match, so callers first wait with shows() until the text is on screen.
        View row = found.get(0);
        // Climbs from the matched text to its ancestor with id container, the row view that takes
        // the click; the text must sit inside such a row.
        while (row.getId() != R.id.container) {
            row = (View) row.getParent();
        }
        row.performClick();
        TestUtil.idle();
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // A substring match: for example, a figure such as "45574" also matches a view showing
        // "45574步".
        return !found.isEmpty();
    }
}
