/*
 * Logs in, opens the circle tab, picks its ScoialcirclesFragment out of the home screen's
 * fragments, and waits until the channel grid holds four channels and the topic list has an
 * adapter with rows. It then checks that a channel name shows, clicks the grid item whose
 * ToplistBean carries the hobby channel's name, and expects the screen that click starts to show a
 * known topic.
 */
package com.garvivik.easytouch.function.socialcircles;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.userinfo.Steps;

import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's life-circle tab: its channels, the newest topics and a channel's topics. */
@RunWith(RobolectricTestRunner.class)
public class LifeCircleTest {

    @Test
    public void theTabListsChannelsAndTopicsAndAChannelItsTopics() throws Exception {
        HomeActivity home = Steps.home("13800000001");
        Steps.click(home, R.id.tab_circle);
        // Stays null if no ScoialcirclesFragment is attached, and the view lookups below then fail
        // with a NullPointerException.
        Fragment circle = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScoialcirclesFragment) {
                circle = fragment;
            }
        }
        GridView channels = circle.getView().findViewById(R.id.function_grid);
        RecyclerView topics = circle.getView().findViewById(R.id.news_list);
        TestUtil.idleUntil(() -> channels.getCount() == 4 && topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        Steps.shows(home, "邻里互助");
        for (int i = 0; i < channels.getCount(); i++) {
            if ("兴趣爱好".equals(((ToplistBean) channels.getItemAtPosition(i)).getName())) {
                channels.performItemClick(null, i, i);
            }
        }
        Steps.shows(Steps.next(), "周末去河边钓鱼");
    }
}
