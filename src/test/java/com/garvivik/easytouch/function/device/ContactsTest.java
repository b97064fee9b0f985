/*
 * Each test reaches one watch setting screen and keeps the intent that opened it. It then types
 * fresh values built with TestUtil.newPhone, so a reload cannot pass on data left by an earlier
 * run, and saves. Last, it starts the same intent again and waits for the loaded fields to show
 * the new values. The T9S 4G screens come from tile clicks on the watch's grid. The other screens
 * are built with newIntent and the DeviceVO that watch() finds by IMEI in the device list.
 * clearToasts runs before a save whenever an earlier toast could already show the same success
 * text.
 */
package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.support.view.gallery.TakePhotoGridView;
import com.soundcloud.android.crop.CropImageActivity;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import static com.garvivik.easytouch.function.device.DeviceSteps.OLD;
import static com.garvivik.easytouch.function.device.DeviceSteps.T9S;
import static com.garvivik.easytouch.function.device.DeviceSteps.click;
import static com.garvivik.easytouch.function.device.DeviceSteps.clearToasts;
import static com.garvivik.easytouch.function.device.DeviceSteps.deviceList;
import static com.garvivik.easytouch.function.device.DeviceSteps.grid;
import static com.garvivik.easytouch.function.device.DeviceSteps.home;
import static com.garvivik.easytouch.function.device.DeviceSteps.shows;
import static com.garvivik.easytouch.function.device.DeviceSteps.text;
import static com.garvivik.easytouch.function.device.DeviceSteps.tile;
import static com.garvivik.easytouch.function.device.DeviceSteps.toast;
import static com.garvivik.easytouch.function.device.DeviceSteps.type;
import static com.garvivik.easytouch.function.device.DeviceSteps.waitFor;
import static com.garvivik.easytouch.function.device.DeviceSteps.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The numbers and wearer details of 13800000001's watches: the T9S 4G watch's through its grid's
 * tiles, the others' from the screens nothing in the app starts (started with the watch the device
 * list holds). Each saves, then the reopened screen shows what was saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ContactsTest {

    @Test
    public void the4gWatchsSosContactsAndSwitchSaveAndReload() throws Exception {
        // tile returns the intent the click started without starting it, so the same intent serves
        // both the first visit and the reload.
        Intent tile = tile(t9sGrid(), "一键求助");
        Activity sos = DeviceSteps.start(tile);
        // Waits for the switch to become visible before anything is typed, taking this as the sign
        // that the screen has shown what it loaded.
        waitFor(() -> sos.findViewById(R.id.switch3).getVisibility() == View.VISIBLE);
        String phone = TestUtil.newPhone();
        type(sos, R.id.name_1_edt, "儿子");
        type(sos, R.id.phone_1_edt, phone);
        ((CompoundButton) sos.findViewById(R.id.switch3)).setChecked(false);
        // Without the reset, an earlier success toast still counts as the latest toast, and
        // toast() would return before this save ends.
        clearToasts();
        click(sos, R.id.setting_btn);
        toast("设置成功");
        Activity again = DeviceSteps.start(tile);
        // shows() waits until the phone field is loaded. The name and the switch are then read
        // directly, on the assumption that they arrive with the phone.
        shows(again, R.id.phone_1_edt, phone);
        assertEquals("儿子", text(again, R.id.name_1_edt));
        assertFalse(((CompoundButton) again.findViewById(R.id.switch3)).isChecked());
    }

    @Test
    public void the4gWatchsWearerInfoSavesAndReloads() throws Exception {
        Intent tile = tile(t9sGrid(), "腕表信息");
        Activity info = DeviceSteps.start(tile);
        // Waiting for the IMEI to appear marks the load as done. The seeded wearer name can then
        // be checked without a wait.
        shows(info, R.id.imei_edt, T9S);
        assertEquals("王建国", text(info, R.id.true_name_edt));
        // 14 fixed digits followed by the tail of a fresh phone number. For an 11-digit number,
        // substring(7) keeps 4 digits, which gives an 18-character ID number.
        String idCard = "51010419500101" + TestUtil.newPhone().substring(7);
        type(info, R.id.id_card_edt, idCard);
        clearToasts();
        click(info, R.id.setting_btn);
        toast("设置成功");
        shows(DeviceSteps.start(tile), R.id.id_card_edt, idCard);
    }

    @Test
    public void the4gPhoneBookSavesAndReloads() throws Exception {
        Intent tile = tile(t9sGrid(), "亲情号码");
        // Makes sure this tile opens the 4G quick-dial screen and not one of the other quick-dial
        // activities.
        assertEquals(QuickDialSettingT9s4gActivity.class.getName(), tile.getComponent().getClassName());
        Activity book = DeviceSteps.start(tile);
        // There is no visible sign of loading here, so the looper is idled to let the initial load
        // finish before typing.
        TestUtil.idle();
        String phone = TestUtil.newPhone();
        type(book, R.id.name_5_edt, "邻居");
        type(book, R.id.phone_5_edt, phone);
        clearToasts();
        click(book, R.id.setting_btn);
        toast("设置成功");
        Activity again = DeviceSteps.start(tile);
        shows(again, R.id.phone_5_edt, phone);
        assertEquals("邻居", text(again, R.id.name_5_edt));
    }

    @Test
    public void theSosTextRefusesAnEmptyTextAndKeepsTheNewOne() throws Exception {
        // Nothing in the app starts these screens, so the intent is built from the DeviceVO that
        // the device list holds for the old watch.
        DeviceListActivity list = deviceList(home("13800000001"));
        Intent screen = SosSMSSettingActivity.newIntent(list, watch(list, OLD));
        Activity sms = DeviceSteps.start(screen);
        // Waits until the loaded text is non-empty, so the empty text typed next replaces real
        // content.
        waitFor(() -> !text(sms, R.id.sms_content_edt).isEmpty());
        type(sms, R.id.sms_content_edt, "");
        click(sms, R.id.setting_btn);
        toast("内容不能为空");
        String content = "摔倒了，请来接我" + TestUtil.newPhone();
        type(sms, R.id.sms_content_edt, content);
        // No reset is needed before this save, because the latest toast is the refusal, which
        // differs from the success text.
        click(sms, R.id.setting_btn);
        toast("设置成功");
        shows(DeviceSteps.start(screen), R.id.sms_content_edt, content);
    }

    @Test
    public void theOldT9sQuickDialNumbersSaveAndReload() throws Exception {
        DeviceListActivity list = deviceList(home("13800000001"));
        Intent screen = QuickDialSettingActivity.newIntent(list, watch(list, OLD));
        Activity dial = DeviceSteps.start(screen);
        TestUtil.idle();
        String phone = TestUtil.newPhone();
        type(dial, R.id.phone_4_edt, phone);
        clearToasts();
        click(dial, R.id.setting_btn);
        toast("设置成功");
        shows(DeviceSteps.start(screen), R.id.phone_4_edt, phone);
    }

    @Test
    public void theT9sQuickDialKeepsNamesNumbersAndAnUploadedPhoto() throws Exception {
        DeviceListActivity list = deviceList(home("13800000001"));
        // The same kind of screen as the old watch's, opened for the T9S watch, which also holds a
        // photo for each contact.
        Intent screen = QuickDialSettingT9sActivity.newIntent(list, watch(list, T9S));
        Activity dial = DeviceSteps.start(screen);
        TestUtil.idle();
        String phone = TestUtil.newPhone();
        type(dial, R.id.name_2_edt, "姐姐");
        type(dial, R.id.phone_2_edt, phone);
        TakePhotoGridView photos = dial.findViewById(R.id.img_2);
        // The first child of the photo grid holds the add button, and clicking it starts the photo
        // picker.
        photos.getChildAt(0).findViewById(R.id.addPhoto_tv).performClick();
        Intent picker = DeviceSteps.next(PhotoPickerActivity.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sister.png");
        // Writes a real 40×30 PNG, so the path the picker hands back points to an image that the
        // crop step can read.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Answers the picker with its own start intent plus the picked-path list, the form in
        // which PhotoPickerActivity returns its result.
        answer(dial, picker, new Intent(picker).putStringArrayListExtra(PhotoPickerActivity.PICKED_PHOTOS,
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        Intent crop = DeviceSteps.next(CropImageActivity.class);
        // The crop screen runs on the very intent the app started it with and produces its own
        // result.
        answer(dial, crop, crop);
        // After the crop result the grid holds exactly one photo path.
        assertEquals(1, photos.getAllPhotoPath().size());
        clearToasts();
        click(dial, R.id.setting_btn);
        toast("设置成功");

        Activity again = DeviceSteps.start(screen);
        shows(again, R.id.phone_2_edt, phone);
        assertEquals("姐姐", text(again, R.id.name_2_edt));
        String saved = ((TakePhotoGridView) again.findViewById(R.id.img_2)).getAllPhotoPath().get(0);
        // On reload the path starts with http, so the photo returned as a server address and not
        // as the local file. The path itself is the failure message.
        assertTrue(saved, saved.startsWith("http"));
    }

    /** The T9S 4G watch's grid, from its row in the device list. */
    private static Activity t9sGrid() throws Exception {
        // The grid row is found by the phone 13900000011 shown on it.
        return grid(deviceList(home("13800000001")), "13900000011");
    }

    /**
     * Runs the screen the app started for a result (as the user drives it) and hands its result
     * back, as the system does.
     */
    private static void answer(Activity screen, Intent started, Intent driven) throws Exception {
        Activity answering = DeviceSteps.start(driven);
        // The result is delivered under the intent the app started, which is what matches it to
        // the app's pending request; idle then runs the code that handles the result.
        shadowOf(screen).receiveResult(started, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
        TestUtil.idle();
    }
}
