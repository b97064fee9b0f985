/*
 * Checks that the health settings of the seeded account's watches save and reload. Each test opens
 * a setting screen either through a list screen's menu item (menu) or through newIntent with the
 * DeviceVO read from the device list. It types values or picks times, saves, waits for the success
 * toast, then opens the same screen again and reads what it shows. The range screens are also
 * checked to refuse an upper bound below the lower one before a valid save. All tests run on a
 * 3000dp-tall screen, set by the class's Config qualifier.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvivik.easytouch.function.device.DeviceSteps.OLD;
import static com.garvivik.easytouch.function.device.DeviceSteps.T9S;
import static com.garvivik.easytouch.function.device.DeviceSteps.click;
import static com.garvivik.easytouch.function.device.DeviceSteps.clearToasts;
import static com.garvivik.easytouch.function.device.DeviceSteps.deviceList;
import static com.garvivik.easytouch.function.device.DeviceSteps.grid;
import static com.garvivik.easytouch.function.device.DeviceSteps.home;
import static com.garvivik.easytouch.function.device.DeviceSteps.pickTime;
import static com.garvivik.easytouch.function.device.DeviceSteps.shows;
import static com.garvivik.easytouch.function.device.DeviceSteps.text;
import static com.garvivik.easytouch.function.device.DeviceSteps.tile;
import static com.garvivik.easytouch.function.device.DeviceSteps.toast;
import static com.garvivik.easytouch.function.device.DeviceSteps.type;
import static com.garvivik.easytouch.function.device.DeviceSteps.waitFor;
import static com.garvivik.easytouch.function.device.DeviceSteps.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health settings of 13800000001's watches: the T9S 4G watch's through its grid's tiles and
 * their lists' menus, the others' from the screens nothing in the app starts (started with the
 * watch the device list holds). Each saves, then the reopened screen shows what was saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HealthSettingsTest {

    /**
     * The old watch's step interval starts at 60 and is set to 45 with an end time of 19:30. The
     * reopened setting shows the picked time with seconds, as "19:30:00".
     */
    @Test
    public void theOldWatchsStepIntervalSavesAndReloads() throws Exception {
        DeviceListActivity list = deviceList(home("13800000001"));
        // The step counter screen is started by newIntent with the device list as context and the
        // old watch's DeviceVO.
        Activity steps = DeviceSteps.start(StepCounterMainActivity.newIntent(list, watch(list, OLD)));
        Activity setting = menu(steps, R.id.setting_btn);
        shows(setting, R.id.interval_edt, "60");
        type(setting, R.id.interval_edt, "45");
        click(setting, R.id.end_time_edt);
        pickTime(19, 30);
        // Toasts are cleared just before saving, so the success check cannot match an earlier
        // message.
        clearToasts();
        click(setting, R.id.setting_btn);
        toast("设置成功");
        Activity again = menu(steps, R.id.setting_btn);
        shows(again, R.id.interval_edt, "45");
        assertEquals("19:30:00", text(again, R.id.end_time_edt));
    }

    /**
     * The T9S step-time setting gives no success toast and finishes instead. The saved value is
     * checked on the DeviceVO of a freshly loaded device list, then in the form reopened from it.
     */
    @Test
    public void theT9sStepTimeSavesAndTheListReloadsIt() throws Exception {
        HomeActivity home = home("13800000001");
        DeviceListActivity list = deviceList(home);
        Activity setting = DeviceSteps.start(StepCounterSettingActivity.newIntent(list, watch(list, T9S)));
        click(setting, R.id.start_time_edt);
        pickTime(7, 15);
        click(setting, R.id.setting_btn);
        // Waiting for the screen to finish ensures the save has completed before the list reloads.
        waitFor(setting::isFinishing);
        DeviceListActivity reloaded = deviceList(home);
        DeviceVO watch = watch(reloaded, T9S);
        // step_time holds the start and end as "start-end", so a start picked at 7:15 has to begin
        // with "07:15:00-". The value itself is the failure message.
        assertTrue(watch.getStep_time(), watch.getStep_time().startsWith("07:15:00-"));
        Activity again = DeviceSteps.start(StepCounterSettingActivity.newIntent(reloaded, watch));
        assertEquals("07:15:00", text(again, R.id.start_time_edt));
    }

    /**
     * On the heart-rate range screen, start_edt is the upper bound. 50 over 60 is refused because
     * the upper is below the lower, while 120 over 55 is saved.
     */
    @Test
    public void heartRateRangeRefusesAnUpperBelowTheLowerAndScheduleSaves() throws Exception {
        Activity hearts = DeviceSteps.start(tile(t9sGrid(), "心率"));
        Activity range = menu(hearts, R.id.setting_btn);
        // The range form opens with 100 in the upper field.
        shows(range, R.id.start_edt, "100");
        type(range, R.id.start_edt, "50");
        type(range, R.id.end_edt, "60");
        click(range, R.id.setting_btn);
        toast("上限不能小于下限");
        type(range, R.id.start_edt, "120");
        type(range, R.id.end_edt, "55");
        clearToasts();
        click(range, R.id.setting_btn);
        toast("设置成功");
        Activity rangeAgain = menu(hearts, R.id.setting_btn);
        shows(rangeAgain, R.id.start_edt, "120");
        assertEquals("55", text(rangeAgain, R.id.end_edt));

        // The second menu item opens the measuring schedule, which starts at an interval of 60.
        Activity schedule = menu(hearts, R.id.setting_btn2);
        shows(schedule, R.id.interval_edt, "60");
        type(schedule, R.id.interval_edt, "30");
        click(schedule, R.id.start_time_edt);
        pickTime(9, 0);
        clearToasts();
        click(schedule, R.id.setting_btn);
        toast("设置成功");
        Activity scheduleAgain = menu(hearts, R.id.setting_btn2);
        shows(scheduleAgain, R.id.interval_edt, "30");
        assertEquals("09:00:00", text(scheduleAgain, R.id.start_time_edt));
    }

    /**
     * Oxygen uses the same two menu items. 99 over 92 is a valid range and saves on the first try.
     */
    @Test
    public void oxygenRangeAndScheduleSaveAndReload() throws Exception {
        Activity oxygen = DeviceSteps.start(tile(t9sGrid(), "血氧"));
        Activity range = menu(oxygen, R.id.setting_btn);
        shows(range, R.id.start_edt, "100");
        type(range, R.id.start_edt, "99");
        type(range, R.id.end_edt, "92");
        clearToasts();
        click(range, R.id.setting_btn);
        toast("设置成功");
        Activity rangeAgain = menu(oxygen, R.id.setting_btn);
        shows(rangeAgain, R.id.start_edt, "99");
        assertEquals("92", text(rangeAgain, R.id.end_edt));

        Activity schedule = menu(oxygen, R.id.setting_btn2);
        shows(schedule, R.id.interval_edt, "60");
        type(schedule, R.id.interval_edt, "120");
        clearToasts();
        click(schedule, R.id.setting_btn);
        toast("设置成功");
        shows(menu(oxygen, R.id.setting_btn2), R.id.interval_edt, "120");
    }

    /**
     * The 4G blood-pressure range has four fields, start_edt/start_edt1 and end_edt/end_edt1. The
     * old watch's alarm has two, and it refuses a highest pressure below the lowest: 80 against 90
     * is refused, 150 against 85 is saved.
     */
    @Test
    public void the4gAndOldBloodPressureAlarmsSaveAndReload() throws Exception {
        DeviceListActivity list = deviceList(home("13800000001"));
        Activity pressure = DeviceSteps.start(XyCounterMainActivity.newIntent(list, watch(list, T9S)));
        Activity range = menu(pressure, R.id.setting_btn);
        shows(range, R.id.start_edt, "90");
        type(range, R.id.start_edt, "95");
        type(range, R.id.start_edt1, "135");
        type(range, R.id.end_edt, "65");
        type(range, R.id.end_edt1, "85");
        clearToasts();
        click(range, R.id.setting_btn);
        toast("设置成功");
        Activity rangeAgain = menu(pressure, R.id.setting_btn);
        shows(rangeAgain, R.id.start_edt1, "135");
        assertEquals("65", text(rangeAgain, R.id.end_edt));

        // The old watch's blood-pressure list is started with the same device list as context.
        Activity bps = DeviceSteps.start(BpListActivity.newIntent(list, watch(list, OLD)));
        Activity alarm = menu(bps, R.id.setting_btn);
        shows(alarm, R.id.start_edt, "140");
        type(alarm, R.id.start_edt, "80");
        type(alarm, R.id.end_edt, "90");
        click(alarm, R.id.setting_btn);
        toast("最高血压不能小于最低血压");
        type(alarm, R.id.start_edt, "150");
        type(alarm, R.id.end_edt, "85");
        clearToasts();
        click(alarm, R.id.setting_btn);
        toast("设置成功");
        Activity alarmAgain = menu(bps, R.id.setting_btn);
        shows(alarmAgain, R.id.start_edt, "150");
        assertEquals("85", text(alarmAgain, R.id.end_edt));
    }

    /**
     * The sit-down screen's type comes from an intent extra. The same intent is started again to
     * reload, so both screens read the same setting.
     */
    @Test
    public void sitDownAndSleepTimesSaveAndReload() throws Exception {
        DeviceListActivity list = deviceList(home("13800000001"));
        DeviceVO old = watch(list, OLD);
        Intent sitDown = SitDownAlarmSettingActivity.newIntent(list, old, SitDownAlarmSettingActivity.TYPE_SIT_DOWN);
        Activity sit = DeviceSteps.start(sitDown);
        // The default sit-down start is 09:00:00. Times are shown with seconds.
        shows(sit, R.id.start_time_edt, "09:00:00");
        ((CompoundButton) sit.findViewById(R.id.switch1)).setChecked(true);
        click(sit, R.id.end_time_edt);
        pickTime(17, 30);
        clearToasts();
        click(sit, R.id.setting_btn);
        toast("设置成功");
        Activity sitAgain = DeviceSteps.start(sitDown);
        shows(sitAgain, R.id.end_time_edt, "17:30:00");
        // The switch turned on before saving must still be on after the reload.
        assertTrue(((CompoundButton) sitAgain.findViewById(R.id.switch1)).isChecked());

        Activity sleeps = DeviceSteps.start(SleepListActivity.newIntent(list, old));
        Activity sleep = menu(sleeps, R.id.setting_btn);
        // Sleep starts at 22:00:00 by default and is moved to 21:00:00.
        shows(sleep, R.id.start_time_edt, "22:00:00");
        click(sleep, R.id.start_time_edt);
        pickTime(21, 0);
        clearToasts();
        click(sleep, R.id.setting_btn);
        toast("设置成功");
        shows(menu(sleeps, R.id.setting_btn), R.id.start_time_edt, "21:00:00");
    }

    /** The T9S 4G watch's grid, from its row in the device list. */
    private static Activity t9sGrid() throws Exception {
        // A new home and device list are built for each call, so every caller gets a freshly
        // loaded grid.
        return grid(deviceList(home("13800000001")), "13900000011");
    }

    /** Picks the screen's menu item and opens the screen it starts. */
    private static Activity menu(Activity screen, int item) throws Exception {
        // clickMenuItem fires the options item with that id. The activity it starts is then
        // launched from the next started intent.
        shadowOf(screen).clickMenuItem(item);
        return DeviceSteps.start(TestUtil.nextStarted());
    }
}
