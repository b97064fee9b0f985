/*
 * Builds a WeChat PayResp for each result code, sends it through MMessageActV2 to
 * WXPayEntryActivity, then starts the activity that the send queued and checks that it finishes. A
 * listener on the default EventBus counts PaySuccessEvent posts. A success with the shop type set
 * must post exactly one event and reset CURRENT_TYPE to empty, while cancel and error must show
 * their own toasts.
 */
package com.garvivik.easytouch.wxapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.eventbus.PaySuccessEvent;
import com.garvivik.easytouch.support.pay.wechat.Constants;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The WeChat pay result, handed to WXPayEntryActivity the way the WeChat app hands it over. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void aPaidOrderIsAnnouncedACancelledOrFailedOneTold() throws Exception {
        PayListener listener = new PayListener();
        EventBus.getDefault().register(listener);
        // Set before the success answer; the assertion after it shows that path clears the type to
        // empty.
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.SHOP_TYPE;
        assertTrue(answer(WXPayEntryActivity.STATUS_OK).isFinishing());
        EventBus.getDefault().unregister(listener);
        assertEquals(1, listener.paid);
        assertEquals("", WXPayEntryActivity.CURRENT_TYPE);

        assertTrue(answer(WXPayEntryActivity.STATUS_CANCEL).isFinishing());
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(answer(WXPayEntryActivity.STATUS_ERROR).isFinishing());
        assertEquals("微信支付失败了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, listener.paid);
    }

    /** Sends a pay answer with WeChat's message channel and opens the screen it starts. */
    private static Activity answer(int errCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx201410272009395522657a690389285100";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Package and class name aim the send at WXPayEntryActivity in this app, so nextStarted
        // returns its intent.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + Constants.APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The send only queues the intent; starting it runs the activity that reads the response.
        return TestUtil.start(TestUtil.nextStarted());
    }

    /** Hears the PaySuccessEvent the pages that pay listen for. */
    public static class PayListener {
        int paid;

        /**
         * EventBus 2 finds this handler by its onEventMainThread name and calls it on the main
         * thread, so the name and public access must stay.
         */
        public void onEventMainThread(PaySuccessEvent event) {
            paid++;
        }
    }
}
