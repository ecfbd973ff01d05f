/*
 * Robolectric tests that drive MainActivity's home, mall, finance and me tabs, the MainFragment
 * page and the app search page against StubServer data, then check contents, positions and which
 * activity a tap starts. Each test logs in, builds its page, and waits with StartSupport.runUntil
 * until the asynchronous loads have filled the views. The helpers items, started, todayTakings and
 * inCart turn adapter data, started intents, server sums and cart JSON into plain values for the
 * assertions. Tests that change StubServer.start().data() write the old values back in a finally
 * block.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvonix.lib_widget.floatview.FloatingView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellalor.league.ui.activity.AllStatisticalActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.RolesActivity;
import com.vellalor.league.ui.activity.SelectStoreActivity;
import com.vellalor.league.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the home, legacy home and mall tabs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Returns the data count of a RecyclerView backed by a BaseQuickAdapter, and 0 in every other
     * case. A missing view is null, which fails instanceof, so runUntil conditions can poll before
     * the view exists. Header rows are not counted, because getData holds only the data items.
     */
    private static int items(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().size() : 0;
    }

    /** Each view has a size and lies in the window, or in its scrolling parent. */
    static void assertOnScreen(android.app.Activity page, int... ids) {
        // The resource entry name of each id goes into the failure message, so a failing check
        // names its view.
        for (int id : ids) {
            View v = page.findViewById(id);
            assertTrue(page.getResources().getResourceEntryName(id) + " has no size or lies outside", StartSupport.shown(v));
            // A RecyclerView can have a size and still draw nothing, so it must also have at least
            // one laid-out child.
            if (v instanceof RecyclerView) {
                assertTrue(page.getResources().getResourceEntryName(id) + " draws no rows", ((RecyclerView) v).getChildCount() > 0);
            }
        }
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call sees the
     * next start, and null when there is none. This is why tests clear the queue before the click
     * they check.
     */
    private static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A route handed to MainActivity in the KEY_NEXT_START_ROUTE extra is opened on start, and
     * back on MainActivity does not finish it.
     */
    @Test
    public void nextStartRouteOpensItsTargetAndBackKeepsMainInTheBackground() throws Exception {
        // Logging in first lets MainActivity load the user's data from the server.
        StartSupport.logIn();
        com.vellalor.league.bean.RouteBean route = new com.vellalor.league.bean.RouteBean();
        // With jump type 0 and code deal_flow, the route is expected to open
        // TransactionRecordActivity, as asserted below.
        route.setJumpType(0);
        route.setCode("deal_flow");
        // a device has an id; the update check sends it once the agreement is signed
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("KEY_NEXT_START_ROUTE", route)).setup().get();
        // Waits up to 8000 ms for MainActivity to start its next activity, because the route is
        // handled only after the start-up calls.
        Intent next = StartSupport.runUntilNextActivity(main, 8000);
        assertNotNull("the route opened nothing", next);
        assertEquals(com.vellalor.league.ui.activity.TransactionRecordActivity.class.getName(), next.getComponent().getClassName());
        // onKeyDown returns true only if MainActivity consumes back itself, and the next line
        // checks that it did not finish.
        assertTrue(main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)));
        assertTrue(!main.isFinishing());
    }

    /** Today's takings as the server sums them for the store, or for all the user's stores with none. */
    private static String todayTakings(String longStoreNo) {
        // With no store number the query has no longStoreNo key, so the server sums over all the
        // user's stores.
        java.util.Map<String, Object> q = new java.util.HashMap<>();
        if (longStoreNo != null) {
            q.put("longStoreNo", longStoreNo);
        }
        // blockingFirst waits for the first emission of the RxJava call. The figure is formatted
        // to two decimals, so it can be compared as text with the screen.
        return app.util.NumberFormatUtils.formatTwoDecimals(network.ApiFactory.create(com.vellalor.league.base.BaseDslInterface.class)
                .fetchStoreSalesStat(q).blockingFirst().getData().getTodayMsg().getRetall());
    }

    /**
     * The home tab shows contracts, notices, the floating ad and the figures, and its tiles open
     * their pages. Picking one store then changes the label and the figures.
     */
    @Test
    public void homeTabShowsContractsNoticesAdAndStatsAndOpensTheirTargets() throws Exception {
        StartSupport.logIn();
        // The controller is kept, so MainActivity can later be paused, stopped and brought back
        // around the store picker.
        org.robolectric.android.controller.ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shown.get();
        View home = main.getWindow().getDecorView();
        android.widget.ViewFlipper contracts = main.findViewById(R.id.view_flipper);
        // Waits for every async part at once: more than one contract in the flipper, notices,
        // function tiles and the floating ad's view.
        StartSupport.runUntil(() -> contracts.getChildCount() > 1 && items(home, R.id.recyclerView) > 0
                && items(home, R.id.function_recyclerview) > 0 && FloatingView.get().getView() != null, 8000);
        // all-stores mode: the contracts of every store of the user
        assertEquals(2, contracts.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_view_flipper).getVisibility());
        assertTrue("no notices", items(home, R.id.recyclerView) > 0);
        assertEquals("floating ad not shown", View.VISIBLE, FloatingView.get().getView().getVisibility());
        // The store label begins with 全部门店, the all-stores label.
        assertTrue(((TextView) main.findViewById(R.id.now_store_name)).getText().toString().startsWith("全部门店"));
        // the figures under the all-stores label are those of all stores
        TextView takings = main.findViewById(R.id.tv_today_retall);
        // The expected figure comes from the server's own sum rather than a fixed number, so it
        // follows the stub data.
        String all = todayTakings(null);
        // Waits for the figure before asserting, so a slow load does not fail, and the assertion
        // after it shows both values when they differ.
        StartSupport.runUntil(() -> all.equals(takings.getText().toString()), 8000);
        assertEquals(all, takings.getText().toString());
        assertOnScreen(main, R.id.homepage_select_store, R.id.now_store_name, R.id.tv_today_retall, R.id.tv_yer_traffic,
                R.id.recyclerView, R.id.function_recyclerview, R.id.commom_app_recyclerview, R.id.tv_view_all);
        // the title bar's parts side by side at the top, the figures under it, each under its caption
        View store = main.findViewById(R.id.homepage_select_store);
        View search = main.findViewById(R.id.ll_search);
        // WalletJobsTest.beside is checked pairwise along the title bar: store, search, scan, then
        // position.
        assertTrue(WalletJobsTest.beside(store, search) && WalletJobsTest.beside(search, main.findViewById(R.id.iv_scan))
                && WalletJobsTest.beside(main.findViewById(R.id.iv_scan), main.findViewById(R.id.position)));
        // The caption is taken as the first child of the figure's parent layout.
        TextView caption = (TextView) ((android.view.ViewGroup) takings.getParent()).getChildAt(0);
        assertEquals("今日销售额", caption.getText().toString());
        // The store selector lies over the caption, and the caption over the figure.
        assertTrue(ReportJobsTest.over(store, caption) && ReportJobsTest.over(caption, takings));

        // Clears the queue so started sees only the intents that the following clicks produce.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.layout_statistical).performClick();
        assertEquals(AllStatisticalActivity.class.getName(), started(main));
        RecyclerView functions = main.findViewById(R.id.function_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) functions.getAdapter();
        // the first function tile (staff_sales) goes through RouteNavigator
        adapter.getOnItemClickListener().onItemClick(adapter, functions, 0);
        assertEquals(RolesActivity.class.getName(), started(main));
        main.findViewById(R.id.homepage_select_store).performClick();
        // The picker's intent is taken here and reused at the picker's build, so the picker gets
        // the extras that MainActivity sent.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectStoreActivity.class.getName(), pick.getComponent().getClassName());
        // The picker must be asked both to offer all stores and to change the global store.
        assertTrue(pick.getBooleanExtra("keyShowAllStore", false) && pick.getBooleanExtra("keyChangeGlobalStore", false));

        // picking one store: the label and the figures follow it
        JsonObject user = stubserver.StubServer.start().data().getAsJsonArray("users").get(0).getAsJsonObject();
        // The first user's defaultStore is saved so the finally block can write it back after the
        // pick.
        String defaultStore = user.get("defaultStore").getAsString();
        try {
            // Pauses and stops MainActivity while the picker is in front. The restart, start and
            // resume further down bring it back in the same order Android would.
            shown.pause().stop();
            SelectStoreActivity picker = Robolectric.buildActivity(SelectStoreActivity.class, pick).setup().get();
            BaseQuickAdapter<?, ?> stores = (BaseQuickAdapter<?, ?>) ((RecyclerView) picker.findViewById(R.id.recyclerview)).getAdapter();
            // Waits for more than one store row, so the search below has stores to look through.
            StartSupport.runUntil(() -> stores.getData().size() > 1, 8000);
            int row = 0;
            // Finds the row whose store number is S1002. If none has it, get throws once row
            // passes the end, and the test fails.
            while (!"S1002".equals(((com.vellalor.league.bean.PageStoreItemBean) stores.getData().get(row)).getStoreno())) {
                row++;
            }
            stores.getOnItemClickListener().onItemClick(stores, picker.findViewById(R.id.recyclerview), row);
            // The picker finishes itself after a row is picked, and the test waits for that before
            // going back to MainActivity.
            StartSupport.runUntil(picker::isFinishing, 8000);
            shown.restart().start().resume();
            // The expected figure is the server's sum for longStoreNo 100010002.
            String one = todayTakings("100010002");
            StartSupport.runUntil(() -> one.equals(takings.getText().toString()), 8000);
            assertEquals("西湖文三店店", ((TextView) main.findViewById(R.id.now_store_name)).getText().toString());
            assertEquals(one, takings.getText().toString());
        } finally {
            // Runs even when an assertion fails, so the first user's defaultStore is back for
            // later tests.
            user.addProperty("defaultStore", defaultStore);
        }
    }

    /**
     * MainFragment, attached alone, loads its own figures, notices and app tiles.
     */
    @Test
    public void legacyHomeFragmentLoadsStatsAndNoticesThroughItsModule() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment legacy = new MainFragment();
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, legacy).commitNow();
        View root = legacy.getView();
        TextView sales = root.findViewById(R.id.tv_sales_amount);
        // The sales text counts as loaded once it holds any digit.
        StartSupport.runUntil(() -> items(root, R.id.rv_notice) > 0 && sales.getText().toString().matches(".*\\d.*"), 8000);
        assertTrue("no notices", items(root, R.id.rv_notice) > 0);
        assertTrue("no sales: " + sales.getText(), sales.getText().toString().matches(".*\\d.*"));
        // Exactly 6 app tiles are expected.
        assertEquals(6, items(root, R.id.rv_apps));
        // the notices' "view all" and the store switch lie in the page's scroll
        assertTrue(StartSupport.shown(root.findViewById(R.id.tv_notice_more)) && StartSupport.shown(root.findViewById(R.id.img_top)));
        // Clears earlier starts so started reads only the one from the touch.
        shadowOf(main).clearNextStartedActivities();
        StartSupport.touch(root.findViewById(R.id.tv_notice_more));
        assertEquals(com.vellalor.league.ui.activity.NoticeListActivity.class.getName(), started(main));
    }

    /**
     * The mall tab lists hot categories and goods, and a goods row's cart button adds to the
     * server's cart.
     */
    @Test
    public void mallTabShowsCategoriesAndGoodsAndAddsToCart() throws Exception {
        StartSupport.logIn();
        JsonObject db = stubserver.StubServer.start().data();
        // A deep copy keeps the cart lines unchanged by the add, so the finally block can put them
        // back.
        JsonArray saved = db.getAsJsonArray("cartLines").deepCopy();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(1);
            View root = main.getWindow().getDecorView();
            // Waits for goods and for the category list to exist and be visible. The category view
            // is looked up by id, so it is null until the tab builds it.
            StartSupport.runUntil(() -> items(root, R.id.rv_goods) > 0 && main.findViewById(R.id.cgl_category) != null
                    && main.findViewById(R.id.cgl_category).getVisibility() == View.VISIBLE, 8000);
            RecyclerView categories = main.findViewById(R.id.cgl_category);
            // the hot categories and the trailing "all" entry
            assertTrue("no hot categories", categories.getVisibility() == View.VISIBLE && categories.getAdapter().getItemCount() > 1);
            RecyclerView goods = main.findViewById(R.id.rv_goods);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) goods.getAdapter();
            // The first data item, taken before scrolling, is the goods whose cart count is
            // checked.
            com.vellalor.league.bean.good.GoodItemV3 first = (com.vellalor.league.bean.good.GoodItemV3) adapter.getData().get(0);
            // the header above the goods, before the list scrolls a (full-height) goods row up
            assertOnScreen(main, R.id.rv_goods, R.id.banner, R.id.ll_search);
            // asked again while waiting, as a user scrolls again: one asked before the list settles may not hold
            StartSupport.runUntil(() -> {
                // The first data item's adapter position is the header count, because
                // BaseQuickAdapter puts header rows first. With one header, data item 0 is at
                // position 1.
                goods.scrollToPosition(adapter.getHeaderLayoutCount());
                return goods.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()) != null;
            }, 3000);
            // Fetched again after the wait, because the holder found inside the lambda is not
            // kept.
            RecyclerView.ViewHolder row = goods.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
            assertNotNull("the first goods row is not laid out", row);
            // Takes the goods' current total, so the check works when the cart already held it.
            int before = inCart(db, first.getGoodsno());
            row.itemView.findViewById(R.id.iv_cart).performClick();
            // The add reaches the server asynchronously, so the test polls the server's cart until
            // the quantity grows.
            StartSupport.runUntil(() -> inCart(db, first.getGoodsno()) > before, 8000);
            assertTrue("the + did not reach the cart", inCart(db, first.getGoodsno()) > before);
        } finally {
            // Puts the saved cart lines back even if the test failed.
            db.add("cartLines", saved);
        }
    }

    /**
     * The finance tab shows the balances and its flow row opens FinanceFlowActivity.
     */
    @Test
    public void financeTabShowsBalanceAndOpensTheBillFlow() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(2);
        // The balance view is looked up anew on each poll, since it exists only once tab 2 is
        // built, and counts as loaded when it holds a digit.
        StartSupport.runUntil(() -> main.findViewById(R.id.tv_total_balance) != null
                && ((TextView) main.findViewById(R.id.tv_total_balance)).getText().toString().matches(".*\\d.*"), 8000);
        TextView balance = main.findViewById(R.id.tv_total_balance);
        assertTrue(balance.getText().toString().matches(".*\\d.*"));
        assertOnScreen(main, R.id.tv_total_balance, R.id.tv_cash_amount, R.id.tv_available_balance, R.id.tv_wallet_balance, R.id.siv_claim);
        // The close button appears later than the balances, so it is waited for on its own.
        StartSupport.runUntil(() -> main.findViewById(R.id.iv_close).isShown(), 8000);
        assertOnScreen(main, R.id.iv_close);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.cl_flow).performClick();
        assertEquals(com.vellalor.league.ui.activity.FinanceFlowActivity.class.getName(), started(main));
    }

    /**
     * The me tab shows the service phone and user name, lays out the order counts, and opens
     * settings and the orders page.
     */
    @Test
    public void meTabShowsServicePhoneAndOpensSettingsAndOrders() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(3);
        // The service phone counts as loaded once its text is not empty.
        StartSupport.runUntil(() -> main.findViewById(R.id.tv_service_tel) != null
                && ((TextView) main.findViewById(R.id.tv_service_tel)).getText().length() > 0, 8000);
        // the service phone of the current store
        assertTrue(((TextView) main.findViewById(R.id.tv_service_tel)).getText().toString().matches("400-800-\\d{4}"));
        assertOnScreen(main, R.id.tv_name, R.id.tv_service_tel, R.id.tv_setting, R.id.tv_bank, R.id.wit_submit, R.id.ll_about);
        // the user's name in its own text, the order entries keep theirs
        assertEquals(com.vellalor.league.utils.StoreUtils.getLoginUser().getName(), ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // The receipt cell keeps its own caption in its inner tv_name, apart from the page's
        // tv_name holding the user's name.
        assertEquals("待收货", ((TextView) main.findViewById(R.id.wit_receipt).findViewById(R.id.tv_name)).getText().toString());
        // the order cells side by side, each count above its caption: 待收货 the shipped orders
        TextView shipped = main.findViewById(R.id.wit_receipt).findViewById(R.id.tv_num);
        // Waits for the count to be shown and lets the page settle, so a late server answer does
        // not overwrite the counts set below.
        StartSupport.runUntil(shipped::isShown, 8000);
        StartSupport.settle();
        // Fixed counts of 3 shipped and 2 in warehouse are handed straight to the fragment tagged
        // 我的, so the check does not depend on server data.
        com.vellalor.league.bean.mall.OrderStatistic orders = new com.vellalor.league.bean.mall.OrderStatistic();
        orders.setShippedNum(3);
        orders.setInWarehouseNum(2);
        ((com.vellalor.league.ui.fragment.MineFragment) main.getSupportFragmentManager().findFragmentByTag("我的")).showOrderStatistic(orders);
        StartSupport.settle();
        // shippedNum 3 shows in the receipt cell and inWarehouseNum 2 in the deliver cell.
        assertEquals("3", shipped.getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.wit_deliver).findViewById(R.id.tv_num)).getText().toString());
        // The shipped count lies over its caption, and the deliver cell lies beside the receipt
        // cell.
        assertTrue(ReportJobsTest.over(shipped, main.findViewById(R.id.wit_receipt).findViewById(R.id.tv_name))
                && WalletJobsTest.beside(main.findViewById(R.id.wit_deliver), main.findViewById(R.id.wit_receipt)));
        // the version lies in the about row, beside its word
        assertTrue(WalletJobsTest.beside(((android.view.ViewGroup) main.findViewById(R.id.ll_about)).getChildAt(0), main.findViewById(R.id.tv_version)));
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_setting).performClick();
        assertEquals(com.vellalor.league.ui.activity.SettingActivity.class.getName(), started(main));
        // The orders entry starts a page whose path extra holds the myOrder route with an
        // activeTab parameter.
        main.findViewById(R.id.wit_submit).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("path").contains("#/myOrder?activeTab="));
    }

    /**
     * The app search asks for a keyword when the field is empty, and finds apps for a keyword.
     */
    @Test
    public void appSearchFindsAppsAndChecksTheEmptyKeyword() throws Exception {
        StartSupport.logIn();
        com.vellalor.league.ui.activity.SearchAppActivity page = Robolectric.buildActivity(com.vellalor.league.ui.activity.SearchAppActivity.class).setup().get();
        assertOnScreen(page, R.id.tv_search, R.id.iv_back);
        // Searching with the field still empty shows the keyword prompt toast and runs no search.
        StartSupport.touch(page.findViewById(R.id.tv_search));
        assertEquals("请输入搜索关键词", toastText());
        ((TextView) page.findViewById(R.id.et_search)).setText("销售");
        StartSupport.touch(page.findViewById(R.id.tv_search));
        View root = page.getWindow().getDecorView();
        // Results load asynchronously, so the test waits for rows in the result list.
        StartSupport.runUntil(() -> items(root, R.id.recyclerview) > 0, 8000);
        assertTrue("no apps found", items(root, R.id.recyclerview) > 0);
    }

    /** ToastUtils shows its text in its own toast view. */
    private static String toastText() {
        // Null when no toast has been shown. Otherwise the text is read from the toast view's
        // tv_toast.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The quantity of the goods in the server's carts. */
    private static int inCart(JsonObject db, String goodsNo) {
        // Sums fixNumber over every cart line whose goodsNo matches. Lines of 2 and 1 for the same
        // goods give 3, and no match gives 0.
        JsonArray cart = db.getAsJsonArray("cartLines");
        int n = 0;
        for (int i = 0; i < cart.size(); i++) {
            JsonObject l = cart.get(i).getAsJsonObject();
            n += goodsNo.equals(l.get("goodsNo").getAsString()) ? l.get("fixNumber").getAsInt() : 0;
        }
        return n;
    }
}
