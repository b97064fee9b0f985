/*
 * Tests the member form in UserInfoActivity, started by intent after a login. form() waits until
 * the phone field shows the logged-in phone, which marks the user's data as loaded. fill() types
 * every text field. pick() drives the area picker one level at a time, waiting for each level's
 * list. The first test saves a freshly registered user's form and reopens it to read the values
 * back; the second checks the save-time refusals.
 */
package com.garvivik.easytouch.function.homepage;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.support.view.picker.AreaVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The member form (homepage.UserInfoActivity), which nothing in the app opens: started by intent. */
@RunWith(RobolectricTestRunner.class)
public class MemberFormTest {

    @Test
    public void theFormSavesWhatIsTypedAndTheAreaPickedAndShowsItReopened() throws Exception {
        // A new phone is registered so that whatever the reopened form shows was saved in this
        // run.
        String phone = TestUtil.newPhone();
        TestUtil.useServer();
        TestUtil.register(phone);
        Activity form = form(phone);
        fill(form, "王大山", "510105198001011232");
        // Tapping the area field opens the picker list; each pick waits for the next level's names
        // to load.
        form.findViewById(R.id.area_edt).performClick();
        pick(form, "四川省");
        pick(form, "成都市");
        pick(form, "青羊区");
        // The three picked levels are joined with single spaces in the area field.
        assertEquals("四川省 成都市 青羊区", text(form, R.id.area_edt));
        form.findViewById(R.id.setting_btn).performClick();
        // A successful save finishes the form, so finishing is awaited before the toast is
        // checked.
        TestUtil.idleUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The reopened form loads its values from the server, not from the finished form.
        Activity reopened = TestUtil.start(new Intent(form, UserInfoActivity.class));
        // The name is awaited as the sign that the loaded values are in; the other fields are then
        // read without waiting.
        TestUtil.idleUntil(() -> "王大山".equals(text(reopened, R.id.name_edt)));
        assertEquals("大山", text(reopened, R.id.nick_edt));
        assertEquals("510105198001011232", text(reopened, R.id.id_card_edt));
        assertEquals("四川省 成都市 青羊区", text(reopened, R.id.area_edt));
        assertEquals("草市街20号", text(reopened, R.id.address_edt));
    }

    @Test
    public void anEmptyNameOrAnAddressWithoutItsAreaIsRefused() throws Exception {
        Activity form = form("13800000002");
        // An empty name is refused first, even though no area has been picked yet either.
        fill(form, "", "510105198001011232");
        form.findViewById(R.id.setting_btn).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        TestUtil.type(form, R.id.name_edt, "王大山");
        form.findViewById(R.id.setting_btn).performClick();
        // With the name filled, the next refusal comes from the typed address having no picked
        // area.
        assertEquals("请选择家庭住址所在省市区", ShadowToast.getTextOfLatestToast());
        // Idles so that any posted save work would run; the form must still be open afterwards.
        TestUtil.idle();
        assertFalse(form.isFinishing());
    }

    /** The user's member form, loaded: the phone field shows the user's phone. */
    private static Activity form(String phone) throws Exception {
        TestUtil.useServer();
        TestUtil.logIn(phone, "abc123");
        Activity form = TestUtil.start(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        TestUtil.idleUntil(() -> phone.equals(text(form, R.id.phone_edt)));
        return form;
    }

    private static void fill(Activity form, String name, String idCard) {
        TestUtil.type(form, R.id.name_edt, name);
        TestUtil.type(form, R.id.nick_edt, "大山");
        TestUtil.type(form, R.id.id_card_edt, idCard);
        TestUtil.type(form, R.id.user_age_edt, "44");
        TestUtil.type(form, R.id.address_edt, "草市街20号");
        TestUtil.type(form, R.id.tv_count_edt, "1");
    }

    /** Taps the area named name once the area picker lists it. */
    public static void pick(Activity form, String name) throws InterruptedException {
        // Each level of the picker loads asynchronously, so the name is awaited in the list before
        // it is clicked.
        TestUtil.idleUntil(() -> position(form, name) >= 0);
        ListView list = form.findViewById(R.id.address_list);
        // The position is looked up again after the wait, on the list as it stands now.
        int position = position(form, name);
        list.performItemClick(null, position, position);
        TestUtil.idle();
    }

    private static int position(Activity form, String name) {
        ListView list = form.findViewById(R.id.address_list);
        // Returns -1 while the list or its adapter does not exist yet, which keeps idleUntil
        // waiting; items are AreaVO, matched on their exact area name.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((AreaVO) list.getAdapter().getItem(i)).getArea_name())) {
                return i;
            }
        }
        return -1;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
