/*
 * Drives the app through Steps from the home screen into the profile screens and checks what they
 * show: a friend's profile opening the topic tapped, the me tab's activity list, and adding and
 * deleting in the album. The album test counts cells with photos, which returns nothing while the
 * RecyclerView is animating or laying out. For that reason shows polls until the main looper is
 * idle and the count matches.
 */
package com.garvivik.easytouch.function.userinfo;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Another user's profile, the user's own activities and album, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void aUsersProfileListsTheirTopicsAndOpensTheOneTapped() throws Exception {
        HomeActivity home = Steps.home("13800000001");
        Steps.click(home, R.id.tab_friends);
        Steps.row(home, "李华", R.id.container).performClick();
        UserInfoActivity profile = (UserInfoActivity) Steps.next();
        Steps.row(profile, "周末去河边钓鱼", R.id.container).performClick();
        Steps.shows(Steps.next(), "有没有一起去钓鱼的邻居？周六早上七点小区门口集合。");
    }

    @Test
    public void myActivitiesListTheTopicsIPosted() throws Exception {
        HomeActivity home = Steps.home("13800000001");
        Steps.click(home, R.id.tab_me);
        Steps.click(home, R.id.huodong);
        UserActListActivity acts = (UserActListActivity) Steps.next();
        Steps.row(acts, "孩子挑食怎么办", R.id.container);
        Steps.row(acts, "秋季养生小贴士", R.id.container);
    }

    @Test
    public void myAlbumAddsAndDeletesPhotosButNotNoneTicked() throws Exception {
        HomeActivity home = Steps.home(Steps.newUser());
        Steps.click(home, R.id.tab_me);
        Steps.click(home, R.id.xiangce);
        UserPhotoListActivity album = (UserPhotoListActivity) Steps.next();
        shows(album, 1);
        // Two deletes with nothing ticked; a new user's album holds only the add cell, so the
        // toast awaited below is the empty-selection one.
        shadowOf(album).clickMenuItem(R.id.delete_btn);
        shadowOf(album).clickMenuItem(R.id.delete_btn);
        Steps.toast("没有选择照片");

        shows(album, 1);
        TestUtil.listLoaded();
        // With only the add cell present, cell 0 is the add cell; clicking it opens the picker
        // that Steps.pick answers, which brings the count to two.
        photos(album).get(0).performClick();
        Steps.pick(album, Steps.photo("album.jpg"));
        shows(album, 2);
        // Deleting again with nothing ticked must leave both cells.
        shadowOf(album).clickMenuItem(R.id.delete_btn);
        shows(album, 2);
        // Cell 0 is now the photo, because photos sorts by layout position with the add cell last;
        // it is tapped before the delete.
        photos(album).get(0).performClick();
        shadowOf(album).clickMenuItem(R.id.delete_btn);
        // Waits for the delete's dialog to close and the looper to drain, so the reopened album
        // sees the result.
        TestUtil.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && shadowOf(Looper.getMainLooper()).isIdle());
        // A fresh album started from the same intent shows one cell, so the deletion outlasts this
        // screen's own list.
        shows((UserPhotoListActivity) TestUtil.start(album.getIntent()), 1);
    }

    /** Waits for the album to show that many cells, with nothing more due on the main looper. */
    private static void shows(UserPhotoListActivity album, int cells) throws InterruptedException {
        TestUtil.idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle() && photos(album).size() == cells);
    }

    /** The album's cells in their order, the add cell last; none while the list is changing. */
    private static List<View> photos(UserPhotoListActivity album) {
        RecyclerView list = album.getRecyclerView().getListView();
        List<View> cells = new ArrayList<>();
        // A list in mid-change can hold stale or extra children, so returning none makes shows
        // keep polling rather than count them.
        if (list.isAnimating() || list.hasPendingAdapterUpdates() || list.isLayoutRequested()) {
            return cells;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.checkbox) != null) {
                cells.add(list.getChildAt(i));
            }
        }
        // Child order need not match adapter order, so sorting by layout position puts cell 0
        // first and the add cell last.
        cells.sort(Comparator.comparingInt(list::getChildLayoutPosition));
        return cells;
    }
}
