/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, served by no registry), which hands a
 * signed order to the Alipay app and waits for the buyer's answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No pay app runs here: every order comes back unpaid, as if the buyer had cancelled
 * (resultStatus "6001").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Blocks like the real call; answers resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
