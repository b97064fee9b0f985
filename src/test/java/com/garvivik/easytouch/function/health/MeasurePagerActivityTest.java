package com.garvivik.easytouch.function.health;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.util.bean.Bp;
import com.zendatro.DeviceType;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.measure.MeasureBpFragment;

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

    private final MonitorDataTransmissionManager monitor = MonitorDataTransmissionManager.getInstance();

    @After
    public void tearDown() {
        monitor.disConnectBle();
        monitor.unBind();
        App.get().setMeasuring(false);
    }

    @Test
    public void bloodPressureIsMeasuredShownSavedAndListed() throws Exception {
        // The stand-in monitor is found by a scan and connected.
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(105, monitor.getBleState());

        MeasurePagerActivity activity = Robolectric.buildActivity(MeasurePagerActivity.class,
                MeasurePagerActivity.newIntent(RuntimeEnvironment.getApplication(), null, 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = bpPage(activity).getView();
        Button measure = findButton(page, activity.getString(R.string.module_measure_start));
        measure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.get().isMeasuring());
        assertEquals(activity.getString(R.string.module_measure_stop), measure.getText().toString());

        // The cuff takes half a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(App.get().isMeasuring());
        assertNotNull(findText(page, "118"));
        assertNotNull(findText(page, "76"));
        assertNotNull(findText(page, "72"));
        List<Bp> saved = DataSupport.order("ts desc").find(Bp.class);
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
        TestUtil.idleUntil(() -> list.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(list.getChildAt(0), "118"));
        assertNotNull(findText(list.getChildAt(0), "72"));
    }

    private static MeasureBpFragment bpPage(MeasurePagerActivity activity) {
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page instanceof MeasureBpFragment) {
                return (MeasureBpFragment) page;
            }
        }
        throw new AssertionError("no blood-pressure page");
    }

    private static Button findButton(View view, String text) {
        return (Button) findText(view, text);
    }

    private static TextView findText(View view, String text) {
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
