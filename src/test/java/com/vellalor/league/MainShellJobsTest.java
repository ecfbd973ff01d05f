/*
 * Tests for the main shell, run in Robolectric after a login. Each test builds MainActivity or a
 * screen it starts, then pumps the main looper with runUntil until the server-backed views fill.
 * It then checks lists, texts, tab colours and tab layout, and the intents queued on the shadow
 * activity. logIn must come before the activity is built, because it puts the user's preparing
 * stores into the cached user. The text and items helpers return "" and 0 for a missing or wrongly
 * typed view, so polling conditions can't throw while layouts are still loading.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.ui.activity.AllAppActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SearchActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.cache.CacheManager;
import network.ApiFactory;

/** Jobs of the main shell, for a user logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    /** Logs in the first stand-in user, with the stores in preparation that LoginStoreManager also stores. */
    @SuppressWarnings("unchecked")
    static void logIn() throws Exception {
        StartSupport.logIn();
        // The preparing-store list is fetched synchronously with blockingFirst through the same
        // API interface and written into the cached user. The raw List cast is what the
        // unchecked-warning suppression covers.
        CacheManager.getUser().setPreparingStores((List) ApiFactory.create(BaseDslInterface.class).fetchUserPreparingStore().blockingFirst().getData());
    }

    static void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is wall-clock time, so a millis of 20000 allows about 20 real seconds.
        // runUntil never fails by itself: it just returns on timeout, and callers assert
        // afterwards.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing the paused main looper by 100 ms of virtual time runs posted and delayed
            // UI work. The 20 ms real sleep that follows gives background threads time to deliver
            // their responses.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static String text(MainActivity main, int id) {
        View v = main.findViewById(id);
        // A missing id or a view that is not a TextView yields "", so callers' isEmpty and
        // contains checks stay false rather than throwing.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Rows the list holds from its data (headers, footers and empty views not counted). */
    private static int items(MainActivity main, int id) {
        View v = main.findViewById(id);
        // The result is 0 until the view is a RecyclerView whose adapter is a BaseQuickAdapter, so
        // polling before the adapter is attached simply keeps waiting.
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().size() : 0;
    }

    private static android.app.Dialog guide() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains an iv_cover view counts as the guide; any other
        // latest dialog gives null.
        return d != null && d.isShowing() && d.findViewById(R.id.iv_cover) != null ? d : null;
    }

    @Test
    public void mainShellOpensEachTabWithItsServerData() throws Exception {
        logIn();
        // Setting the flag before the activity is built makes the guide appear on this start.
        CacheManager.getAdConfig().setShowMainGuide(true);
        // a device always has an id; Robolectric's has none, and the update check before the guide sends it
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // setup drives the activity through create, start and resume, so its loads begin before
        // polling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.TabHost tabs = main.findViewById(R.id.main_tab);

        // the first start's guide covers the window; a touch on it closes it for good
        runUntil(() -> guide() != null, 20000);
        assertTrue("the guide's picture is not seen", guide() != null && StartSupport.shown(guide().findViewById(R.id.iv_cover)));
        android.app.Dialog guide = guide();
        StartSupport.touch(guide.findViewById(R.id.iv_cover));
        // A single touch must both dismiss the dialog and clear the cached flag that would show it
        // again.
        assertTrue(!guide.isShowing() && !CacheManager.getAdConfig().isShowMainGuide());

        // home: sales of today and the common apps plus the "all apps" tile
        runUntil(() -> items(main, R.id.commom_app_recyclerview) > 1 && items(main, R.id.function_recyclerview) > 0
                && !text(main, R.id.tv_today_retall).isEmpty(), 20000);
        // More than one item means at least one real app sits beside the trailing tile.
        assertTrue(items(main, R.id.commom_app_recyclerview) > 1);
        assertTrue(items(main, R.id.function_recyclerview) > 0);
        // Only the presence of a digit is checked, not a particular sales figure.
        assertTrue(text(main, R.id.tv_today_retall).matches(".*\\d.*"));

        // Moving to tab 1 leaves the home tab unselected, so its current text colour must be the
        // unselected one.
        tabs.setCurrentTab(1);
        // the tab texts take their colour from the selector: green while selected, grey else
        TextView homeTab = main.findViewById(R.id.foot_tv);
        // The colour is looked up in the selector for the selected state, whatever state the view
        // is in now.
        assertEquals(0xFF1ABD3B, homeTab.getTextColors().getColorForState(new int[] {android.R.attr.state_selected}, 0));
        assertEquals(0xFF999999, homeTab.getCurrentTextColor());
        // a plain tab bar, its texts seen
        assertTrue("tab bar too high", tabs.getTabWidget().getHeight() <= 56 * main.getResources().getDisplayMetrics().density);
        HomeJobsTest.assertOnScreen(main, R.id.foot_tv, R.id.foot_iv);
        // Tabs 1 to 3 are each compared with the one before, so no tab may start left of its
        // neighbour's right edge.
        for (int i = 1; i < 4; i++) {
            assertTrue("tabs overlap", tabs.getTabWidget().getChildTabViewAt(i).getLeft() >= tabs.getTabWidget().getChildTabViewAt(i - 1).getRight());
        }
        runUntil(() -> items(main, R.id.rv_goods) > 0, 20000);
        assertTrue("mall shows no recommended goods", items(main, R.id.rv_goods) > 0);

        tabs.setCurrentTab(2);
        // Polling waits on a prefix, and the exact check then requires two decimal places in the
        // formatted balance.
        runUntil(() -> text(main, R.id.tv_total_balance).contains("56,800.5"), 20000);
        assertEquals("56,800.50", text(main, R.id.tv_total_balance));

        tabs.setCurrentTab(3);
        runUntil(() -> text(main, R.id.tv_name).contains("张磊"), 20000);
        assertTrue(text(main, R.id.tv_name).contains("张磊"));
    }

    @Test
    public void jumpRouteSelectsTabOrStartsTheNamedScreen() throws Exception {
        logIn();
        // Naming the fragment class in the jump extra should select that fragment's tab, index 3,
        // instead of starting a screen.
        Intent toMine = new Intent().putExtra("action.jump.cls", MineFragment.class.getName());
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, toMine).setup();
        MainActivity main = controller.get();
        android.widget.TabHost tabs = main.findViewById(R.id.main_tab);
        assertEquals(3, tabs.getCurrentTab());

        // any other class is started with the same extras
        shadowOf(main).clearNextStartedActivities();
        // newIntent hands the second route to the running activity, as a new intent to an existing
        // screen.
        controller.newIntent(new Intent().putExtra("action.jump.cls", SettingActivity.class.getName()).putExtra("noticeId", "N1"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the route started nothing", next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must carry the extras of the route intent, not just the target class.
        assertEquals("N1", next.getStringExtra("noticeId"));
    }

    /**
     * This test alone runs with Robolectric's native graphics mode.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void homeSearchBarOpensGlobalSearchThatFindsAppsAndKeepsHistory() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> items(main, R.id.commom_app_recyclerview) > 1, 20000);
        main.findViewById(R.id.ll_search).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull("the search bar opened nothing", open);
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        android.widget.EditText field = search.findViewById(R.id.et_search);
        field.setText("销售");
        // Firing the IME search action on the field starts the search as the keyboard's search key
        // would.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        runUntil(() -> !((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_result)).getAdapter()).getData().isEmpty(), 20000);
        assertTrue("no search result shown",
                !((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_result)).getAdapter()).getData().isEmpty());
        // The query just run must sit at index 0 of the cached search history.
        assertEquals("销售", CacheManager.getUser().getSearchHistory().get(0).getKeyWord());
        GoodsJobsTest.assertRowShown(search.findViewById(R.id.rv_result));
    }

    @Test
    public void allAppsTileOpensAllAppsWithTheServerApps() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> items(main, R.id.commom_app_recyclerview) > 1, 20000);
        RecyclerView common = main.findViewById(R.id.commom_app_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) common.getAdapter();
        // The last data position is the all-apps tile that follows the common apps.
        int last = adapter.getData().size() - 1;
        shadowOf(main).clearNextStartedActivities();
        // The adapter's item click listener is called directly with the tile's position, which
        // skips touch handling.
        adapter.getOnItemClickListener().onItemClick(adapter, common, last);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull("the all-apps tile opened nothing", open);
        assertEquals(AllAppActivity.class.getName(), open.getComponent().getClassName());

        AllAppActivity all = Robolectric.buildActivity(AllAppActivity.class, open).setup().get();
        // The wait needs both a BaseQuickAdapter attached and more than one group in its data.
        runUntil(() -> ((RecyclerView) all.findViewById(R.id.recyclerview)).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) all.findViewById(R.id.recyclerview)).getAdapter()).getData().size() > 1, 20000);
        RecyclerView list = all.findViewById(R.id.recyclerview);
        assertTrue("all apps shows no groups", list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 1);
        HomeJobsTest.assertOnScreen(all, R.id.back, R.id.search, R.id.recyclerview, R.id.app_recyclerview, R.id.app_name);
        // The back and search views must hold some text, so they are not blank.
        assertTrue(((TextView) all.findViewById(R.id.back)).length() > 0 && ((TextView) all.findViewById(R.id.search)).length() > 0);
    }
}
