/*
 * Robolectric tests that start OrderDetailActivity directly through its newIntent factory, with a
 * hand-built PointMallOrderVO and a pay type, then press its buttons and check the toasts, the
 * next started screen and the shown address. The order helper fills the fields the screen reads.
 * The open helper starts the screen from the logged-in home screen and idles the main looper so
 * the screen's creation work runs before the test clicks. Each test logs in through Steps.home
 * first and uses the returned home screen as the context for every intent.
 */
package com.garvivik.easytouch.function.pointmall;

import android.view.View;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.userinfo.Steps;

import cn.telvobex.garvivik.function.pointmall.MyOrderMainActivity;
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The app's order detail (nothing in the app opens it, so it is started as the mall would, with
 * the order as the server lists it), against the stand-in: exchange, Alipay, address, QR code and
 * confirm delivery. 13800000001 has 200 points.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Test
    public void anExchangeNeedsItsRemarkAndPointsAndAnUnpaidOrderStaysUnpaidWithAlipay() throws Exception {
        HomeActivity home = Steps.home("13800000001");
        // Consume type "0", exchange type "0" and pay type 0 make an exchange order. The first
        // click has an empty remark and must be refused; after the remark is typed, the exchange
        // succeeds and MyOrderMainActivity is the next screen started.
        OrderDetailActivity phoneCard = open(home, order("3", "G003", "0", "0", "10"), 0);
        Steps.click(phoneCard, R.id.okBtn);
        Steps.toast("请填写备注信息");
        TestUtil.type(phoneCard, R.id.remark, "13800000001");
        Steps.click(phoneCard, R.id.okBtn);
        Steps.toast("兑换成功");
        assertEquals(MyOrderMainActivity.class.getName(), Steps.started());

        // Consume type "2" on this goods number shows a delivery address that arrives
        // asynchronously, so the test waits for the address text before clicking; with this
        // account's points the confirm is then refused.
        OrderDetailActivity cup = open(home, order("1", "G001", "2", "0", "10"), 0);
        TestUtil.idleUntil(() -> text(cup, R.id.addressTv).contains("人民中路一段12号"));
        Steps.click(cup, R.id.okBtn);
        Steps.toast("积分不足");

        // Pay type 1 with exchange type "1" takes the Alipay path. The test expects the
        // cancelled-payment toast and a screen that stays open rather than finishing, so the
        // unpaid order can still be paid from it.
        OrderDetailActivity checkUp = open(home, order("1000", "G002", "1", "1", "10"), 1);
        Steps.click(checkUp, R.id.okBtn);
        Steps.toast("您已取消支付");
        assertFalse(checkUp.isFinishing());
    }

    @Test
    public void aShopOrderShowsItsQrCodeAndItsDeliveryIsConfirmedOnce() throws Exception {
        HomeActivity home = Steps.home("13800000001");
        // Status "30" with a QR code set is the case where qr_layout is visible. Tapping it adds a
        // fragment tagged "dialog" to the platform fragment manager, not the support one, which is
        // why getFragmentManager is used below.
        PointMallOrderVO order = order("1001", "G005", "1", "0", "30");
        order.setQrcode("PM202409100001");
        OrderDetailActivity massage = open(home, order, 0);
        View qr = massage.findViewById(R.id.qr_layout);
        assertEquals(View.VISIBLE, qr.getVisibility());
        qr.performClick();
        TestUtil.idle();
        assertNotNull(massage.getFragmentManager().findFragmentByTag("dialog"));
        // The two clicks check that the first confirm changes the order's state: the same button
        // pressed again must get the refusal toast instead of a second success.
        Steps.click(massage, R.id.confirmBtn);
        Steps.toast("已确认收货");
        Steps.click(massage, R.id.confirmBtn);
        Steps.toast("订单不能确认收货");
    }

    /** An order as the server lists it (PointMallOrderVO), one of the goods. */
    private static PointMallOrderVO order(String id, String goodsNum, String consumType, String exchangeType, String status) {
        // buy_count is fixed at "1" and imgs is set to an empty string rather than left null;
        // fields not set here stay null in the screen's copy of the order.
        PointMallOrderVO order = new PointMallOrderVO();
        order.setId(id);
        order.setGoods_num(goodsNum);
        order.setConsum_type(consumType);
        order.setExchange_type(exchangeType);
        order.setStatus(status);
        order.setBuy_count("1");
        order.setImgs("");
        return order;
    }

    /**
     * Building the intent with the activity's own newIntent keeps the extras under the keys the
     * screen reads. The single idle after starting lets the screen's creation work run before the
     * caller looks at its views.
     */
    private static OrderDetailActivity open(HomeActivity home, PointMallOrderVO order, int payType) throws Exception {
        OrderDetailActivity screen = (OrderDetailActivity) TestUtil.start(OrderDetailActivity.newIntent(home, order, payType));
        TestUtil.idle();
        return screen;
    }

    /**
     * Reads the current text of a view; the cast fails if the id is not a TextView on this screen.
     */
    private static String text(OrderDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
