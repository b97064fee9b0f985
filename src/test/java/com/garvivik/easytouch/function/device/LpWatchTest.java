/*
 * Exercises the old watch's LP grid and the screens its tiles open. The first test maps each tile
 * name to the activity class its intent targets, without starting it, and sends the two remote
 * commands through their confirm dialogs. The rest open a tile's screen, edit, save and start the
 * same intent again to check what was kept. List screens find rows by their text and delete
 * through imageView24 and a confirmation, waiting for the progress dialog to close before
 * reloading. The other-settings test also checks the volume command sent by SMS, and decodes the
 * QR image page with ZXing to read the watch's IMEI.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import static com.garvivik.easytouch.function.device.DeviceSteps.CANCEL;
import static com.garvivik.easytouch.function.device.DeviceSteps.OK;
import static com.garvivik.easytouch.function.device.DeviceSteps.OLD;
import static com.garvivik.easytouch.function.device.DeviceSteps.click;
import static com.garvivik.easytouch.function.device.DeviceSteps.clickText;
import static com.garvivik.easytouch.function.device.DeviceSteps.clearToasts;
import static com.garvivik.easytouch.function.device.DeviceSteps.deviceList;
import static com.garvivik.easytouch.function.device.DeviceSteps.find;
import static com.garvivik.easytouch.function.device.DeviceSteps.home;
import static com.garvivik.easytouch.function.device.DeviceSteps.open;
import static com.garvivik.easytouch.function.device.DeviceSteps.pickTime;
import static com.garvivik.easytouch.function.device.DeviceSteps.press;
import static com.garvivik.easytouch.function.device.DeviceSteps.row;
import static com.garvivik.easytouch.function.device.DeviceSteps.shows;
import static com.garvivik.easytouch.function.device.DeviceSteps.text;
import static com.garvivik.easytouch.function.device.DeviceSteps.tile;
import static com.garvivik.easytouch.function.device.DeviceSteps.toast;
import static com.garvivik.easytouch.function.device.DeviceSteps.type;
import static com.garvivik.easytouch.function.device.DeviceSteps.waitFor;
import static com.garvivik.easytouch.function.device.DeviceSteps.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The LP grid of 13800000001's old watch (a screen nothing in the app starts, so started with the
 * watch the device list holds) and the screens its tiles open, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class LpWatchTest {

    /**
     * Most tiles only start a screen, so their intents' target classes are compared. Shutdown and
     * find-watch open confirm dialogs instead and go through clickTile.
     */
    @Test
    public void theGridsTilesOpenTheirScreensAndSendRemoteCommands() throws Exception {
        Activity grid = lpGrid();
        assertEquals(DeviceUserInfoSettingActivity.class.getName(), opened(grid, "设备信息"));
        assertEquals(FenceListActivity.class.getName(), opened(grid, "电子围栏"));
        assertEquals(AddressBookActivity.class.getName(), opened(grid, "通讯录"));
        assertEquals(ClassForbidSettingActivity.class.getName(), opened(grid, "上课禁用"));
        assertEquals(TalkActivity.class.getName(), opened(grid, "微聊"));
        assertEquals(AlarmClockActivity.class.getName(), opened(grid, "闹钟设置"));
        assertEquals(SOSSettingActivity.class.getName(), opened(grid, "监护人"));
        assertEquals(ForbidOtherSettingActivity.class.getName(), opened(grid, "陌生来电"));
        assertEquals(DormancySettingActivity.class.getName(), opened(grid, "休眠设置"));
        assertEquals(OtherSettingActivity.class.getName(), opened(grid, "其他设置"));

        // Shutdown is cancelled once and then confirmed, which covers both buttons. The success
        // toast is checked only after the confirmation.
        clickTile(grid, "远程关机");
        press(CANCEL);
        clickTile(grid, "远程关机");
        press(OK);
        toast("远程关机指令发送成功");
        // Find-watch reports a different success text from shutdown.
        clickTile(grid, "查找手表");
        press(OK);
        toast("远程指令发送成功");
    }

    @Test
    public void theOldWatchsWearerInfoShowsItsImeiAndSaves() throws Exception {
        Intent tile = tile(lpGrid(), "设备信息");
        Activity info = DeviceSteps.start(tile);
        // The wearer info form shows the watch's IMEI, the same value as OLD.
        shows(info, R.id.imei_edt, OLD);
        type(info, R.id.true_name_edt, "王小宝贝");
        clearToasts();
        click(info, R.id.setting_btn);
        toast("设置成功");
        // Starting the tile's intent again gives a fresh screen that has to load the saved name.
        shows(DeviceSteps.start(tile), R.id.true_name_edt, "王小宝贝");
    }

    @Test
    public void theOldWatchsSosContactsSaveAndReload() throws Exception {
        Intent tile = tile(lpGrid(), "监护人");
        Activity sos = DeviceSteps.start(tile);
        // Idling lets the screen's load finish before the fields are typed.
        TestUtil.idle();
        // TestUtil.newPhone supplies the numbers, so the reload must match what this run typed.
        // The second slot is left empty and the third filled.
        String phone = TestUtil.newPhone();
        type(sos, R.id.name_1_edt, "爸爸");
        type(sos, R.id.phone_1_edt, phone);
        String third = TestUtil.newPhone();
        type(sos, R.id.phone_3_edt, third);
        clearToasts();
        click(sos, R.id.setting_btn);
        toast("设置成功");
        Activity again = DeviceSteps.start(tile);
        shows(again, R.id.phone_1_edt, phone);
        assertEquals("爸爸", text(again, R.id.name_1_edt));
        assertEquals(third, text(again, R.id.phone_3_edt));
    }

    @Test
    public void theAddressBookListsAddsAndDeletesButKeepsTheGuardian() throws Exception {
        Intent tile = tile(lpGrid(), "通讯录");
        AddressBookActivity book = (AddressBookActivity) DeviceSteps.start(tile);
        // The account's own number is a guardian, so its delete icon is refused with the
        // "不允许删除监护成员" toast and no dialog.
        row(book, "13800000001").findViewById(R.id.imageView24).performClick();
        toast("不允许删除监护成员");

        click(book, R.id.fab);
        AddressEditActivity add = open(AddressEditActivity.class);
        type(add, R.id.name_edt, "舅舅");
        // "12345" is refused as a phone number before a full new number is accepted.
        type(add, R.id.phone_edt, "12345");
        click(add, R.id.save_btn);
        toast("请输入正确的电话");
        String phone = TestUtil.newPhone();
        type(add, R.id.phone_edt, phone);
        click(add, R.id.save_btn);
        toast("添加成功");
        Activity added = DeviceSteps.start(tile);
        row(added, phone).findViewById(R.id.imageView24).performClick();
        press(OK);
        // Waiting for the dialog to close ensures the delete has finished before the list is
        // reloaded.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Activity again = DeviceSteps.start(tile);
        row(again, "13800000001");
        // find returns null when no row shows the text, while row is used where the row must
        // exist.
        assertNull(find(again, phone));
    }

    @Test
    public void alarmsAreAddedEditedSwitchedAndDeletedThroughTheCloud() throws Exception {
        Intent tile = tile(lpGrid(), "闹钟设置");
        AlarmClockActivity alarms = (AlarmClockActivity) DeviceSteps.start(tile);
        TestUtil.idle();
        click(alarms, R.id.fab);
        AlarmEditActivity add = open(AlarmEditActivity.class);
        type(add, R.id.name_edt, "起床");
        // A name without a time is refused with "请选择时间".
        click(add, R.id.save_btn);
        toast("请选择时间");
        click(add, R.id.time_edt);
        pickTime(6, 45);
        click(add, R.id.save_btn);
        // A successful save finishes the edit screen rather than showing a toast.
        waitFor(add::isFinishing);

        Activity added = DeviceSteps.start(tile);
        row(added, "起床").findViewById(R.id.container).performClick();
        AlarmEditActivity edit = open(AlarmEditActivity.class);
        // The edit form shows the saved time as "06:45", without seconds.
        assertEquals("06:45", text(edit, R.id.time_edt));
        type(edit, R.id.name_edt, "吃早饭");
        click(edit, R.id.save_btn);
        waitFor(edit::isFinishing);

        Activity edited = DeviceSteps.start(tile);
        ((CompoundButton) row(edited, "吃早饭").findViewById(R.id.switch4)).setChecked(false);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Activity switched = DeviceSteps.start(tile);
        assertFalse(((CompoundButton) row(switched, "吃早饭").findViewById(R.id.switch4)).isChecked());
        // The old name is gone, so the edit renamed the alarm instead of adding one.
        assertNull(find(switched, "起床"));

        find(switched, "吃早饭").findViewById(R.id.imageView24).performClick();
        press(OK);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Activity deleted = DeviceSteps.start(tile);
        // settle lets the reloaded list finish before the absence check, which could otherwise
        // pass on a list that is still empty.
        DeviceSteps.settle();
        assertNull(find(deleted, "吃早饭"));
    }

    @Test
    public void classTimeSavesAndReloads() throws Exception {
        Intent tile = tile(lpGrid(), "上课禁用");
        Activity forbid = DeviceSteps.start(tile);
        // The morning class start is shown as "08:00" before anything is changed.
        shows(forbid, R.id.et_mstime, "08:00");
        ((CompoundButton) forbid.findViewById(R.id.sw_night)).setChecked(true);
        click(forbid, R.id.et_nstime);
        pickTime(19, 30);
        clearToasts();
        click(forbid, R.id.btn_classforbid);
        toast("设置成功");
        Activity again = DeviceSteps.start(tile);
        shows(again, R.id.et_nstime, "19:30");
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_night)).isChecked());
    }

    @Test
    public void strangersSwitchIsKeptByTheCloud() throws Exception {
        Intent tile = tile(lpGrid(), "陌生来电");
        Activity strangers = DeviceSteps.start(tile);
        CompoundButton forbid = strangers.findViewById(R.id.forbid_other);
        waitFor(() -> strangers.findViewById(R.id.loading_mask_view).getVisibility() != View.VISIBLE);
        boolean was = forbid.isChecked();
        ((View) forbid.getParent()).performClick();
        waitFor(() -> forbid.isChecked() != was);
        Activity again = DeviceSteps.start(tile);
        CompoundButton reloaded = again.findViewById(R.id.forbid_other);
        waitFor(() -> again.findViewById(R.id.loading_mask_view).getVisibility() != View.VISIBLE);
        assertEquals(!was, reloaded.isChecked());
    }

    /**
     * An end picked equal to the start, 21:30 and 21:30, is refused at once with "无效设置", before
     * any save. An end of 05:45, earlier than the start, is accepted and saved after an OK
     * confirmation.
     */
    @Test
    public void dormancyRefusesAnEndEqualToTheStartAndKeepsACustomTime() throws Exception {
        Intent tile = tile(lpGrid(), "休眠设置");
        Activity dormancy = DeviceSteps.start(tile);
        TestUtil.idle();
        click(dormancy, R.id.custom_btn);
        click(dormancy, R.id.start_layout);
        pickTime(21, 30);
        click(dormancy, R.id.end_layout);
        pickTime(21, 30);
        toast("无效设置");
        click(dormancy, R.id.end_layout);
        pickTime(5, 45);
        clearToasts();
        click(dormancy, R.id.custom_ok);
        press(OK);
        toast("设置成功");
        Activity again = DeviceSteps.start(tile);
        shows(again, R.id.start_edt, "21:30");
        assertEquals("05:45", text(again, R.id.end_edt));
        // After the reload, check_3 is expected to be visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.check_3).getVisibility());
    }

    @Test
    public void otherSettingsKeepTheTimeFormatAndLineModeSendVolumeAndShowTheQrCode() throws Exception {
        Intent tile = tile(lpGrid(), "其他设置");
        Activity other = DeviceSteps.start(tile);
        shows(other, R.id.time_pattern_tv, "24小时");
        click(other, R.id.time_pattern_btn);
        // clickText chooses an option in the shown dialog by its text.
        clickText(other, "12小时");
        toast("设置成功");
        click(other, R.id.line_pattern_btn);
        clickText(other, "短信模式");
        click(other, R.id.watch_volume_btn);
        clickText(other, "增大音量+");
        // The volume command is checked through the shadow SmsManager: it goes to "13900000013"
        // with the text "Volume:Add".
        assertEquals("13900000013", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Volume:Add", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());

        Activity again = DeviceSteps.start(tile);
        shows(again, R.id.time_pattern_tv, "12小时");
        assertEquals("短信模式", text(again, R.id.line_tv));

        click(again, R.id.watch_qr_btn);
        // The QR button starts the web page screen, and its URL comes from the URL_KEY extra.
        Intent page = DeviceSteps.next(WebViewActivity.class);
        String url = page.getStringExtra(WebViewActivity.URL_KEY);
        WebView web = DeviceSteps.start(page).findViewById(R.id.webview);
        // The web view must load exactly the URL the intent carried.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The same URL is fetched over HTTP and must be a PNG image.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("image/png", connection.getContentType());
        BufferedImage png;
        try (InputStream in = connection.getInputStream()) {
            png = ImageIO.read(in);
        }
        // getRGB fills an ARGB array row by row, with a stride of the image width, and ZXing reads
        // the code from it. The decoded text must equal the watch's IMEI.
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        assertEquals(OLD, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels)))).getText());
    }

    @Test
    public void theLocationIntervalSavesAndReloads() throws Exception {
        DeviceListActivity list = deviceList(home("13800000001"));
        Intent screen = LocationSettingActivity.newIntent(list, watch(list, OLD));
        Activity location = DeviceSteps.start(screen);
        // The interval field is empty until the screen's load fills it. Typing only after that
        // means the typed value is the one that gets saved.
        waitFor(() -> !text(location, R.id.interval_edt).isEmpty());
        type(location, R.id.interval_edt, "30");
        click(location, R.id.setting_btn);
        toast("设置成功");
        shows(DeviceSteps.start(screen), R.id.interval_edt, "30");
    }

    /** The LP grid of 13800000001's old watch. */
    private static Activity lpGrid() throws Exception {
        // A fresh home and device list are built for each call, and the grid is started with the
        // old watch's DeviceVO.
        DeviceListActivity list = deviceList(home("13800000001"));
        return DeviceSteps.start(DeviceFunctionMainActivity.newIntent(list, watch(list, OLD)));
    }

    private static String opened(Activity grid, String name) throws Exception {
        // Only the tile's intent is read, and its target class name is returned without starting
        // the activity.
        return tile(grid, name).getComponent().getClassName();
    }

    private static void clickTile(Activity grid, String name) {
        // Looks up the adapter position whose ModuleVO item name matches and clicks it with a null
        // view and the position as id. It then idles so the click's dialog shows, and throws an
        // AssertionError if no tile has that name.
        android.widget.GridView tiles = grid.findViewById(R.id.function_grid);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (name.equals(((com.garvivik.easytouch.entity.common.ModuleVO) tiles.getAdapter().getItem(i)).getItemname())) {
                tiles.performItemClick(null, i, i);
                TestUtil.idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }
}
