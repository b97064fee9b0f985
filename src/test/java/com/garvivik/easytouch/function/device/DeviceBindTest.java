/*
 * Binding tests that drive the home and device-list screens through DeviceSteps. In the FAB's list
 * dialog, item 0 leads to the 4G bind screen with PARAM_4 "2" and item 2 leads to it with "6". The
 * home's one-code scan opens the old-watch screen or the by-input screen, depending on the code.
 * Each test first checks a refusal toast for a bad or missing field, then binds with a fresh SIM
 * from TestUtil.newPhone. That SIM is the text used to find the watch's row and unbind it.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.content.Intent;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvivik.easytouch.function.device.DeviceSteps.CANCEL;
import static com.garvivik.easytouch.function.device.DeviceSteps.OK;
import static com.garvivik.easytouch.function.device.DeviceSteps.click;
import static com.garvivik.easytouch.function.device.DeviceSteps.deviceList;
import static com.garvivik.easytouch.function.device.DeviceSteps.find;
import static com.garvivik.easytouch.function.device.DeviceSteps.home;
import static com.garvivik.easytouch.function.device.DeviceSteps.open;
import static com.garvivik.easytouch.function.device.DeviceSteps.pick;
import static com.garvivik.easytouch.function.device.DeviceSteps.press;
import static com.garvivik.easytouch.function.device.DeviceSteps.row;
import static com.garvivik.easytouch.function.device.DeviceSteps.toast;
import static com.garvivik.easytouch.function.device.DeviceSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device list and binding: each test binds a free seeded watch to 13800000001, finds it in the
 * list and unbinds it again, so the watch is free for the next run. The screen is tall enough to
 * show every row of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DeviceBindTest {

    /**
     * The seeded account every test logs in as. Its list holds three seeded watches, found below
     * by the phones shown on their rows.
     */
    private static final String USER = "13800000001";

    @Test
    public void deviceListShowsTheUsersOldAnd4gWatches() throws Exception {
        DeviceListActivity list = deviceList(home(USER));
        assertNotNull(row(list, "13900000013"));
        assertNotNull(row(list, "13900000011"));
        assertNotNull(row(list, "13900000012"));
    }

    @Test
    public void a4gWatchBindsByTypedImeiAndUnbindsAfterConfirming() throws Exception {
        HomeActivity home = home(USER);
        DeviceListActivity list = deviceList(home);
        click(list, R.id.fab);
        pick(0);
        Intent t9s = DeviceSteps.next(BindDeviceForT9s4gWatchActivity.class);
        // PARAM_4 selects the vendor for the shared 4G bind screen: "2" for item 0 here, "6" for
        // item 2 in the scan test.
        assertEquals("2", t9s.getStringExtra("PARAM_4"));
        Activity bind = DeviceSteps.start(t9s);
        click(bind, R.id.bind_btn);
        toast("IMEI号不能为空");

        String sim = TestUtil.newPhone();
        type(bind, R.id.imei_edt, "860000000000031");
        fill4g(bind, sim);
        click(bind, R.id.bind_btn);
        toast("绑定成功");
        // After a successful bind, the bind screen finishes itself.
        assertTrue(bind.isFinishing());
        DeviceListActivity bound = deviceList(home);
        row(bound, sim).findViewById(R.id.unbind_btn).performClick();
        press(CANCEL);
        // Cancelling the confirmation leaves the row in place; find checks at once, without
        // waiting.
        assertNotNull(find(bound, sim));
        unbind(home, sim);
    }

    @Test
    public void a4gWatchBindsByScannedImei() throws Exception {
        HomeActivity home = home(USER);
        DeviceListActivity list = deviceList(home);
        click(list, R.id.fab);
        pick(2);
        Intent t100 = DeviceSteps.next(BindDeviceForT9s4gWatchActivity.class);
        assertEquals("6", t100.getStringExtra("PARAM_4"));
        Activity bind = DeviceSteps.start(t100);
        click(bind, R.id.scan_btn);
        // The scan result holds more than the IMEI, and the screen keeps only the IMEI part in its
        // field.
        scan(bind, "IMEI:860000000000033;SN:T100");
        assertEquals("860000000000033", DeviceSteps.text(bind, R.id.imei_edt));

        String sim = TestUtil.newPhone();
        fill4g(bind, sim);
        click(bind, R.id.bind_btn);
        toast("绑定成功");
        unbind(home, sim);
    }

    @Test
    public void anOldWatchBindsByItsOneCodeAndRefusesABadPhone() throws Exception {
        HomeActivity home = home(USER);
        click(home, R.id.scan_one_code_btn);
        // The one code resolves to a watch IMEI, and the app opens the old-watch bind screen
        // filled with it.
        scan(home, "ET2001");
        BindDeviceForOldWatchActivity bind = open(BindDeviceForOldWatchActivity.class);
        assertEquals("860000000000021", DeviceSteps.text(bind, R.id.imei_edt));
        type(bind, R.id.user_name_edt, "外婆");
        // A 7-digit number is refused as a phone number before any bind is attempted.
        type(bind, R.id.sim_edt, "1390000");
        click(bind, R.id.bind_btn);
        toast("请填写正确的手机号码");

        String sim = TestUtil.newPhone();
        type(bind, R.id.sim_edt, sim);
        click(bind, R.id.bind_btn);
        toast("绑定成功");
        unbind(home, sim);
    }

    @Test
    public void anLpWatchBindsByQrAndById() throws Exception {
        HomeActivity home = home(USER);
        click(home, R.id.scan_one_code_btn);
        scan(home, "ET2002");
        BindDeviceByInputActivity byQr = open(BindDeviceByInputActivity.class);
        assertEquals("860000000000022", DeviceSteps.text(byQr, R.id.qr_edt));
        type(byQr, R.id.sim_edt, TestUtil.newPhone());
        click(byQr, R.id.bind_btn);
        // The SIM is filled in but the holder name is empty, so the bind is refused for the
        // missing holder.
        toast("设备持有人不能为空");
        String sim = TestUtil.newPhone();
        type(byQr, R.id.user_name_edt, "小明");
        type(byQr, R.id.sim_edt, sim);
        click(byQr, R.id.bind_btn);
        toast("绑定成功");
        unbind(home, sim);

        click(home, R.id.scan_one_code_btn);
        scan(home, "ET2002");
        BindDeviceByInputActivity byId = open(BindDeviceByInputActivity.class);
        // Clearing the QR field makes the screen bind by IMEI, and that path also needs the
        // security code.
        type(byId, R.id.qr_edt, "");
        type(byId, R.id.imei_edt, "860000000000022");
        type(byId, R.id.user_name_edt, "小红");
        String idSim = TestUtil.newPhone();
        type(byId, R.id.sim_edt, idSim);
        click(byId, R.id.bind_btn);
        toast("安全码不能为空");
        type(byId, R.id.ak_edt, "123456");
        click(byId, R.id.bind_btn);
        toast("绑定成功");
        unbind(home, idSim);
    }

    /** Fills a 4G bind form's wearer fields (the area as the picker writes it). */
    private static void fill4g(Activity bind, String sim) {
        type(bind, R.id.user_name_edt, "赵大爷");
        type(bind, R.id.sim_edt, sim);
        // A fixed 18-character ID number; the area uses the spaced province, city and district
        // form that the picker writes.
        type(bind, R.id.id_card_edt, "510104195001010011");
        type(bind, R.id.area_edt, "四川省 成都市 锦江区");
        type(bind, R.id.address_edt, "春熙路1号");
    }

    /** Answers the scanner the screen started with the text, as the camera would. */
    private static void scan(Activity screen, String text) throws Exception {
        // next() fails the test unless the screen just started the scanner.
        Intent scan = DeviceSteps.next(CaptureActivity.class);
        // The scanner runs with the wanted text as SCANNED_TEXT, and its result is then read back
        // from the scanner's shadow.
        Activity camera = DeviceSteps.start(new Intent(scan).putExtra(CaptureActivity.SCANNED_TEXT, text));
        shadowOf(screen).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TestUtil.idle();
    }

    /**
     * Unbinds the watch whose row shows the phone from a device list the user opens, and checks
     * that a device list opened afterwards no longer shows it.
     */
    private static void unbind(HomeActivity home, String phone) throws Exception {
        DeviceListActivity list = deviceList(home);
        row(list, phone).findViewById(R.id.unbind_btn).performClick();
        // Clearing the toasts first makes the wait below see the unbind's own success toast.
        DeviceSteps.clearToasts();
        press(OK);
        toast("解绑成功");
        DeviceListActivity after = deviceList(home);
        // Waiting for a seeded watch's row proves the new list has loaded, so a null from find
        // means the watch is gone and not that the list is still empty.
        row(after, "13900000011");
        assertNull(find(after, phone));
    }
}
