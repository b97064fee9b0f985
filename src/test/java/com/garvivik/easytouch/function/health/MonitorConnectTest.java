/*
 * Connects the health monitor through the two add-device paths a logged-in user has: the device
 * list's floating button and the home screen's add-device view. Both pick the fourth entry of the
 * AlertDialog list that appears, let the main looper run, and assert that getBleState() reads 105.
 * The device-list path also picks the single scan result from a second dialog and waits for the
 * list to show "80%". Before each test, phone() enables Bluetooth and the GPS provider and grants
 * the location permissions; tearDown then disconnects and unbinds the shared manager.
 */
package com.garvivik.easytouch.function.health;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.device.DeviceListActivity;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.zendatro.MonitorDataTransmissionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The BLE health monitor connected the first time a user chooses it, from the app's two add-device dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MonitorConnectTest {

    private final MonitorDataTransmissionManager monitor = MonitorDataTransmissionManager.getInstance();

    /** Bluetooth and location are on, and the user has let the app read the phone's position. */
    @Before
    public void phone() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        monitor.disConnectBle();
        monitor.unBind();
    }

    @Test
    public void theDeviceListsAddButtonFindsAndConnectsTheMonitor() throws Exception {
        TestUtil.useServer();
        // Each test logs in with its own account.
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        GridView menu = home.findViewById(R.id.function_grid);
        // The menu is usable only once its adapter is set.
        TestUtil.idleUntil(() -> menu.getAdapter() != null);
        // Tile 0 of the home menu opens DeviceListActivity.
        menu.performItemClick(null, 0, menu.getAdapter().getItemId(0));
        Activity devices = TestUtil.start(TestUtil.nextStarted());
        assertEquals(DeviceListActivity.class, devices.getClass());

        // The button opens the add-device dialog; the line after this picks its entry at position
        // 3.
        devices.findViewById(R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView found = picker.findViewById(R.id.rcv);
        // 1100 ms of looper time lets the scan fill the picker with one device.
        passes(1100);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        // After the device is chosen, the picker closes and the manager reaches 105.
        passes(1100);
        assertFalse(picker.isShowing());
        assertEquals(105, monitor.getBleState());
        TestUtil.idleUntil(() -> shown(devices, "80%"));
    }

    @Test
    public void theHomesAddDeviceDialogConnectsTheMonitor() throws Exception {
        TestUtil.useServer();
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000002", "abc123"));
        View add = home.findViewById(R.id.add_device_bg);
        // The add-device view becomes visible only after the home screen has loaded.
        TestUtil.idleUntil(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // No picker here: 2200 ms after the entry is chosen, both the manager and the home
        // screen's device object must read 105.
        passes(2200);
        assertEquals(105, monitor.getBleState());
        assertEquals(105, home.getmBluetoothDev().getState());
    }

    /** Lets time pass on the main looper, where the monitor's steps run. */
    private static void passes(long ms) {
        // Only the looper's virtual clock moves; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
