/*
 * Checks the daily check-in. A new user's list starts empty with the button labelled for checking
 * in, and a check-in reports success. After the same phone logs in again through Steps.switchTo,
 * the button is disabled, relabelled and one row is listed. loaded clears HomeActivity.CMALL_URL
 * and waits for it to be set again, using that as the sign that the home screen's data has
 * arrived. open then goes through the me tab to CheckInListActivity.
 */
package com.garvivik.easytouch.function.setting;

import android.os.Looper;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.userinfo.Steps;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily check-in from the "me" tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Test
    public void aCheckInIsListedAndTheNextHomeLoadKeepsTheButtonOff() throws Exception {
        String phone = Steps.newUser();
        HomeActivity home = loaded(() -> Steps.home(phone));
        CheckInListActivity list = open(home);
        assertEquals("签  到", ((TextView) list.findViewById(R.id.textView48)).getText().toString());
        assertEquals(0, rows(list));
        Steps.click(list, R.id.check_in_btn);
        Steps.toast("签到成功");
        // Waits until the main looper has no pending work, so the check-in's follow-up is done
        // before the next login.
        TestUtil.idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle());

        CheckInListActivity again = open(loaded(() -> Steps.switchTo(home, phone)));
        assertFalse(again.findViewById(R.id.check_in_btn).isEnabled());
        assertEquals("已 签 到", ((TextView) again.findViewById(R.id.textView48)).getText().toString());
        // Rows are counted from the RecyclerView's attached children, and the list fills after the
        // screen opens, hence the wait.
        TestUtil.idleUntil(() -> rows(again) == 1);
        assertTrue(again.findViewById(R.id.title_tv).isShown());
    }

    /** The home screen the login opens, once its data, with the day's check-in state, has come. */
    private static HomeActivity loaded(Callable<HomeActivity> login) throws Exception {
        // The static field is reset first; otherwise a value left by an earlier login would end
        // the wait at once.
        HomeActivity.CMALL_URL = null;
        HomeActivity home = login.call();
        TestUtil.idleUntil(() -> HomeActivity.CMALL_URL != null);
        return home;
    }

    private static CheckInListActivity open(HomeActivity home) throws Exception {
        Steps.click(home, R.id.tab_me);
        Steps.click(home, R.id.check_in_btn);
        CheckInListActivity list = (CheckInListActivity) Steps.next();
        // The wait makes sure the layout holding textView48 is in place before its label is read.
        TestUtil.idleUntil(() -> list.findViewById(R.id.textView48) != null);
        return list;
    }

    /** The check-ins listed. */
    private static int rows(CheckInListActivity list) {
        android.support.v7.widget.RecyclerView view = list.getRecyclerView().getListView();
        int rows = 0;
        // Only children holding a title_tv are counted; other children, and rows not attached, are
        // left out.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).findViewById(R.id.title_tv) != null) {
                rows++;
            }
        }
        return rows;
    }
}
