/*
 * Receives the WeChat SDK callback after a payment and reports its outcome. The API is built with
 * the app ID, and both the launching intent and any later one go to handleIntent, which calls back
 * onResp. Success posts a PaySuccessEvent on the default EventBus, while cancel and failure show a
 * toast. The static CURRENT_TYPE is cleared on success and on cancel, but on failure only for the
 * shop type. The activity then closes.
 */
package com.garvivik.easytouch.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.eventbus.PaySuccessEvent;
import com.garvivik.easytouch.support.pay.wechat.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

	public static final int STATUS_OK = 0;
	public static final int STATUS_ERROR = -1;
	public static final int STATUS_CANCEL = -2;
	/**
	 * Static and shared across the app; this activity reads it and resets it to empty.
	 */
	public static String CURRENT_TYPE = "";
	public static String GENERAL = "general";
	public static String SHOP_TYPE = "shop";
	public static String TRAFFIC_TYPE = "traffic";
	public static String YFT_RECHARGE = "";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_wechat_result);
		api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		api.handleIntent(getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: WeChat pay response
		if (resp.getType() == 5) {
			// errCode is compared with STATUS_OK, STATUS_CANCEL and any other value, which counts
			// as failure.
			if (resp.errCode == STATUS_OK) {
				EventBus.getDefault().post(new PaySuccessEvent(1));
				CURRENT_TYPE = "";
			} else if (resp.errCode == STATUS_CANCEL) {
                Toast.makeText(WXPayEntryActivity.this, "您已取消支付", Toast.LENGTH_SHORT).show();
				CURRENT_TYPE = "";
			} else {
                Toast.makeText(WXPayEntryActivity.this, "微信支付失败了", Toast.LENGTH_SHORT).show();
				// On failure only the shop type is cleared; any other type stays set.
				if (SHOP_TYPE.equals(CURRENT_TYPE)) {
					CURRENT_TYPE = "";
				}
			}
			// Only pay responses close the activity; other response types leave it open.
			finish();
		}
	}
}
