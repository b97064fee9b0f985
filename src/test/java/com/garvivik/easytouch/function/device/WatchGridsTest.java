/*
 * Opens each of 13800000001's watches from the device list into its function grid, then checks the
 * grid's class, its tile labels in order, and the screen each tile starts. The header image leads
 * to a health report whose class also depends on the grid. For the old watch every tile is
 * expected to refuse to measure while the Bluetooth monitor is disconnected, so the test
 * disconnects it first. The class runs under a 3000dp-tall screen configuration.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.widget.GridView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.function.healthreport.HealthReportMainActivity;
import com.garvivik.easytouch.function.healthreport.T9s4gHealthReportMainActivity;
import com.zendatro.MonitorDataTransmissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvivik.easytouch.function.device.DeviceSteps.clearToasts;
import static com.garvivik.easytouch.function.device.DeviceSteps.click;
import static com.garvivik.easytouch.function.device.DeviceSteps.deviceList;
import static com.garvivik.easytouch.function.device.DeviceSteps.grid;
import static com.garvivik.easytouch.function.device.DeviceSteps.home;
import static com.garvivik.easytouch.function.device.DeviceSteps.next;
import static com.garvivik.easytouch.function.device.DeviceSteps.tile;
import static com.garvivik.easytouch.function.device.DeviceSteps.tiles;
import static com.garvivik.easytouch.function.device.DeviceSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The function grids the device list opens for 13800000001's 4G and old watches, and their tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class WatchGridsTest {

    @Test
    public void theT9sGridsTilesOpenTheirScreens() throws Exception {
        // home, deviceList and grid are chained: log in, open the device list, then tap the
        // watch's row and start the grid it opens.
        Activity grid = grid(deviceList(home("13800000001")), "13900000011");
        assertTrue(grid instanceof DeviceFunctionMainT9S4GWatchActivity);
        // tiles() joins the labels with commas in grid order, so both the set and the order of
        // tiles are checked.
        assertEquals("心率,血氧,计步器,一键求助,亲情号码,电子围栏,腕表信息", tiles(grid));
        // opened() taps the named tile and compares the class its started screen names.
        assertEquals(T9S4GHeartRateListActivity.class.getName(), opened(grid, "心率"));
        assertEquals(XtCounterMainActivity.class.getName(), opened(grid, "血氧"));
        assertEquals(StepCounterMainActivity.class.getName(), opened(grid, "计步器"));
        assertEquals(SOSSettingActivity.class.getName(), opened(grid, "一键求助"));
        assertEquals(QuickDialSettingT9s4gActivity.class.getName(), opened(grid, "亲情号码"));
        assertEquals(FenceSettingMapMainActivity.class.getName(), opened(grid, "电子围栏"));
        assertEquals(DeviceUserInfoSettingActivity.class.getName(), opened(grid, "腕表信息"));
        // Tapping the header image starts the health report; next() expects this 4G grid's own
        // report class.
        click(grid, R.id.image_bg);
        next(T9s4gHealthReportMainActivity.class);
    }

    @Test
    public void theT100GridAddsSleepAndNamesTheBookAnAddressBook() throws Exception {
        Activity grid = grid(deviceList(home("13800000001")), "13900000012");
        assertEquals("心率,血氧,计步器,睡眠,一键求助,通讯录,电子围栏,腕表信息", tiles(grid));
        assertEquals(SMCounterMainActivity.class.getName(), opened(grid, "睡眠"));
        // The same quick-dial screen serves the tile this grid labels differently from the T9S
        // grid.
        assertEquals(QuickDialSettingT9s4gActivity.class.getName(), opened(grid, "通讯录"));
    }

    @Test
    public void theOldWatchsGridAsksForTheMonitorBeforeMeasuring() throws Exception {
        // The monitor is a singleton that an earlier test in this JVM may have left connected.
        MonitorDataTransmissionManager.getInstance().disConnectBle();
        Activity grid = grid(deviceList(home("13800000001")), "13900000013");
        assertTrue(grid instanceof DeviceFunctionMain4OldWatchActivity);
        // The old watch's grid has five tiles and none of the T9S tiles.
        assertEquals("血压,血糖,血氧,心电,体温", tiles(grid));
        GridView tiles = grid.findViewById(R.id.function_grid);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            // Cleared before each tap so that the toast checked belongs to this tile and not the
            // one before.
            clearToasts();
            // The tile is clicked through the GridView with its position as id, as a tap would do,
            // without reading the tile's label.
            tiles.performItemClick(null, i, i);
            toast("蓝牙未连接或已断开连接");
        }
        click(grid, R.id.image_bg);
        // The old watch's header image leads to the general health report, not the 4G one.
        next(HealthReportMainActivity.class);
    }

    private static String opened(Activity grid, String name) throws Exception {
        // Reads the class name from the component of what DeviceSteps.tile returns for the tapped
        // tile.
        return tile(grid, name).getComponent().getClassName();
    }
}
