/*
 * Drives the point mall screens end to end under Robolectric, starting each test from a freshly
 * registered account or from the seeded EXCHANGER account. A click that opens a screen is followed
 * by taking the queued intent with TestUtil.nextStarted and launching it with TestUtil.start, and
 * background loads are awaited with TestUtil.idleUntil. The helpers chain together: newUser
 * registers an account, mall logs it in and opens the mall's home, goods opens an item, and order
 * buys through the pay panel and starts OrderDetailActivity with the extras that purchase
 * produced. List rows are found by their shown text through view, seek and row, and seek scrolls
 * RecyclerViews until the text appears. Started intents queue up on the application, so reopen
 * empties that queue before opening a new home. The other tests import newUser, seek, text and
 * view from here.
 */
package cn.telvobex.garvivik.function.pointmall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.function.pointmall.view.CheckInDialogFragment;
import cn.telvobex.garvivik.function.setting.AddressEditActivity;
import cn.telvobex.garvivik.function.setting.AddressListActivity;
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.login.RegisterActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The point mall's jobs against the stand-in: its home, the daily check-in, the points records,
 * a goods item's pay panel, the library's order detail (with the address list it picks from) and
 * my orders. Nothing in the app opens the mall's home, so it is started by intent after the user
 * has logged in from the launcher; the library's order detail answers no intent the app sends
 * (the app's own order screen takes the goods page's), so it is started with that intent's order.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * A fresh account shows a zero balance and a clickable check-in image. The rules menu item,
     * the points button and the floating button each start one screen, and the test checks each of
     * those intents in turn.
     */
    @Test
    public void homeShowsPointsCheckInStateGoodsAndOpensRulesRecordsAndOrders() throws Exception {
        MallMainActivity mall = mall(newUser());
        assertEquals("0", text(mall, R.id.pointTv));
        assertTrue(mall.findViewById(R.id.check_in_img).isClickable());
        assertNotNull(view(mall, "不锈钢保温杯"));
        assertNotNull(view(mall, "老年体检套餐优惠券"));

        // clickMenuItem runs the options-item handler directly, so the intent it starts is the
        // next one in the queue.
        shadowOf(mall).clickMenuItem(R.id.introduce_btn);
        Intent rules = TestUtil.nextStarted();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        // The WebView id belongs to the library's R, not the app's, because WebViewActivity lives
        // in that library.
        android.webkit.WebView page = TestUtil.start(rules).findViewById(com.garvivik.easytouch.R.id.webview);
        assertEquals(AppServer.start() + "/wap/integral/rules", shadowOf(page).getLastLoadedUrl());
        mall.findViewById(R.id.point_list_btn).performClick();
        assertEquals(RecordListActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
        mall.findViewById(R.id.fab).performClick();
        assertEquals(MyOrderMainActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());
    }

    /**
     * Checks that the first check-in grants 10 points and disables the image, and that a second
     * check-in on the same day is refused by the server and leaves the balance at 10.
     */
    @Test
    public void checkInCountsOnceADay() throws Exception {
        MallMainActivity mall = mall(newUser());
        mall.findViewById(R.id.check_in_img).performClick();
        TestUtil.idle();
        CheckInDialogFragment dialog = (CheckInDialogFragment) mall.getFragmentManager().findFragmentByTag("dialog");
        TextView ok = dialog.getDialog().findViewById(R.id.take_btn);
        // The take button shows its confirm text only after the check-in request returns, so the
        // tip is read after that.
        TestUtil.idleUntil(() -> "确定".equals(ok.getText().toString()));
        assertEquals("签到成功，获得10积分", ((TextView) dialog.getDialog().findViewById(R.id.point_tip)).getText().toString());
        ok.performClick();
        TestUtil.idle();
        assertFalse(mall.findViewById(R.id.check_in_img).isClickable());

        MallMainActivity again = reopen();
        assertEquals("10", text(again, R.id.pointTv));
        assertEquals("1天", text(again, R.id.pointCheckInTv));
        assertFalse(again.findViewById(R.id.check_in_img).isClickable());
        // checkIn is called directly because the image no longer takes clicks; this shows the
        // refusal comes from the server and not just from the disabled view.
        again.checkIn(null);
        TestUtil.idle();
        TextView retry = ((CheckInDialogFragment) again.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.take_btn);
        TestUtil.idleUntil(() -> CheckInDialogFragment.RETRY_TIP.equals(retry.getText().toString()));
        // A new home reloads the balance, which confirms the refused attempt added nothing.
        assertEquals("10", text(reopen(), R.id.pointTv));
    }

    @Test
    public void pointsRecordsListTheCheckIn() throws Exception {
        MallMainActivity mall = mall(newUser());
        mall.checkIn(null);
        TestUtil.idle();
        TextView ok = ((CheckInDialogFragment) mall.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.take_btn);
        // Waiting for the confirm text makes sure the check-in is stored before the records screen
        // loads its list.
        TestUtil.idleUntil(() -> "确定".equals(ok.getText().toString()));
        mall.toPointList(null);
        Activity records = TestUtil.start(TestUtil.nextStarted());
        // Both rows come from the one check-in; view matches a substring, so "+10" is found in any
        // text that contains it.
        TestUtil.idleUntil(() -> view(records, "每日签到") != null);
        assertNotNull(view(records, "+10"));
    }

    /**
     * A sold-out item shows a disabled button. On an item in stock, the panel refuses a count of 0
     * with a toast, keeps the add button from going past the remaining 5, and starts nothing for a
     * count of 6. A count of 2 starts the OPEN_ORDER intent with the order VO and a pay type.
     */
    @Test
    public void goodsDetailPanelRefusesCountZeroAndPastTheStockThenOpensTheOrder() throws Exception {
        MallMainActivity mall = mall(newUser());
        GoodsDetailActivity soldOut = goods(mall, "智能手环");
        assertEquals("已售罄", text(soldOut, R.id.ok_btn));
        assertFalse(soldOut.findViewById(R.id.ok_btn).isEnabled());

        GoodsDetailActivity screen = goods(mall, "足疗按摩体验");
        // The first click on ok_btn only opens the panel; buying happens on the panel's buy_btn.
        screen.findViewById(R.id.ok_btn).performClick();
        TestUtil.idle();
        View panel = panel(screen);
        ((TextView) panel.findViewById(R.id.count_edt)).setText("0");
        panel.findViewById(R.id.buy_btn).performClick();
        assertEquals("购买数量必须大于0", ShadowToast.getTextOfLatestToast());
        ((TextView) panel.findViewById(R.id.count_edt)).setText("5");
        panel.findViewById(R.id.add).performClick();
        assertEquals("此商品仅剩下 5 次购买机会了", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) panel.findViewById(R.id.count_edt)).getText().toString());
        ((TextView) panel.findViewById(R.id.count_edt)).setText("6");
        panel.findViewById(R.id.buy_btn).performClick();
        // A null here means that buying at count 6 queued no screen at all.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((TextView) panel.findViewById(R.id.count_edt)).setText("2");
        // This pay row is chosen so that PARAM_2 below is expected to be 1.
        panel.findViewById(R.id.zhifubao_layout).performClick();
        panel.findViewById(R.id.buy_btn).performClick();
        Intent order = TestUtil.nextStarted();
        assertEquals("com.garvivik.OPEN_ORDER", order.getAction());
        PointMallOrderVO vo = order.getParcelableExtra("PARAM_1");
        assertEquals("5", vo.getId());
        assertEquals("2", vo.getBuy_count());
        assertEquals("1600", vo.getIntegral());
        assertEquals(1, order.getIntExtra("PARAM_2", 0));
    }

    /**
     * An empty remark is refused. With a remark, the exchange succeeds and opens my orders, where
     * the newest waiting-receive order carries that remark. Confirming receipt in its detail then
     * moves the same order number to the finished tab.
     */
    @Test
    public void orderDetailRefusesAnEmptyRemarkThenExchangesAndConfirmsReceipt() throws Exception {
        MallMainActivity mall = mall(EXCHANGER);
        OrderDetailActivity screen = order(goods(mall, "话费充值10元"), 1);
        screen.findViewById(R.id.okBtn).performClick();
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        // newPhone yields a fresh value, so the remark can be matched back to this order among the
        // seeded ones.
        String remark = TestUtil.newPhone();
        TestUtil.type(screen, R.id.remark, remark);
        screen.findViewById(R.id.okBtn).performClick();
        // The successful exchange starts MyOrderMainActivity, and that intent is taken before the
        // toast is checked.
        Intent next = TestUtil.nextStarted();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        MyOrderMainActivity orders = (MyOrderMainActivity) TestUtil.start(next);

        PointMallOrderVO made = firstOrder(orders, R.id.type_waiting_receive);
        assertEquals(remark, made.getMark_desc());
        OrderDetailActivity detail = (OrderDetailActivity) TestUtil.start(
                new Intent(orders, OrderDetailActivity.class).putExtra("PARAM_1", made).putExtra("PARAM_2", 0));
        assertEquals("确认收货", text(detail, R.id.confirmBtn));
        detail.findViewById(R.id.confirmBtn).performClick();
        // Confirming receipt is asynchronous, so the test waits for its toast before reloading the
        // orders.
        TestUtil.idleUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        MyOrderMainActivity reopened = (MyOrderMainActivity) TestUtil.start(MyOrderMainActivity.newIntent(orders));
        // This relies on the order just confirmed being the first row of the finished tab.
        assertEquals(made.getOrders_num(), firstOrder(reopened, R.id.type_finish).getOrders_num());
    }

    /**
     * Each status tab lists only its own seeded order, and the all tab lists all three. seek
     * scrolls until an order appears, while view checks only the rows now in the window, without
     * scrolling.
     */
    @Test
    public void myOrdersTabsListTheOrdersOfTheirStatus() throws Exception {
        mall(EXCHANGER).findViewById(R.id.fab).performClick();
        MyOrderMainActivity orders = (MyOrderMainActivity) TestUtil.start(TestUtil.nextStarted());
        seek(orders, "PM202410010001");
        assertNull(view(orders, "PM202410020001"));
        orders.findViewById(R.id.type_waiting_receive).performClick();
        seek(orders, "PM202410020001");
        assertNull(view(orders, "PM202410010001"));
        orders.findViewById(R.id.type_finish).performClick();
        seek(orders, "PM202410030001");
        assertNull(view(orders, "PM202410020001"));
        orders.findViewById(R.id.type_all).performClick();
        seek(orders, "PM202410010001");
        seek(orders, "PM202410020001");
        seek(orders, "PM202410030001");
    }

    @Test
    public void anOrderWithACodeShowsItInTheBigQrDialog() throws Exception {
        mall(EXCHANGER).findViewById(R.id.fab).performClick();
        MyOrderMainActivity orders = (MyOrderMainActivity) TestUtil.start(TestUtil.nextStarted());
        // The seeded waiting-receive order has a QR code value equal to its order number.
        PointMallOrderVO order = firstOrder(orders, R.id.type_waiting_receive);
        assertEquals("PM202410020001", order.getQrcode());
        OrderDetailActivity detail = (OrderDetailActivity) TestUtil.start(
                new Intent(orders, OrderDetailActivity.class).putExtra("PARAM_1", order).putExtra("PARAM_2", 0));
        detail.findViewById(R.id.qr_image).performClick();
        TestUtil.idle();
        android.app.DialogFragment dialog = (android.app.DialogFragment) detail.getFragmentManager().findFragmentByTag("dialog");
        android.widget.ImageView picture = dialog.getDialog().findViewById(R.id.qr_image);
        // The dialog sets its picture asynchronously, so the test waits until a drawable is
        // present before reading the bitmap.
        TestUtil.idleUntil(() -> picture.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels fills an ARGB int array row by row with a stride of width, which is the layout
        // RGBLuminanceSource expects; ZXing's QRCodeReader then decodes it, and the decoded text
        // must equal the order's code.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        assertEquals(order.getQrcode(), new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText());
    }

    /**
     * Confirming without an address is refused. The test then adds an address through the list and
     * area picker, renames it and moves it to another county, picks it, and checks that the order
     * is placed with that address.
     */
    @Test
    public void orderDetailTakesAnAddressAddedAndEditedInTheListThroughTheAreaPicker() throws Exception {
        OrderDetailActivity screen = order(goods(mall(EXCHANGER), "不锈钢保温杯"), 1);
        screen.findViewById(R.id.okBtn).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.addressLayout).performClick();
        // This intent is kept because receiveResult below must be given the request the order
        // screen started.
        Intent choose = TestUtil.nextStarted();
        AddressListActivity list = (AddressListActivity) TestUtil.start(choose);
        TestUtil.idle();

        shadowOf(list).clickMenuItem(R.id.add_address_btn);
        AddressEditActivity add = edit(list);
        TestUtil.type(add, R.id.phoneEdt, "13800000003");
        TestUtil.type(add, R.id.addressDetailEdt, "草市街20号");
        pickArea(add, "四川省", "成都市", "青羊区");
        // The picker joins the province, city and county names, with no separator, into a single
        // label.
        assertEquals("四川省成都市青羊区", text(add, R.id.addressPickResultTv));
        add.findViewById(R.id.save_btn).performClick();
        // Saving with no recipient name is refused before anything is sent.
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        TestUtil.type(add, R.id.userNameEdt, "张阿姨");
        saved(list, add);

        // The update link sits in the row container's parent, beside the container rather than
        // inside it.
        View row = row(seek(list, "张阿姨"));
        ((View) row.getParent()).findViewById(R.id.update_tv).performClick();
        AddressEditActivity update = edit(list);
        TestUtil.type(update, R.id.userNameEdt, "张秀兰");
        pickArea(update, "四川省", "成都市", "武侯区");
        saved(list, update);
        seek(list, "张秀兰");
        assertNull(view(list, "张阿姨"));

        // Tapping a row sets the list's result, and that result is handed to the order screen
        // against its original request.
        row(view(list, "张秀兰")).performClick();
        shadowOf(screen).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        TestUtil.idle();
        assertEquals("张秀兰", text(screen, R.id.nameTv));
        // The address line is the area label followed by the street detail.
        assertEquals("四川省成都市武侯区草市街20号", text(screen, R.id.addressTv));
        screen.findViewById(R.id.okBtn).performClick();
        MyOrderMainActivity orders = (MyOrderMainActivity) TestUtil.start(TestUtil.nextStarted());
        // Once an address is set, the confirmed order appears first in the waiting-delivery tab.
        PointMallOrderVO made = firstOrder(orders, R.id.type_waiting_delivery);
        assertEquals("张秀兰", made.getAddress_info().getTrue_name());
        assertEquals("草市街20号", made.getAddress_info().getAddress());
    }

    /** The address edit screen the list opens. */
    private static AddressEditActivity edit(AddressListActivity list) throws Exception {
        // Starts whatever the list started last, then idles so the edit form can load.
        AddressEditActivity screen = (AddressEditActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.idle();
        return screen;
    }

    /** Saves on the edit screen and hands its result back to the list, which reloads. */
    private static void saved(AddressListActivity list, AddressEditActivity edit) throws Exception {
        edit.findViewById(R.id.save_btn).performClick();
        // The edit screen sets its result when it finishes, so the result is read only after that.
        TestUtil.idleUntil(edit::isFinishing);
        // A new intent naming the edit screen stands for the request the list made when it opened
        // that screen.
        shadowOf(list).receiveResult(new Intent(list, AddressEditActivity.class), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** Opens the area picker and taps the province, the city and the county. */
    private static void pickArea(AddressEditActivity screen, String... names) throws Exception {
        // The names must be given in order: province, then city, then county, one list level per
        // name.
        screen.findViewById(R.id.address_pick).performClick();
        TestUtil.idle();
        for (String name : names) {
            // The list is looked up again on each level, because each level's items load after the
            // previous tap.
            android.widget.ListView areas = screen.findViewById(R.id.address_list);
            // A one-element array lets the lambda record the position it found.
            final int[] at = {-1};
            TestUtil.idleUntil(() -> {
                for (int i = 0; i < areas.getAdapter().getCount(); i++) {
                    if (name.equals(((cn.telvobex.garvivik.model.vo.rushbuy.AreaVO) areas.getAdapter().getItem(i)).getArea_name())) {
                        at[0] = i;
                        return true;
                    }
                }
                return false;
            });
            // performItemClick takes the position as the id as well and passes no row view.
            areas.performItemClick(null, at[0], at[0]);
        }
        // The picker counts as closed once address_list is no longer in the screen's views.
        TestUtil.idleUntil(() -> screen.findViewById(R.id.address_list) == null);
    }

    /** The row of a list that holds this view. */
    public static View row(View view) {
        // The view must lie inside a container row; otherwise the climb reaches the window root,
        // whose parent is not a View, and the cast fails.
        while (view.getId() != R.id.container) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The account these tests exchange with: seeded with points enough and an order of each status. */
    static final String EXCHANGER = "13800000003";

    /** Opens a goods item from the mall's home, as a tap on it does, its detail loaded. */
    static GoodsDetailActivity goods(MallMainActivity mall, String title) throws Exception {
        // The wait ends when the detail shows the title, which means its data has loaded.
        row(seek(mall, title)).performClick();
        GoodsDetailActivity screen = (GoodsDetailActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.idleUntil(() -> view(screen, title) != null);
        return screen;
    }

    /**
     * Orders count items of the goods from its pay panel and opens the library's order detail with
     * the order the goods page hands on (the app's own order screen answers that intent).
     */
    static OrderDetailActivity order(GoodsDetailActivity goods, int count) throws Exception {
        // The first click opens the pay panel, and the count is typed into the panel before
        // buying.
        goods.findViewById(R.id.ok_btn).performClick();
        TestUtil.idle();
        View panel = panel(goods);
        ((TextView) panel.findViewById(R.id.count_edt)).setText(String.valueOf(count));
        panel.findViewById(R.id.buy_btn).performClick();
        Intent order = TestUtil.nextStarted();
        // The extras of the OPEN_ORDER intent are copied onto an explicit intent for
        // OrderDetailActivity.
        OrderDetailActivity screen = (OrderDetailActivity) TestUtil.start(new Intent(goods, OrderDetailActivity.class).putExtras(order));
        TestUtil.idle();
        return screen;
    }

    /** The pay-type and count panel over the goods page. */
    static View panel(GoodsDetailActivity goods) {
        // Returns null until a PayChooseFragment has been added.
        for (android.support.v4.app.Fragment fragment : goods.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof cn.telvobex.garvivik.function.pointmall.view.PayChooseFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Shows the orders' tab and returns the order its first row opens. */
    static PointMallOrderVO firstOrder(MyOrderMainActivity orders, int tab) throws Exception {
        // Returns the order VO carried as PARAM_1 by the detail intent that the row click starts.
        orders.findViewById(tab).performClick();
        TestUtil.idle();
        final View[] row = new View[1];
        TestUtil.idleUntil(() -> (row[0] = firstRow(orders)) != null);
        row[0].performClick();
        return TestUtil.nextStarted().getParcelableExtra("PARAM_1");
    }

    /**
     * Only a visible tab is searched, because the fragments of the other tabs can still sit in the
     * manager; findViewById returns the first container in that tab's view tree.
     */
    private static View firstRow(MyOrderMainActivity orders) {
        for (android.support.v4.app.Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                View row = tab.getView().findViewById(R.id.container);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Registers a new account through the app's register screen and the stand-in's SMS code. */
    public static String newUser() throws Exception {
        // Each account gets a new number from newPhone. The code typed is the one AppServer
        // recorded as issued for that number, and the test waits for it to appear. The password
        // "abc123" is the one mall and circle use to log in.
        TestUtil.useServer();
        String phone = TestUtil.newPhone();
        LoginActivity login = TestUtil.loginScreen();
        login.toRegister(null);
        RegisterActivity screen = (RegisterActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.type(screen, com.garvivik.easytouch.R.id.phone_no_edt, phone);
        screen.sendVerifyCode(null);
        TestUtil.idleUntil(() -> AppServer.issuedCode(phone) != null);
        TestUtil.type(screen, com.garvivik.easytouch.R.id.verify_code_edt, AppServer.issuedCode(phone));
        TestUtil.type(screen, com.garvivik.easytouch.R.id.password1, "abc123");
        TestUtil.type(screen, com.garvivik.easytouch.R.id.password2, "abc123");
        ((CheckBox) screen.findViewById(com.garvivik.easytouch.R.id.checkBox)).setChecked(true);
        screen.register(null);
        // The register screen finishing marks the end of registration.
        TestUtil.idleUntil(screen::isFinishing);
        return phone;
    }

    /** Logs the user in from the launcher to the home screen, then opens the mall's home. */
    static MallMainActivity mall(String phone) throws Exception {
        TestUtil.useServer();
        // Logs in and starts the screen that logIn's intent names before the mall is opened.
        TestUtil.start(TestUtil.logIn(phone, "abc123"));
        return reopen();
    }

    /** The mall's home opened again, its header loaded. */
    static MallMainActivity reopen() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Intents left in the queue would otherwise be returned by later nextStarted calls in
        // place of the ones the test expects.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home screen started (its permission request) is left behind
        }
        MallMainActivity mall = (MallMainActivity) TestUtil.start(MallMainActivity.newIntent(app));
        // An empty points text means the header has not loaded yet.
        TestUtil.idleUntil(() -> mall.findViewById(R.id.pointTv) != null && !text(mall, R.id.pointTv).isEmpty());
        return mall;
    }

    /** The view showing this text, the shown list scrolled on until it comes into sight. */
    public static View seek(Activity screen, String text) throws Exception {
        // On each poll the view is checked first; if it is not there, the first visible
        // RecyclerView scrolls to the next position, wrapping by the item count. For example, with
        // 3 items it scrolls to 0, 1, 2, 0, and so on.
        int[] position = {0};
        TestUtil.idleUntil(() -> {
            if (view(screen, text) != null) {
                return true;
            }
            android.support.v7.widget.RecyclerView list = shownList(screen.getWindow().getDecorView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        return view(screen, text);
    }

    /**
     * Searches depth first and skips any view that is not VISIBLE together with its subtree, so
     * lists in hidden tabs are never chosen.
     */
    private static android.support.v7.widget.RecyclerView shownList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.support.v7.widget.RecyclerView) {
            return (android.support.v7.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView list = shownList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    public static String text(Activity screen, int id) {
        // The id must name a TextView or a subclass of it, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view showing this text, or null. */
    public static View view(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, and it sees only views that are
        // currently in the window.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
