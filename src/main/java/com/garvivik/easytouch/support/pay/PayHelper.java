package com.garvivik.easytouch.support.pay;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.garvivik.easytouch.entity.eventbus.PaySuccessEvent;
import com.garvivik.easytouch.entity.pay.GenerateOrderResponse;
import com.garvivik.easytouch.entity.pay.GetPrepayIdResponse;
import com.garvivik.easytouch.support.pay.wechat.Constants;
import com.garvivik.easytouch.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands a server-made order to the pay apps: WeChat through its SDK (the answer comes back to
 * WXPayEntryActivity, which learns from CURRENT_TYPE what was paid), Alipay through PayTask, whose
 * answer is read here. A paid order is announced with PaySuccessEvent on EventBus 2.
 */
public class PayHelper extends cn.telvobex.support.pay.PayHelper {

    // Alipay's resultStatus for a paid order, and for one the buyer cancelled
    private static final String ALI_PAID = "9000";
    private static final String ALI_CANCELLED = "6001";

    private Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    public void payForWeChat(GetPrepayIdResponse response, String type) {
        payForWeChat(response.getAppid(), response.getMch_id(), response.getPrepay_id(), response.getNonce_str(),
                response.getTimestamp(), response.getPackageValue(), response.getSign(), type);
    }

    public void payForWeChat(String appid, String mchId, String prepayId, String nonceStr, String timestamp,
                             String packageValue, String sign, String type) {
        WXPayEntryActivity.CURRENT_TYPE = type;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.packageValue = packageValue;
        req.sign = sign;
        if (!api.sendReq(req)) {
            WXPayEntryActivity.CURRENT_TYPE = "";
            Toast.makeText(activity, "无法打开微信支付", Toast.LENGTH_SHORT).show();
        }
    }

    public void payForAli(GenerateOrderResponse response) {
        payForAli(response.getOrderInfo());
    }

    /**
     * PayTask waits for the buyer, so it runs off the main thread; the answer is shown on it.
     */
    public void payForAli(final String orderInfo) {
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) {
                        String status = result.get("resultStatus");
                        if (ALI_PAID.equals(status)) {
                            EventBus.getDefault().post(new PaySuccessEvent(1));
                        } else if (ALI_CANCELLED.equals(status)) {
                            Toast.makeText(activity, "您已取消支付", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "支付宝支付失败了", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
