/*
 * Walks a new user through publishing a service from the home's "me" tab. Publishing is refused
 * while the form has text but no photos. After one photo is supplied to each of the three grids
 * through PhotoPickerActivity, publishing succeeds, and the same entry then opens
 * MyServiceActivity.
 */
package cn.telvobex.garvivik.function.shop;

import android.app.Activity;
import android.content.Intent;

import cn.telvobex.garvivik.R;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.service.MyServiceActivity;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static cn.telvobex.garvivik.function.pointmall.MallTest.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a service from the home's "me" tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SendServiceTest {

    @Test
    public void publishingAServiceNeedsThePhotosThenMakesTheUserAProvider() throws Exception {
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn(newUser(), "abc123"));
        home.findViewById(com.garvivik.easytouch.R.id.tab_me).performClick();
        TestUtil.idle();
        // Clears the intents the home has already started, so the next nextStarted returns the
        // form's intent.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // what the home screen started (its permission request) is left behind
        }
        home.findViewById(com.garvivik.easytouch.R.id.fuwu).performClick();
        SendServiceActivity screen = (SendServiceActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.type(screen, R.id.name_edt, "邻里助老服务站");
        TestUtil.type(screen, R.id.address_edt, "四川省成都市锦江区东大街8号");
        TestUtil.type(screen, R.id.phone_edt, "02800000009");
        TestUtil.type(screen, R.id.person_edt, "张秀兰");
        screen.findViewById(R.id.setting_btn).performClick();
        assertEquals("请上传正确的照片信息", ShadowToast.getTextOfLatestToast());

        // All three photo grids are filled, since one grid alone is not what this test publishes
        // with.
        for (int grid : new int[]{R.id.photo_shop, R.id.photo_shop_zm, R.id.photo_shop_fm}) {
            pickPhoto(screen, grid);
        }
        screen.findViewById(R.id.setting_btn).performClick();
        TestUtil.idleUntil(screen::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());

        // The same entry now opens the service list, which shows the account has become a
        // provider.
        home.findViewById(com.garvivik.easytouch.R.id.fuwu).performClick();
        assertEquals(MyServiceActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }

    /** Taps the grid's add cell and picks one photo in the picker, which hands it back. */
    private static void pickPhoto(SendServiceActivity screen, int grid) throws Exception {
        screen.findViewById(grid).findViewById(R.id.addPhoto_tv).performClick();
        Intent pick = TestUtil.nextStarted();
        // Writes a small 8 by 8 JPEG with ImageIO, which runs on the test JVM.
        File photo = File.createTempFile("shop", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The picker is started with the picked path already in its extras, so it hands that path
        // back as its result.
        Activity picker = TestUtil.start(new Intent(pick).putStringArrayListExtra(
                PhotoPickerActivity.PICKED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The original pick intent lets the result reach the grid that asked for it.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestUtil.idle();
        assertFalse(((cn.telvobex.support.gallery.TakePhotoGridView) screen.findViewById(grid)).getAllPhotoPath().isEmpty());
    }
}
