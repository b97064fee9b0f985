/*
 * Checks that FragmentMore's my-order entry opens a web screen that loads the order page on the
 * server TestUtil.useServer set. The fragment is added over the logged-in home screen's content
 * view.
 */
package com.garvivik.easytouch.function.homepage;

import android.Manifest;
import android.webkit.WebView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The "more" page, which nothing in the app shows yet: put over the home screen as a page is. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMoreTest {

    @Test
    public void myOrderOpensTheOrderPageOfTheServerSet() throws Exception {
        String server = TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        FragmentMore more = FragmentMore.newInstance();
        // commitNow runs the transaction at once, so more.getView() below is already inflated.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();

        more.getView().findViewById(R.id.my_order).performClick();
        WebView page = TestUtil.start(TestUtil.nextStarted()).findViewById(R.id.webview);
        // The expected URL is built from the base URL useServer returned, so the check holds
        // whatever address that server uses.
        assertEquals(server + "/wap/sso.html?ssoLoginOrder=1", shadowOf(page).getLastLoadedUrl());
    }
}
