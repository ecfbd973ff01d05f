/*
 * Robolectric tests that log in and then drive the goods and mall screens: the main tab's category
 * grid, the category tree, goods search with its filter popup, detail pages, the sales ranking and
 * its trend, and the near-expiry, non-moving and loss/overflow lists. They check what each screen
 * lists and draws, and which Intent it starts. The static helpers do the shared work. bound reads
 * a view from a screen's data binding by reflection, adapter and items count a BaseQuickAdapter's
 * data, and click fires an adapter's item listener and returns the Intent it started. open checks
 * an Intent's target class before building that screen, and popups are found newest first among
 * the dialogs ShadowDialog has recorded. Each test calls StartSupport.logIn first, and waits with
 * StartSupport.runUntil for data that loads asynchronously before it asserts anything.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.bean.good.GoodCategory;
import com.alibaba.fastjson.JSON;
import com.vellalor.league.bean.EffectiveGoodsBean;
import com.vellalor.league.bean.FixedGoodsBean;
import com.vellalor.league.bean.good.GoodItemBean;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.ui.activity.AnalyseActivity;
import com.vellalor.league.ui.activity.EffectiveGoodsDetail;
import com.vellalor.league.ui.activity.FixedGoodsDetail;
import com.vellalor.league.ui.activity.SearchGoodDetailActivity;
import com.vellalor.league.ui.fragment.GoodsFragment;
import com.vellalor.league.ui.activity.CausticExcessiveActivity;
import com.vellalor.league.ui.activity.EffectiveGoodsActivity;
import com.vellalor.league.ui.activity.FixedGoodsActivity;
import com.vellalor.league.ui.activity.GoodCategoryActivity;
import com.vellalor.league.ui.activity.GoodDetailActivity;
import com.vellalor.league.ui.activity.GoodMoreActivity;
import com.vellalor.league.ui.activity.GoodsActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.activity.SearchInputActivity;
import com.vellalor.league.utils.RouteNavigator;
import com.vellalor.league.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.CacheManager;

/** Jobs of goods and mall, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /** A view of the screen's data binding, by its field name. */
    @SuppressWarnings("unchecked")
    static <T> T bound(Activity a, String name) throws Exception {
        // The field is looked up on BaseLeagueActivity, not on the runtime class, so the screen
        // must extend it; otherwise getDeclaredField throws NoSuchFieldException and the test
        // fails through the throws clause.
        java.lang.reflect.Field f = BaseLeagueActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        Object b = f.get(a);
        // getField finds only public fields of the binding's runtime class. Because the cast is
        // unchecked, a wrong T fails with ClassCastException where the caller assigns the result,
        // not here.
        return (T) b.getClass().getField(name).get(b);
    }

    static BaseQuickAdapter<?, ?> adapter(View v) {
        // Gives null for any view that is not a RecyclerView, or whose adapter is not a
        // BaseQuickAdapter, so items can treat such views as holding nothing.
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                ? (BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter() : null;
    }

    /**
     * Counts the adapter's data entries, not the rows drawn: a list holding 10 entries with 3 rows
     * on screen gives 10, and a view with no BaseQuickAdapter gives 0.
     */
    static int items(View v) {
        BaseQuickAdapter<?, ?> ad = adapter(v);
        return ad == null ? 0 : ad.getData().size();
    }

    /** Lays the list out on a phone-sized screen, so that its rows exist as views. */
    static RecyclerView layOut(RecyclerView list) {
        // EXACTLY specs fix the list at 1080 by 1920 pixels whatever its layout params say, so the
        // layout manager creates views for every row that fits in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Idling the main looper runs the work that layout posts, so the row views are children by
        // the time the caller reads getChildAt.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Calls the adapter's item click listener directly, without touching a row view, and returns
     * the Intent the click started, or null if it started none. The list must carry a
     * BaseQuickAdapter with a click listener set; otherwise this throws NullPointerException.
     */
    static Intent click(Activity from, View list, int position) {
        BaseQuickAdapter<?, ?> ad = adapter(list);
        // Clearing first ensures the returned Intent comes from this click and not from an earlier
        // start on the same activity.
        shadowOf(from).clearNextStartedActivities();
        ad.getOnItemClickListener().onItemClick(ad, list, position);
        return shadowOf(from).getNextStartedActivity();
    }


    /** Every text the view tree shows. */
    static String texts(View v) {
        // A TextView ends the recursion and adds its text plus "|", so two views showing A and B
        // give "A|B|". EditTexts and Buttons count because they are TextViews. Visibility is not
        // checked here.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /**
     * Depth-first, in child order, it returns the first TextView whose whole text equals text, or
     * null. contentEquals compares characters, so styled text matches its plain string.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The entry showing the text in the newest open popup that has it (the stand-in shows popups as dialogs). */
    static View inPopup(String text) {
        // getShownDialogs keeps every dialog that has been shown. Walking from the end checks the
        // newest first, and isShowing skips dismissed dialogs, so a closed earlier popup with the
        // same text is never matched.
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Searches the same way as inPopup but by view id, and fails the test with an AssertionError
     * instead of returning null.
     */
    static View byIdInPopup(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no such view in an open popup");
    }

    static void tapInPopup(String text) throws InterruptedException {
        // Waits until the entry appears, because the popup may open only after a request answers.
        StartSupport.runUntil(() -> inPopup(text) != null, 8000);
        View v = inPopup(text);
        assertNotNull("no " + text + " in the popup", v);
        // The text usually sits in a child TextView while the listener is on its row, so the loop
        // climbs to the nearest ancestor with a click listener. If no ancestor has one, it stops
        // at the first view whose parent is not a View and clicks that view.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posts, such as dismissing the popup and starting a reload.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Starts what a native app route (RouteNavigator jumpType 0) opens, from the main screen. */
    static Intent route(String code) {
        // Each call builds a fresh main screen. RouteNavigator starts the route from it with
        // jumpType 0 and the given code, and the Intent it started is returned, or null if the
        // route opened nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouteBean bean = new RouteBean();
        bean.setJumpType(0);
        bean.setCode(code);
        shadowOf(main).clearNextStartedActivities();
        RouteNavigator.INSTANCE.navigate(bean, main, "");
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checking the target first makes a route that opens the wrong screen fail with both class
        // names shown. setup then runs the activity through create, start and resume.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /** The list draws its first row, and the row's texts show with a size in the window. */
    static void assertRowShown(RecyclerView list) throws InterruptedException {
        // Waits for at least one row view to exist before firstRowShown inspects that row.
        StartSupport.runUntil(() -> list.getChildCount() > 0, 8000);
        assertTrue("the list draws no row with its texts", StartSupport.firstRowShown(list));
    }

    /** Whether the search lists the good, its row showing its price when scrolled to. */
    static boolean listsGood(Activity a, String name) throws Exception {
        // Looks the good up by name in the adapter's data and checks the price in the row at that
        // same index. It gives false when the name is not listed. Every entry is cast to
        // GoodItemBean.
        RecyclerView list = bound(a, "rvGood");
        java.util.List<?> data = adapter(list).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((GoodItemBean) data.get(i)).getGoodsname())) {
                return StartSupport.shown(CartJobsTest.inRow(list, i, R.id.tv_price));
            }
        }
        return false;
    }

    /**
     * Wraps reflection failures in an AssertionError so that callers, including the runUntil
     * conditions, need not handle checked exceptions.
     */
    static int listed(Activity a, String field) {
        try {
            return items(bound(a, field));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void mallMoreOpensCategoryTreeAndACategoryOpensSearch() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(1);
        StartSupport.runUntil(() -> items(main.findViewById(R.id.cgl_category)) > 1, 8000);
        View grid = main.findViewById(R.id.cgl_category);
        // the store switcher at the top beside the search, above the banner; a hot category shows its word
        View store = main.findViewById(R.id.tv_store), field = main.findViewById(R.id.ll_search);
        // beside and before compare the positions of the two views on screen.
        assertTrue(WalletJobsTest.beside(store, field) && ReportJobsTest.before(store, main.findViewById(R.id.banner)));
        TextView word = ((RecyclerView) grid).getChildAt(0).findViewById(R.id.tv_title);
        assertTrue(StartSupport.shown(word) && word.getText().length() > 0);
        // The grid's last entry opens the full category tree. items(grid) - 1 is its position, so
        // with 8 entries the click goes to position 7.
        GoodCategoryActivity cat = open(GoodCategoryActivity.class, click(main, grid, items(grid) - 1));
        StartSupport.runUntil(() -> listed(cat, "rvCategory") > 0, 8000);
        // The big-category column holds 5 entries in the server's data.
        assertEquals(5, listed(cat, "rvBigCategory"));
        assertRowShown(bound(cat, "rvCategory"));
        RecyclerView rows = layOut(bound(cat, "rvCategory"));
        // Each category row holds its own nested grid of subcategories. Clicking position 0 in the
        // first row's grid starts a search carrying that category as the "cate" extra, whose code
        // is expected to be C01.
        Intent search = click(cat, rows.getChildAt(0).findViewById(R.id.cgl_category), 0);
        assertEquals(SearchGoodActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("C01", ((GoodCategory) search.getParcelableExtra("cate")).getCode());
        // a level-2 category searches under its parent: the goods of 感冒用药 > 解热镇痛
        SearchGoodActivity goods = open(SearchGoodActivity.class, search);
        StartSupport.runUntil(() -> listed(goods, "rvGood") > 0, 8000);
        // Three goods fall under that category in the server's data.
        assertEquals(3, listed(goods, "rvGood"));
        assertTrue(listsGood(goods, "布洛芬缓释胶囊"));
    }

    @Test
    public void goodsSearchShowsHotWordsFindsByKeywordKeepsHistoryAndOpensDetail() throws Exception {
        StartSupport.logIn();
        SearchGoodActivity search = open(SearchGoodActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SearchGoodActivity.class).putExtra("manageStore", StoreUtils.getManageStore()));
        StartSupport.runUntil(() -> listed(search, "rvHotSearch") > 0, 8000);
        // Four hot words come back. Position 1 is the word the next step searches by.
        assertEquals(4, listed(search, "rvHotSearch"));
        // the hot word 维生素 searches by its own filter
        click(search, bound(search, "rvHotSearch"), 1);
        StartSupport.runUntil(() -> listed(search, "rvGood") == 2, 8000);
        assertEquals(2, listed(search, "rvGood"));
        assertTrue(listsGood(search, "B族维生素"));
        // The search for the hot word has a refresh still open, and it would ignore the keyword
        // search below until that refresh closes.
        refreshClosed(search, R.id.refresh_layout);
        EditText field = bound(search, "etSearch");
        field.setText("感冒灵");
        // Runs the field's editor action as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartSupport.runUntil(() -> listed(search, "rvGood") == 1, 8000);
        assertEquals(1, listed(search, "rvGood"));
        // The typed keyword becomes the newest entry in the user's cached search history.
        assertEquals("感冒灵", CacheManager.getUser().getSearchHistory().get(0).getKeyWord());
        Intent detail = click(search, bound(search, "rvGood"), 0);
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G0001", detail.getStringExtra("goodNo"));
        // the detail opens with the good's store and shows the good
        GoodDetailActivity good = open(GoodDetailActivity.class, detail);
        // A loaded batch list shows that the detail request has answered before the screen's texts
        // are read.
        StartSupport.runUntil(() -> listed(good, "rvBatch") > 0, 8000);
        assertTrue(!good.isFinishing());
        assertTrue(texts(good.getWindow().getDecorView()).contains("999感冒灵颗粒"));
    }

    @Test
    public void goodsSearchCategoryFilterPopupListsTheCategoryTree() throws Exception {
        StartSupport.logIn();
        SearchGoodActivity search = open(SearchGoodActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SearchGoodActivity.class).putExtra("manageStore", StoreUtils.getManageStore()));
        // a search shows the goods with their filter on top; the popup opens below it
        ((EditText) bound(search, "etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartSupport.runUntil(() -> listed(search, "rvGood") > 0, 8000);
        refreshClosed(search, R.id.refresh_layout);
        // The filter's first child is the category entry. Touching it opens the popup, and settle
        // lets the popup finish appearing.
        StartSupport.touch(((android.view.ViewGroup) bound(search, "goodFilter")).getChildAt(0));
        StartSupport.settle();
        assertTrue(StartSupport.shown(byIdInPopup(R.id.tv_reset)) && StartSupport.shown(byIdInPopup(R.id.tv_ok)));
        // the category tree is in the popup's three lists: 医疗器械, then 家用器械 and 体温计 after each "全部"
        assertEquals(5, items(byIdInPopup(R.id.recyclerView)));
        click(search, byIdInPopup(R.id.recyclerView), 1);
        click(search, byIdInPopup(R.id.recyclerView2), 1);
        click(search, byIdInPopup(R.id.recyclerView3), 1);
        assertRowShown((RecyclerView) byIdInPopup(R.id.recyclerView3));
        StartSupport.touch(byIdInPopup(R.id.tv_ok));
        // After tv_ok the filter widget holds the chosen third-level category, which is read back
        // from it.
        assertEquals("体温计", ((com.vellalor.league.ui.view.WidgetGoodFilter) bound(search, "goodFilter")).getCategory3().getName());
    }

    @Test
    public void searchInputReturnsTheTypedKeywordAndShowsHotWords() throws Exception {
        StartSupport.logIn();
        // The test expects MainActivity to start the class named in "action.jump.cls", and open
        // then checks that it did.
        Intent jump = new Intent().putExtra("action.jump.cls", SearchInputActivity.class.getName())
                .putExtra("storeNo", StoreUtils.getManageStore().getLongStoreNo());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, jump).setup().get();
        SearchInputActivity input = open(SearchInputActivity.class, shadowOf(main).getNextStartedActivity());
        StartSupport.runUntil(() -> listed(input, "hotSearchList") > 0, 8000);
        assertEquals(4, listed(input, "hotSearchList"));
        EditText field = bound(input, "searchInput");
        field.setText("维生素");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Checked with no wait: the search action is expected to finish the screen with RESULT_OK
        // straight away.
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // earlier steps may have left words in the history; the newest comes first
        StartSupport.runUntil(() -> !CacheManager.getUser().getSearchHistory().isEmpty()
                && "维生素".equals(CacheManager.getUser().getSearchHistory().get(0).getKeyWord()), 8000);
        assertEquals("维生素", CacheManager.getUser().getSearchHistory().get(0).getKeyWord());
    }

    /** The caption shows its word on screen, and its row the value beside it. */
    static void assertCaptioned(Activity a, int caption, String word, String value) {
        // Scrolls the caption into view, then searches only the caption's own parent for the
        // value, so the value must sit in the same row. The check v != c stops a caption whose
        // text equals its value from matching itself.
        TextView c = a.findViewById(caption);
        c.requestRectangleOnScreen(new android.graphics.Rect(0, 0, c.getWidth(), c.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View v = withText((View) c.getParent(), value);
        assertEquals(word, c.getText().toString());
        assertTrue(word + " " + value, StartSupport.shown(c) && v != null && v != c && StartSupport.shown(v));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void goodDetailShowsTheGoodAndItsBatches() throws Exception {
        StartSupport.logIn();
        // a good on promotion, so that the screen shows its promotion block
        com.google.gson.JsonObject good = stubserver.StubServer.start().data().getAsJsonArray("goods").get(0).getAsJsonObject();
        com.google.gson.JsonObject promotion = new com.google.gson.JsonObject();
        promotion.addProperty("activityTypeDesc", "特价");
        good.add("promotionVO", promotion);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodDetailActivity.class)
                .putExtra("storeNo", StoreUtils.getManageStore().getLongStoreNo()).putExtra("goodNo", "G0001");
        GoodDetailActivity detail;
        try {
            detail = open(GoodDetailActivity.class, intent);
            StartSupport.runUntil(() -> listed(detail, "rvBatch") > 0, 8000);
        } finally {
            good.remove("promotionVO");
        }
        assertEquals(1, listed(detail, "rvBatch"));
        // the batch row shows its expiry date under 有效期至, and the promotion its mark
        RecyclerView batches = bound(detail, "rvBatch");
        TextView date = (TextView) CartJobsTest.inRow(batches, 1, R.id.tv_date);
        String invDate = ((com.vellalor.league.bean.good.GoodBatch) adapter(batches).getData().get(0)).getInvDate();
        // The non-empty check keeps an empty date from matching an empty text view.
        assertTrue(invDate, !invDate.isEmpty() && invDate.equals(date.getText().toString()) && StartSupport.shown(date));
        assertTrue("no promotion mark", StartSupport.shown(bound(detail, "ivPromotion")));
        com.github.mikephil.charting.charts.Chart<?> chart = bound(detail, "barChartAmount");
        // The chart's data stays null until the sales request answers and fills it.
        StartSupport.runUntil(() -> chart.getData() != null, 8000);
        assertTrue("no monthly sales", chart.getData().getEntryCount() > 0);
        // the facts beside their captions, in the page's scroll
        assertCaptioned(detail, R.id.tv_03, "门店库存", "4");
        assertCaptioned(detail, R.id.tv_good_warehouse_repertory_title, "仓库库存", "充足");
        assertCaptioned(detail, R.id.tv_09, "近18天销量", "274");
        assertCaptioned(detail, R.id.tv_good_basic_unit_title, "基本单位", "盒");
        assertCaptioned(detail, R.id.tv_good_product_area_title, "产地", "中国");
        assertCaptioned(detail, R.id.tv_05, "厂家", "华润三九");
        assertTrue(StartSupport.shown(detail.findViewById(R.id.tv_good_spec_title)) && StartSupport.shown(detail.findViewById(R.id.tv_good_main_recommend_title)));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void inventoryGoodDetailsShowTheGoodTheyAreHanded() throws Exception {
        StartSupport.logIn();
        // The first good's JSON is read once and parsed into three bean types, so each detail
        // screen gets the same good, G0001.
        String good = stubserver.StubServer.start().data().getAsJsonArray("goods").get(0).toString();
        Intent jump = new Intent().putExtra("action.jump.cls", SearchGoodDetailActivity.class.getName()).putExtra("type", 1)
                .putExtra("goodItem", JSON.parseObject(good, GoodItemBean.class)).putExtra("manageStore", StoreUtils.getManageStore());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, jump).setup().get();
        SearchGoodDetailActivity detail = open(SearchGoodDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(texts(detail.getWindow().getDecorView()), texts(detail.getWindow().getDecorView()).contains("近效期商品详情"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("G0001"));
        assertCaptioned(detail, R.id.tv_good_store_repertory_title, "门店库存", "4");
        // The expected date comes from the bean's own getProddateText, so the test follows
        // whatever format the bean produces.
        assertCaptioned(detail, R.id.tv_p04, "生产日期", ((GoodItemBean) detail.getIntent().getParcelableExtra("goodItem")).getProddateText());
        assertCaptioned(detail, R.id.tv_good_spec_title, "规格", "10盒/箱");

        // This screen is given the good directly in its "ListDTO" extra, so no route or list click
        // is needed to open it.
        EffectiveGoodsDetail effective = Robolectric.buildActivity(EffectiveGoodsDetail.class, new Intent()
                .putExtra("ListDTO", JSON.parseObject(good, EffectiveGoodsBean.ListDTO.class))).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(effective.getWindow().getDecorView()), texts(effective.getWindow().getDecorView()).contains("G0001"));
        assertCaptioned(effective, R.id.tv_good_code_title, "商品编码", "G0001");
        assertCaptioned(effective, R.id.tv_p06, "有效期至", effective.getIntent().<EffectiveGoodsBean.ListDTO>getParcelableExtra("ListDTO").getInvaliddateText());
        FixedGoodsDetail fixed = Robolectric.buildActivity(FixedGoodsDetail.class, new Intent()
                .putExtra("ListDTO", JSON.parseObject(good, FixedGoodsBean.ListDTO.class))).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(fixed.getWindow().getDecorView()), texts(fixed.getWindow().getDecorView()).contains("G0001"));
        assertCaptioned(fixed, R.id.tv_good_product_area_title, "产地", "中国");
        assertCaptioned(fixed, R.id.tv_good_warehouse_repertory_title, "仓库库存", "353");
    }

    @Test
    public void goodsSalesRouteRanksByTheChosenSort() throws Exception {
        StartSupport.logIn();
        // The goods_sales route code opens the sales ranking.
        GoodsActivity goods = open(GoodsActivity.class, route("goods_sales"));
        StartSupport.runUntil(() -> listed(goods, "recyclerView") > 0, 8000);
        assertTrue("no sales ranking", listed(goods, "recyclerView") > 0);
        // the sort control shows the sort it starts with
        TextView sort = goods.findViewById(R.id.tv02);
        // The ranking starts on entry 2 of good_sort_types.
        assertTrue(StartSupport.shown(sort) && sort.getText().toString().equals(goods.getResources().getStringArray(R.array.good_sort_types)[2]));
        // each row draws its figure as a bar, not as a spinner
        assertTrue(!((android.widget.ProgressBar) layOut(bound(goods, "recyclerView")).getChildAt(0).findViewById(R.id.pb_progressbar)).isIndeterminate());
        StartSupport.touch(sort);
        // Entry 1 of good_sort_types is the sort chosen in the popup.
        String amount = goods.getResources().getStringArray(R.array.good_sort_types)[1];
        tapInPopup(amount);
        StartSupport.settle();
        assertEquals(amount, ((TextView) goods.findViewById(R.id.tv02)).getText().toString());
        java.util.List<?> rows = adapter(bound(goods, "recyclerView")).getData();
        // Compares only the first and last rows, so the check holds for a list sorted high to low
        // by amount.
        assertTrue(((ProductStatBean.ResultBean) rows.get(0)).getAmount() >= ((ProductStatBean.ResultBean) rows.get(rows.size() - 1)).getAmount());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void allGoodsSearchFindsByKeywordAndOpensDetail() throws Exception {
        StartSupport.logIn();
        GoodsActivity goods = open(GoodsActivity.class, route("goods_sales"));
        StartSupport.runUntil(() -> listed(goods, "recyclerView") > 0, 8000);
        shadowOf(goods).clearNextStartedActivities();
        // withText finds the TextView showing "全部商品", and the click goes to that view itself.
        withText(goods.getWindow().getDecorView(), "全部商品").performClick();
        GoodMoreActivity more = open(GoodMoreActivity.class, shadowOf(goods).getNextStartedActivity());
        StartSupport.runUntil(() -> listed(more, "recyclerView") > 0, 8000);
        assertRowShown(bound(more, "recyclerView"));
        // the row's figures beside their captions
        TextView sales = (TextView) CartJobsTest.inRow(bound(more, "recyclerView"), 0, R.id.tv_good_sale_title);
        assertEquals("销售额", sales.getText().toString());
        assertTrue(StartSupport.shown(sales) && StartSupport.shown(CartJobsTest.inRow(bound(more, "recyclerView"), 0, R.id.tv_good_profit_title)));
        assertTrue(StartSupport.shown(bound(more, "sortTypeView")) && StartSupport.shown(bound(more, "searchView")));
        // the search bar: field and action side by side; the sort, then the range start before end
        assertTrue(WalletJobsTest.beside(bound(more, "etSearch"), bound(more, "searchView")));
        // The chained checks give the order sort, range start, range end from left to right.
        assertTrue(WalletJobsTest.beside(bound(more, "sortTypeView"), bound(more, "tvDate1"))
                && WalletJobsTest.beside(bound(more, "tvDate1"), bound(more, "tvDate2")));
        EditText field = bound(more, "etSearch");
        field.setText("感冒灵");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartSupport.runUntil(() -> listed(more, "recyclerView") == 1, 8000);
        assertEquals(1, listed(more, "recyclerView"));
        Intent detail = click(more, bound(more, "recyclerView"), 0);
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G0001", detail.getStringExtra("goodNo"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRankedGoodOpensItsTrendByDayAndMonth() throws Exception {
        StartSupport.logIn();
        GoodsActivity goods = open(GoodsActivity.class, route("goods_sales"));
        StartSupport.runUntil(() -> listed(goods, "recyclerView") > 0, 8000);
        RecyclerView rows = layOut(bound(goods, "recyclerView"));
        shadowOf(goods).clearNextStartedActivities();
        // Unlike click, this clicks the row view itself, so the row's own listener starts the
        // trend screen.
        rows.getChildAt(0).performClick();
        AnalyseActivity trend = open(AnalyseActivity.class, shadowOf(goods).getNextStartedActivity());
        com.github.mikephil.charting.charts.Chart<?> chart = bound(trend, "amountChart");
        StartSupport.runUntil(() -> chart.getData() != null, 8000);
        assertTrue("no monthly trend", chart.getData().getEntryCount() > 0);
        // the axis labels keep inside the chart: nothing is drawn in its first column of pixels
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(drawn));
        for (int y = 0; y < drawn.getHeight(); y++) {
            // Every pixel in column 0 must match the top pixel, so any drawing that reaches the
            // left edge fails the test.
            assertEquals("a label is cut at the edge", drawn.getPixel(0, 0), drawn.getPixel(0, y));
        }
        HomeJobsTest.assertOnScreen(trend, R.id.tv_day, R.id.tv_month, R.id.tv_time);
        StartSupport.touch(bound(trend, "tvDay"));
        StartSupport.settle();
        // After the day tab, the date shown ends in "日".
        assertTrue(((TextView) bound(trend, "tvDate")).getText().toString().endsWith("日"));
    }

    /** Waits until the page's pull-to-refresh has closed again; until then it takes no new refresh. */
    static void refreshClosed(Activity page, int id) throws InterruptedException {
        com.scwang.smart.refresh.layout.api.RefreshLayout layout = page.findViewById(id);
        // Any state other than None means a refresh is still running or closing.
        StartSupport.runUntil(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 8000);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void nearExpiryRouteListsGoodsAndFiltersByCategoryPopup() throws Exception {
        StartSupport.logIn();
        EffectiveGoodsActivity page = open(EffectiveGoodsActivity.class, route("app-inventory"));
        StartSupport.runUntil(() -> listed(page, "recyclerView") > 0, 8000);
        int all = listed(page, "recyclerView");
        assertTrue("no near-expiry goods", all > 0);
        assertRowShown(bound(page, "recyclerView"));
        refreshClosed(page, R.id.refresh_layout);
        ((View) bound(page, "tvDiy")).performClick();
        tapInPopup("30天");
        tapInPopup("家用器械");
        HomeJobsTest.assertOnScreen(page, R.id.tv_diy);
        assertTrue(StartSupport.shown(byIdInPopup(R.id.rb_reset)) && StartSupport.shown(byIdInPopup(R.id.rb_sure)));
        byIdInPopup(R.id.rb_sure).performClick();
        // With both filters applied, exactly one good is left.
        StartSupport.runUntil(() -> listed(page, "recyclerView") == 1, 8000);
        assertTrue(((View) bound(page, "tvDiy")).isSelected());
        assertEquals(1, listed(page, "recyclerView"));
        Intent detail = click(page, bound(page, "recyclerView"), 0);
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void nonMovingRouteListsGoodsAndSortsByStock() throws Exception {
        StartSupport.logIn();
        FixedGoodsActivity page = open(FixedGoodsActivity.class, route("app-immovable"));
        StartSupport.runUntil(() -> listed(page, "recyclerView") > 0, 8000);
        assertTrue("no non-moving goods", listed(page, "recyclerView") > 0);
        assertRowShown(bound(page, "recyclerView"));
        // no empty filter line above the list: this screen has no filter
        assertEquals(View.GONE, page.findViewById(R.id.tv_diy).getVisibility());
        Intent detail = click(page, bound(page, "recyclerView"), 0);
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void lossOverflowRouteListsRecordsAndFiltersByType() throws Exception {
        StartSupport.logIn();
        CausticExcessiveActivity page = open(CausticExcessiveActivity.class, route("app-loss-overflow"));
        StartSupport.runUntil(() -> listed(page, "recyclerView") > 0, 8000);
        int all = listed(page, "recyclerView");
        assertTrue("no loss/overflow records", all > 0);
        refreshClosed(page, R.id.refresh_layout);
        HomeJobsTest.assertOnScreen(page, R.id.tv02, R.id.tv_time1, R.id.tv_time2);
        StartSupport.touch(page.findViewById(R.id.tv02));
        // the type list opens below the filter, its last entry (报溢) on screen
        String overflow = page.getResources().getStringArray(R.array.loss_flow_filter_types)[2];
        StartSupport.runUntil(() -> inPopup(overflow) != null, 8000);
        assertTrue(StartSupport.shown(inPopup(overflow)));
        StartSupport.touch(inPopup(overflow));
        // Waits for fewer records than before the filter. The assertion then also requires at
        // least one record to remain.
        StartSupport.runUntil(() -> listed(page, "recyclerView") < all, 8000);
        assertTrue(listed(page, "recyclerView") > 0 && listed(page, "recyclerView") < all);
    }

    @Test
    public void legacyGoodsHubIconsOpenTheirScreens() throws Exception {
        StartSupport.logIn();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A plain FragmentActivity hosts the fragment alone. commitNow adds it at once, so its
        // icons exist before they are looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoodsFragment()).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The two arrays run in parallel: icon i is expected to open screen i.
        Class<?>[] opens = {SearchGoodActivity.class, EffectiveGoodsActivity.class, FixedGoodsActivity.class, CausticExcessiveActivity.class};
        int[] icons = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04};
        for (int i = 0; i < icons.length; i++) {
            assertTrue(StartSupport.shown(host.findViewById(icons[i])));
            StartSupport.touch(host.findViewById(icons[i]));
            // getNextStartedActivity takes the Intent out of the queue, so each pass sees only the
            // Intent its own touch started.
            assertEquals(opens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
