/*
 * Runs the topic screens from the home's life-circle tab. A channel lists only its own topics, in
 * both the new and the old list. On both detail screens the test comments, likes or follows,
 * replies, and deletes, then reopens the detail with the same intent to check what the server
 * kept. Publishing needs a title, and the new topic then shows in its channel. Comments and titles
 * end with the account's number, so they can be matched among the seeded ones.
 */
package cn.telvobex.garvivik.function.topicv4;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;

import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.socialcircles.ScoialcirclesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.telvobex.garvivik.function.pointmall.MallTest.newUser;
import static cn.telvobex.garvivik.function.pointmall.MallTest.seek;
import static cn.telvobex.garvivik.function.pointmall.MallTest.text;
import static cn.telvobex.garvivik.function.pointmall.MallTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The topics' jobs against the stand-in, from the home's life-circle tab: a channel's list, a
 * topic's detail on the new API and on the old one, and publishing a topic.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Test
    public void aChannelListsItsTopics() throws Exception {
        TopicListNewActivity list = channel(circle(newUser()), "健康养生");
        assertEquals("健康养生", ((TextView) list.findViewById(R.id.toolbar_title_tv)).getText().toString());
        seek(list, "秋季养生小贴士");
        seek(list, "每天走一万步的体会");
        // This topic belongs to another channel, so it must not appear in this list.
        assertNull(view(list, "孩子挑食怎么办"));

        // The older list of a channel, which nothing in the app opens now, shows the topics' text.
        Activity old = TestUtil.start(TopicListActivity.newIntent(list, (ToplistBean) list.getIntent().getSerializableExtra("PARAM")));
        seek(old, "早晚温差大，出门记得加件外套，多喝温水。");
        seek(old, "坚持了一个月，睡眠好了很多，大家一起来打卡。");
        assertNull(view(old, "我家孩子不爱吃青菜，大家有什么好办法？"));
    }

    @Test
    public void newTopicDetailCommentsLikesAndDeletesTheOwnComment() throws Exception {
        String user = newUser();
        Fragment circle = circle(user);
        clickable(seek(circle.getActivity(), "捡到一串钥匙")).performClick();
        // The intent is kept so the same detail can be reopened later to check what was stored.
        Intent opened = TestUtil.nextStarted();
        TopicDetailNewActivity detail = (TopicDetailNewActivity) TestUtil.start(opened);
        seek(detail, "在三栋楼下捡到一串钥匙");

        String comment = "钥匙是我的" + user;
        TestUtil.type(detail, R.id.reply_edt, comment);
        detail.submit(null);
        seek(detail, comment);
        detail.findViewById(R.id.like_btn).performClick();
        TestUtil.idleUntil(() -> liked(detail, user));

        // Tapping the user's own comment asks for deletion, and confirm answers with OK.
        clickable(seek(detail, comment)).performClick();
        confirm();
        TestUtil.idleUntil(() -> view(detail, comment) == null);

        TopicDetailNewActivity reopened = (TopicDetailNewActivity) TestUtil.start(opened);
        TestUtil.idleUntil(() -> liked(reopened, user));
        // absent scrolls through every row, so a comment that is off screen still counts as
        // present.
        assertTrue(absent(reopened, comment));
    }

    @Test
    public void oldTopicDetailCommentsRepliesFollowsAndDeletes() throws Exception {
        String user = newUser();
        circle(user);
        // The old detail is started directly for topic "1".
        Intent opened = TopicDetailActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "1");
        TopicDetailActivity detail = (TopicDetailActivity) TestUtil.start(opened);
        String others = "说得对，老人尤其要注意保暖。";
        seek(detail, others);

        String comment = "记得戴帽子" + user;
        TestUtil.type(detail, R.id.reply_edt, comment);
        detail.submit(null);
        seek(detail, comment);
        clickable(seek(detail, others)).performClick();
        // Tapping someone else's comment makes the reply box hint name that comment's author.
        assertEquals("回复李华", ((TextView) detail.findViewById(R.id.reply_edt)).getHint().toString());
        String reply = "同意" + user;
        TestUtil.type(detail, R.id.reply_edt, reply);
        detail.submit(null);
        // A reply shows with the author prefix in front of its text.
        seek(detail, "回复了李华:" + reply);
        seek(detail, "早晚温差大，出门记得加件外套，多喝温水。");
        detail.findViewById(R.id.follow_btn).performClick();
        TestUtil.idleUntil(() -> "已关注".equals(text(detail, R.id.follow_btn)));

        // The reply is deleted before the comment it answers.
        clickable(seek(detail, reply)).performClick();
        confirm();
        TestUtil.idleUntil(() -> view(detail, reply) == null);
        clickable(seek(detail, comment)).performClick();
        confirm();
        TestUtil.idleUntil(() -> view(detail, comment) == null);

        TopicDetailActivity reopened = (TopicDetailActivity) TestUtil.start(opened);
        seek(reopened, others);
        assertTrue(absent(reopened, comment));
        assertTrue(absent(reopened, reply));
        seek(reopened, "早晚温差大，出门记得加件外套，多喝温水。");
        assertEquals("已关注", text(reopened, R.id.follow_btn));
    }

    @Test
    public void publishingATopicNeedsATitleThenItShowsInItsChannel() throws Exception {
        String user = newUser();
        Fragment circle = circle(user);
        circle.getView().findViewById(com.garvivik.easytouch.R.id.add_topic).performClick();
        TopicAddActivity add = (TopicAddActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.idle();
        TestUtil.type(add, R.id.topic_content, "周日上午在社区活动室下象棋，欢迎参加。");
        add.findViewById(R.id.publish_btn).performClick();
        // A topic with content but no title is refused.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        String title = "象棋约战" + user;
        TestUtil.type(add, R.id.topic_title, title);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Only the RadioButton is clicked, because findViewsWithText also returns other views that
        // show the same channel name.
        add.findViewById(R.id.type_radio_group).findViewsWithText(found, "兴趣爱好", View.FIND_VIEWS_WITH_TEXT);
        for (View channel : found) {
            if (channel instanceof RadioButton) {
                channel.performClick();
            }
        }
        assertEquals("兴趣爱好", text(add, R.id.choose_type_btn));
        add.findViewById(R.id.publish_btn).performClick();
        TestUtil.idleUntil(add::isFinishing);

        // Reopens the channel from the same circle fragment and searches its list for the new
        // title.
        seek(channel(circle, "兴趣爱好"), title);
    }

    /** Logs the user in from the launcher and shows the home's life-circle tab, its channels loaded. */
    static Fragment circle(String phone) throws Exception {
        HomeActivity home = (HomeActivity) TestUtil.start(TestUtil.logIn(phone, "abc123"));
        home.findViewById(com.garvivik.easytouch.R.id.tab_circle).performClick();
        TestUtil.idle();
        // Returns the visible ScoialcirclesFragment once its channel grid has items, and throws if
        // no such fragment is visible.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScoialcirclesFragment && fragment.isVisible()) {
                GridView grid = fragment.getView().findViewById(com.garvivik.easytouch.R.id.function_grid);
                TestUtil.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
                return fragment;
            }
        }
        throw new AssertionError("no life circle");
    }

    /** Taps the channel on the life-circle tab and opens its list. */
    static TopicListNewActivity channel(Fragment circle, String name) throws Exception {
        GridView grid = circle.getView().findViewById(com.garvivik.easytouch.R.id.function_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every item whose name matches is clicked, and the list is started from the first
            // intent in the queue.
            if (name.equals(((ToplistBean) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
            }
        }
        TopicListNewActivity list = (TopicListNewActivity) TestUtil.start(TestUtil.nextStarted());
        TestUtil.idle();
        return list;
    }

    /** Whether no row of the screen's list shows the text, the list scrolled through. */
    private static boolean absent(Activity screen, String text) {
        // The listview id is either a RecyclerView itself or a SwipeRefreshRecyclerView that wraps
        // one.
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.listview) instanceof android.support.v7.widget.RecyclerView
                ? screen.findViewById(R.id.listview)
                : ((cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView) screen.findViewById(R.id.listview)).getListView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and laid out before the check, because view sees
            // only attached rows.
            list.scrollToPosition(i);
            TestUtil.idle();
            if (view(screen, text) != null) {
                return false;
            }
        }
        return true;
    }

    /** Whether the topic's like list shows the user. */
    private static boolean liked(TopicDetailNewActivity detail, String user) {
        View likes = detail.findViewById(R.id.topic_like_list);
        // The like list may not exist until the detail has loaded.
        if (likes == null) {
            return false;
        }
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        likes.findViewsWithText(found, user, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Answers the delete question with OK. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
    }

    /** The nearest view that handles a tap on this one. */
    private static View clickable(View view) {
        // Climbs until a view with a click listener; if none lies above, the climb reaches the
        // window root and the cast fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
