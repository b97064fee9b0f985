/*
 * Runs one friend request end to end through the Steps helpers. A new user sends a request from
 * the square to the row named 李华. The user switches to 13800000002, accepts the request on the
 * received-requests screen and finds the new user on the friends screen. The same square row is
 * then refused with a toast, because the user now logged in is the one shown as 李华.
 */
package com.garvivik.easytouch.function.MakeFriends;

import android.app.Activity;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.userinfo.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friends tab's square, friend requests and the friends list, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Test
    public void theSquaresRequestIsAcceptedAndBothAreFriendsButNoOneAddsHimself() throws Exception {
        String phone = Steps.newUser();
        HomeActivity home = Steps.home(phone);
        Steps.click(home, R.id.tab_friends);
        // Waiting for a second seeded name first makes sure the square has loaded before a row is
        // clicked.
        Steps.row(home, "王小明", R.id.container);
        Steps.row(home, "李华", R.id.container).performClick();
        Steps.click(Steps.next(), R.id.add_user);
        Steps.toast("好友申请已发送");

        // From here on, home belongs to 13800000002, so the screens started from it act as that
        // user.
        home = Steps.switchTo(home, "13800000002");
        Activity received = TestUtil.start(MyReceiveFriendActivity.newIntent(home));
        // A request row is labelled with the sender's phone, so the fresh number picks out this
        // run's request.
        Steps.row(received, phone, R.id.container).findViewById(R.id.add_user).performClick();
        Steps.toast("通过成功！");
        Steps.row(TestUtil.start(MyFriendActivity.newIntent(home)), phone, R.id.container);

        // Still logged in as 13800000002, the user adds the 李华 row, which the toast shows to be
        // that same user.
        Steps.click(home, R.id.tab_friends);
        Steps.row(home, "李华", R.id.container).performClick();
        Steps.click(Steps.next(), R.id.add_user);
        Steps.toast("不能添加自己为好友");
    }
}
