package cn.telvobex.garvivik.function.pointmall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.function.pointmall.view.CheckInDialogFragment;
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.login.RegisterActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The point mall's jobs against the stand-in: its home, the daily check-in, the points records,
 * a goods item's detail and pay panel. Nothing in the app opens the mall's home, so it is started
 * by intent after the user has logged in from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Test
    public void homeShowsPointsCheckInStateGoodsAndOpensRulesRecordsAndOrders() throws Exception {
        MallMainActivity mall = mall(newUser());
        assertEquals("0", text(mall, R.id.pointTv));
        assertTrue(mall.findViewById(R.id.check_in_img).isClickable());
        assertNotNull(view(mall, "不锈钢保温杯"));
        assertNotNull(view(mall, "老年体检套餐优惠券"));

        shadowOf(mall).clickMenuItem(R.id.introduce_btn);
        Intent rules = TestUtil.nextStarted();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(AppServer.start() + "/wap/integral/rules", rules.getStringExtra(WebViewActivity.URL_KEY));
        mall.findViewById(R.id.point_list_btn).performClick();
        assertEquals(RecordListActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
        mall.findViewById(R.id.fab).performClick();
        assertEquals(MyOrderMainActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }

    @Test
    public void checkInCountsOnceADay() throws Exception {
        MallMainActivity mall = mall(newUser());
        mall.findViewById(R.id.check_in_img).performClick();
        TestUtil.idle();
        CheckInDialogFragment dialog = (CheckInDialogFragment) mall.getFragmentManager().findFragmentByTag("dialog");
        TextView ok = dialog.getDialog().findViewById(R.id.take_btn);
        TestUtil.idleUntil(() -> "确定".equals(ok.getText().toString()));
        assertEquals("签到成功，获得10积分", ((TextView) dialog.getDialog().findViewById(R.id.point_tip)).getText().toString());
        ok.performClick();
        TestUtil.idle();
        assertFalse(mall.findViewById(R.id.check_in_img).isClickable());

        MallMainActivity again = reopen();
        assertEquals("10", text(again, R.id.pointTv));
        assertEquals("1天", text(again, R.id.pointCheckInTv));
        assertFalse(again.findViewById(R.id.check_in_img).isClickable());
        again.checkIn(null);
        TestUtil.idle();
        TextView retry = ((CheckInDialogFragment) again.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.take_btn);
        TestUtil.idleUntil(() -> CheckInDialogFragment.RETRY_TIP.equals(retry.getText().toString()));
        assertEquals("10", text(reopen(), R.id.pointTv));
    }

    @Test
    public void pointsRecordsListTheCheckIn() throws Exception {
        MallMainActivity mall = mall(newUser());
        mall.checkIn(null);
        TestUtil.idle();
        TextView ok = ((CheckInDialogFragment) mall.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.take_btn);
        TestUtil.idleUntil(() -> "确定".equals(ok.getText().toString()));
        mall.toPointList(null);
        Activity records = TestUtil.start(TestUtil.nextStarted());
        TestUtil.idleUntil(() -> view(records, "每日签到") != null);
        assertNotNull(view(records, "+10"));
    }

    /** Registers a new account through the app's register screen and the stand-in's SMS code. */
    static String newUser() throws Exception {
        TestUtil.useServer();
        String phone = TestUtil.newPhone();
        LoginActivity login = TestUtil.loginScreen();
        login.toRegister(null);
        RegisterActivity screen = (RegisterActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.type(screen, com.garvivik.easytouch.R.id.phone_no_edt, phone);
        screen.sendVerifyCode(null);
        TestUtil.idleUntil(() -> AppServer.issuedCode(phone) != null);
        TestUtil.type(screen, com.garvivik.easytouch.R.id.verify_code_edt, AppServer.issuedCode(phone));
        TestUtil.type(screen, com.garvivik.easytouch.R.id.password1, "abc123");
        TestUtil.type(screen, com.garvivik.easytouch.R.id.password2, "abc123");
        ((CheckBox) screen.findViewById(com.garvivik.easytouch.R.id.checkBox)).setChecked(true);
        screen.register(null);
        TestUtil.idleUntil(screen::isFinishing);
        return phone;
    }

    /** Logs the user in from the launcher to the home screen, then opens the mall's home. */
    static MallMainActivity mall(String phone) throws Exception {
        TestUtil.useServer();
        TestUtil.start(TestUtil.logIn(phone, "abc123"));
        return reopen();
    }

    /** The mall's home opened again, its header loaded. */
    static MallMainActivity reopen() throws Exception {
        MallMainActivity mall = (MallMainActivity) TestUtil.start(MallMainActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        TestUtil.idleUntil(() -> mall.findViewById(R.id.pointTv) != null && !text(mall, R.id.pointTv).isEmpty());
        return mall;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view showing this text, or null. */
    static View view(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
