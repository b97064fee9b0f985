/*
 * Measures blood pressure, temperature, blood oxygen and blood glucose through
 * MeasurePagerActivity. It checks the values shown on each page and the rows saved through
 * LitePal, and for blood pressure the row listed in HistoryActivity. Each measurement is started
 * by clicking its page's start button, then the main looper is idled past the measurement's
 * length. After that the test reads App's measuring flag, the page's button text and the newest
 * saved row. connect(), also used by HealthMonitorTest, enables Bluetooth and binds the service,
 * whose bind callback sets the name-prefix list and scans. openFromGrid() connects when needed and
 * opens the pager from a tile of an old watch's grid.
 */
package com.garvivik.easytouch.function.health;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.DeviceFunctionMain4OldWatchActivity;
import com.util.bean.Bg;
import com.util.bean.Bp;
import com.util.bean.Bt;
import com.util.bean.SpO2H;
import com.zendatro.DeviceType;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.measure.MeasureBgFragment;
import com.zendatro.measure.MeasureBpFragment;
import com.zendatro.measure.MeasureBtFragment;
import com.zendatro.measure.MeasureSPO2HFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeasurePagerActivityTest {

    /**
     * tearDown disconnects and unbinds this instance, because its state outlives each test.
     */
    private final MonitorDataTransmissionManager monitor = MonitorDataTransmissionManager.getInstance();

    @After
    public void tearDown() {
        monitor.disConnectBle();
        monitor.unBind();
        App.get().setMeasuring(false);
    }

    @Test
    public void bloodPressureIsMeasuredShownSavedAndListed() throws Exception {
        connect();

        // Opens the pager directly with a null first argument and 0; setup() runs the activity
        // through create, start and resume.
        MeasurePagerActivity activity = Robolectric.buildActivity(MeasurePagerActivity.class,
                MeasurePagerActivity.newIntent(RuntimeEnvironment.getApplication(), null, 0)).setup().get();
        // Lets the pager create its child fragments before bpPage looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        View page = bpPage(activity).getView();
        // findButton casts the match, so a non-Button view with the same text throws
        // ClassCastException.
        Button measure = findButton(page, activity.getString(R.string.module_measure_start));
        measure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.get().isMeasuring());
        // While measuring, the same button reads stop.
        assertEquals(activity.getString(R.string.module_measure_stop), measure.getText().toString());

        // The cuff takes half a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(App.get().isMeasuring());
        // findText needs the whole text to be equal, so "72" does not match a view reading "172";
        // these are the systolic, diastolic and heart-rate values checked in the saved row below.
        assertNotNull(findText(page, "118"));
        assertNotNull(findText(page, "76"));
        assertNotNull(findText(page, "72"));
        List<Bp> saved = DataSupport.order("ts desc").find(Bp.class);
        // Exactly one Bp row, so this test's measurement is the only one stored.
        assertEquals(1, saved.size());
        assertEquals(118, saved.get(0).getSbp());
        assertEquals(76, saved.get(0).getDbp());
        assertEquals(72, saved.get(0).getHr());

        // The toolbar leads to the records of the page shown.
        shadowOf(activity).clickMenuItem(R.id.action_history);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        HistoryActivity historyActivity = Robolectric.buildActivity(HistoryActivity.class, history).setup().get();
        final RecyclerView list = historyActivity.findViewById(R.id.rcv);
        // Waits for the record list to bind its single row, then idles once more before reading
        // the row's texts.
        TestUtil.idleUntil(() -> list.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(list.getChildAt(0), "118"));
        assertNotNull(findText(list.getChildAt(0), "72"));
    }

    @Test
    public void temperatureAndBloodOxygenAreMeasuredSavedAndEnd() throws Exception {
        // Tile 4 opens the pager on the temperature page, MeasureBtFragment.
        MeasurePagerActivity activity = openFromGrid(4);
        View page = page(activity, MeasureBtFragment.class).getView();
        findButton(page, activity.getString(R.string.module_measure_start)).performClick();
        assertTrue(App.get().isMeasuring());
        // Four seconds covers the temperature measurement; afterwards the button reads start
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(App.get().isMeasuring());
        assertNotNull(findButton(page, activity.getString(R.string.module_measure_start)));
        List<Bt> temperatures = DataSupport.order("ts desc").find(Bt.class);
        // Compared within 1e-9, since the temperature is a floating-point value.
        assertEquals(36.6, temperatures.get(0).getTemp(), 1e-9);

        // Tile 2 opens the blood-oxygen page; openFromGrid skips connect() because the state still
        // reads 105.
        activity = openFromGrid(2);
        page = page(activity, MeasureSPO2HFragment.class).getView();
        findButton(page, activity.getString(R.string.module_measure_start)).performClick();
        assertTrue(App.get().isMeasuring());
        // Eleven seconds covers the blood-oxygen measurement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(App.get().isMeasuring());
        assertNotNull(findButton(page, activity.getString(R.string.module_measure_start)));
        List<SpO2H> oxygen = DataSupport.order("ts desc").find(SpO2H.class);
        assertEquals(98, oxygen.get(0).getOx());
        assertEquals(75, oxygen.get(0).getHr());
    }

    @Test
    public void bloodGlucoseIsMeasuredSavedAndEnds() throws Exception {
        MeasurePagerActivity activity = openFromGrid(1);
        View page = page(activity, MeasureBgFragment.class).getView();
        // Glucose goes through steps: bg_start, bg_next twice, then the start button. clickShown
        // ignores hidden views, because other step or page views may carry the same text.
        clickShown(page, activity.getString(R.string.bg_start));
        clickShown(page, activity.getString(R.string.bg_next));
        clickShown(page, activity.getString(R.string.bg_next));
        clickShown(page, activity.getString(R.string.module_measure_start));
        assertTrue(App.get().isMeasuring());
        // The blood-oxygen page's button is checked too: while the glucose measurement runs it
        // reads stop, and afterwards it reads start.
        View oxygen = page(activity, MeasureSPO2HFragment.class).getView();
        assertNotNull(findButton(oxygen, activity.getString(R.string.module_measure_stop)));

        // Strip in, blood taken, the result after eleven seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(App.get().isMeasuring());
        assertNotNull(findButton(oxygen, activity.getString(R.string.module_measure_start)));
        // After the result, the glucose page is back at its first step, with bg_start shown.
        assertNotNull(shownText(page, activity.getString(R.string.bg_start)));
        List<Bg> saved = DataSupport.order("ts desc").find(Bg.class);
        assertEquals(5.6, saved.get(0).getValue(), 1e-9);
    }

    /** The stand-in monitor is found by a scan and connected. */
    static void connect() {
        // Bluetooth is enabled before binding; the scan starts only inside onServiceBind, once the
        // service is bound.
        MonitorDataTransmissionManager monitor = MonitorDataTransmissionManager.getInstance();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        monitor.bind(DeviceType.HealthMonitor, new MonitorDataTransmissionManager.OnServiceBindListener() {
            @Override
            public void onServiceBind() {
                monitor.setScanDevNamePrefixWhiteList(RuntimeEnvironment.getApplication(), R.array.health_monitor_dev_name_prefixes);
                monitor.scan(true);
            }

            @Override
            public void onServiceUnbind() {
            }
        });
        // Three seconds of looper time for binding, scanning and connecting; the state must then
        // read 105.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(105, monitor.getBleState());
    }

    /** With the monitor connected, the measurement screen that a tile of an old watch's grid opens. */
    private MeasurePagerActivity openFromGrid(int tile) throws Exception {
        // Connects only when the state is not already 105, so a second call in the same test
        // reuses the link.
        if (monitor.getBleState() != 105) {
            connect();
        }
        DeviceVO watch = new DeviceVO();
        watch.setDeviceid("860000000000013");
        watch.setVendor("0");
        GridView grid = TestUtil.start(DeviceFunctionMain4OldWatchActivity.newIntent(RuntimeEnvironment.getApplication(), watch))
                .findViewById(R.id.function_grid);
        // The view argument is null; only the position and the adapter's id for it are passed.
        grid.performItemClick(null, tile, grid.getAdapter().getItemId(tile));
        MeasurePagerActivity activity = (MeasurePagerActivity) TestUtil.start(TestUtil.nextStarted());
        // Idles so the pager's pages exist before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MeasureBpFragment bpPage(MeasurePagerActivity activity) {
        return page(activity, MeasureBpFragment.class);
    }

    private static <T extends Fragment> T page(MeasurePagerActivity activity, Class<T> kind) {
        // The pager is the fragment in fl_container; its pages are its child fragments, searched
        // for the first instance of the given class.
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return kind.cast(page);
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    private static void clickShown(View page, String text) {
        // A text with no shown match gives a null view and a NullPointerException here.
        shownText(page, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view that reads text and is shown, or null. */
    private static TextView shownText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there; ancestors
        // above the starting view are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first in child order, returning the first exact match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button findButton(View view, String text) {
        return (Button) findText(view, text);
    }

    private static TextView findText(View view, String text) {
        // Unlike shownText, ignores visibility and matches hidden views too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
