/*
 * Checks the home screen's health tab against the server TestUtil.useServer() sets up. The article
 * rows, the banner and the type grid must each open the expected screen, and a type's article list
 * must show only that type's articles. The type grid, opened directly, leads to a screen of its
 * articles, and the hospital list screen must show a nearby hospital for each hospital module in
 * the home data. The tests log in through home(), which also grants location permissions, and
 * reach the tab through healthTab(). Content is checked by text with shows(), polling with
 * TestUtil.idleUntil because the lists fill only after their data arrives.
 */
package com.garvivik.easytouch.function.health;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.health.OneMenu;
import com.garvivik.easytouch.function.homepage.HealthFragment;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.viewmodel.HealthViewModel;
import com.garvivik.easytouch.support.component.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health tab, its article types and the home modules' hospital lists, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Test
    public void healthTabOpensTheBannerATypesArticlesAndAnArticle() throws Exception {
        // Waits for the article row, then clicks the label's parent, the row view, rather than the
        // text view itself.
        View page = healthTab(home()).getView();
        TestUtil.idleUntil(() -> shows(page, "秋季养生：老人早晚加衣防感冒"));
        ArrayList<View> rows = new ArrayList<>();
        page.findViewsWithText(rows, "秋季养生：老人早晚加衣防感冒", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        Intent article = TestUtil.nextStarted();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The article's body text travels in the intent extras, so the extras' string form must
        // contain part of it.
        assertTrue(article.getExtras().toString().contains("秋季昼夜温差大"));

        ConvenientBanner<?> banner = page.findViewById(R.id.banner);
        // Clicks the banner's first page.
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals(WebViewActivity.class.getName(), TestUtil.nextStarted().getComponent().getClassName());

        GridView types = page.findViewById(R.id.function_grid);
        // The grid must hold three types before position 1, with id 1, is clicked.
        TestUtil.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        types.performItemClick(null, 1, 1);
        Intent type = TestUtil.nextStarted();
        // The chosen type reaches the next screen as a Serializable OneMenu under the key "PARAM";
        // its title is the one at position 1.
        assertEquals("饮食营养", ((OneMenu) type.getSerializableExtra("PARAM")).getTitle());
    }

    @Test
    public void aTypesArticlesAreListedUnderItsTitle() throws Exception {
        View page = healthTab(home()).getView();
        GridView types = page.findViewById(R.id.function_grid);
        TestUtil.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        types.performItemClick(null, 1, 1);
        Activity articles = TestUtil.start(TestUtil.nextStarted());
        View list = articles.getWindow().getDecorView();
        // Waits for one of the type's articles, then checks that a second article and the type's
        // title are also shown, and that an article of another type is absent.
        TestUtil.idleUntil(() -> shows(list, "老人补钙的常见误区"));
        assertTrue(shows(list, "高血压老人的日常饮食"));
        assertTrue(shows(list, "饮食营养"));
        assertFalse(shows(list, "秋季养生：老人早晚加衣防感冒"));
    }

    /** Nothing in the app opens the type grid: it is started as a home module of code 005 would. */
    @Test
    public void aTypeInTheGridOpensItsArticles() throws Exception {
        home();
        // home() is called only to log in against the server; the grid is then started with a
        // title, the code 005 and the value "1".
        Activity grid = TestUtil.start(HealthTypeGridActivity.newIntent(RuntimeEnvironment.getApplication(), "健康资讯", "005", "1"));
        View screen = grid.getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(screen, "健康常识"));
        ArrayList<View> cells = new ArrayList<>();
        screen.findViewsWithText(cells, "健康常识", View.FIND_VIEWS_WITH_TEXT);
        ((View) cells.get(0).getParent()).performClick();
        Intent type = TestUtil.nextStarted();
        assertEquals(HealthNewsTabActivity.class.getName(), type.getComponent().getClassName());
        View articles = TestUtil.start(type).getWindow().getDecorView();
        TestUtil.idleUntil(() -> shows(articles, "每天走多少步最合适"));
        // An article of a different type must not be listed on this type's screen.
        assertFalse(shows(articles, "高血压老人的日常饮食"));
    }

    /** Nothing in the app opens a module's hospital list; each module the home sends is opened by intent. */
    @Test
    public void eachHospitalModuleListsItsShopsNearThePhone() throws Exception {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled, the simulated location below can reach HomeActivity.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The view model is scoped to the health fragment, so it holds the data the tab loaded.
        HealthViewModel health = ViewModelProviders.of(healthTab(home())).get(HealthViewModel.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.66);
        here.setLongitude(104.07);
        shadowOf(locations).simulateLocation(here);
        // Waits both for the simulated latitude to reach HomeActivity and for the banner result to
        // carry data, since the module list is read from that result.
        TestUtil.idleUntil(() -> HomeActivity.getCurrLat() == 30.66 && health.getmBannerResult().getValue() != null && health.getmBannerResult().getValue().data != null);
        List<ModuleVO> hospitals = new ArrayList<>();
        for (ModuleVO module : health.getmBannerResult().getValue().data.getModuleFunctionList()) {
            // Item codes 001, 002 and 003 are the hospital modules.
            if (module.getItemcod().matches("00[123]")) {
                hospitals.add(module);
            }
        }
        // Guards against the loop below passing with no modules at all.
        assertFalse(hospitals.isEmpty());
        for (ModuleVO module : hospitals) {
            View list = TestUtil.start(HospitalListActivity.newIntent(RuntimeEnvironment.getApplication(), module)).getWindow().getDecorView();
            // Every hospital module's list must show the same hospital name near the simulated
            // position.
            TestUtil.idleUntil(() -> shows(list, "青羊区人民医院"));
        }
    }

    private static HomeActivity home() throws Exception {
        // The server is set up before logging in, and the permissions are granted before
        // HomeActivity starts.
        TestUtil.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (HomeActivity) TestUtil.start(TestUtil.logIn("13800000001", "abc123"));
    }

    private static Fragment healthTab(HomeActivity home) {
        // Clicking tab_news shows the health tab; its fragment is found by type because the
        // manager also holds the other tabs' fragments.
        home.findViewById(R.id.tab_news).performClick();
        TestUtil.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HealthFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no health tab");
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // True when any view under root contains the text.
        return !found.isEmpty();
    }
}
