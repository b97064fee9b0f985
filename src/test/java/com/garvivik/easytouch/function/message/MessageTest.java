/*
 * Opens the message centre from the home menu's fourth grid item after a login and checks which
 * messages each tab lists. The first tab must show the two alert titles and not the system notice;
 * after a tap on type_2 the reverse must hold. tab() narrows every search to the visible
 * fragment's view, and shows() tests for the text within it.
 */
package com.garvivik.easytouch.function.message;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The message centre as the home menu opens it, against the stand-in's messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void theUsersMessagesAndTheSystemsAreListedOnTheirTabs() throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        GridView menu = home.findViewById(R.id.function_grid);
        TestUtil.idleUntil(() -> menu.getAdapter() != null);
        // Position 3 is the message centre's entry, clicked with the adapter's own item id.
        menu.performItemClick(null, 3, menu.getAdapter().getItemId(3));
        MessageMainActivity messages = (MessageMainActivity) TestUtil.start(TestUtil.nextStarted());
        // Both titles are awaited because the list fills only after its request returns.
        TestUtil.idleUntil(() -> shows(tab(messages), "心率异常提醒") && shows(tab(messages), "围栏提醒"));
        assertFalse(shows(tab(messages), "系统公告"));

        // type_2 switches to the system tab; its list loads anew, so its entry is awaited again.
        messages.findViewById(R.id.type_2).performClick();
        TestUtil.idleUntil(() -> shows(tab(messages), "系统公告"));
        assertFalse(shows(tab(messages), "心率异常提醒"));
    }

    /** The list of the tab shown. */
    private static View tab(Activity messages) {
        for (Fragment fragment : ((MessageMainActivity) messages).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        // Until a fragment is visible the whole window is searched, so the waits above can poll
        // before any tab has attached.
        return messages.getWindow().getDecorView();
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Case-insensitive substring match over the texts under root.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
