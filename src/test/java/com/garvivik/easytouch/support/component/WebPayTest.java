/*
 * Opens the mall order web page from the me tab after login and takes the object the page
 * registers as androidJS. It then calls that object as the page would, once for each pay channel,
 * with an order in JSON. With no pay app answering, the Alipay path must end in the
 * cancelled-payment toast and the WeChat path in the cannot-open toast.
 */
package com.garvivik.easytouch.support.component;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Paying from a web page: the page hands its order to the app's JS bridge, as the mall's pages do. */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest {

    /**
     * Order JSON with a %s slot for out_trade_no, filled in on each call so every order number
     * differs.
     */
    private static final String ORDER = "{\"total_fee\":\"12.50\",\"body\":\"积分商城订单\",\"subject\":\"护理套餐\","
            + "\"notify_url\":\"/wap/pay/notify\",\"out_trade_no\":\"%s\",\"nonce_str\":\"5K8264ILTKCH16CQ\","
            + "\"time_start\":\"20241212083000\"}";

    @Test
    public void aPagesOrdersReachThePayAppsAndComeBackUnpaid() throws Exception {
        WebViewActivity.JsInteration bridge = orderPage();

        // System.nanoTime gives each order its own number; the A and W prefixes keep the two
        // channels' orders apart.
        bridge.runOnAndroidJavaScript("ALIPAY", String.format(ORDER, "A" + System.nanoTime()));
        TestUtil.idleUntil(() -> "您已取消支付".equals(ShadowToast.getTextOfLatestToast()));

        bridge.runOnAndroidJavaScript("WEIXINPAY", String.format(ORDER, "W" + System.nanoTime()));
        TestUtil.idleUntil(() -> "无法打开微信支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The "my order" page of the Me tab, opened from the home screen after login; its JS bridge. */
    private static WebViewActivity.JsInteration orderPage() throws Exception {
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Cleared first so the wait below passes only once the URL has been set after this start.
        HomeActivity.CMALL_ORDER_URL = null;
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
        TestUtil.idleUntil(() -> HomeActivity.CMALL_ORDER_URL != null);
        home.findViewById(R.id.tab_me).performClick();
        TestUtil.idle();
        home.findViewById(R.id.textView112).performClick();
        Intent order = TestUtil.nextStarted();
        WebView page = TestUtil.start(order).findViewById(R.id.webview);
        // The page must have loaded the same URL the home screen stored.
        assertEquals(HomeActivity.CMALL_ORDER_URL, shadowOf(page).getLastLoadedUrl());
        return (WebViewActivity.JsInteration) shadowOf(page).getJavascriptInterface("androidJS");
    }
}
