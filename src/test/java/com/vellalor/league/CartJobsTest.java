/*
 * Robolectric tests of the classic cart, the new cart of a gray store and adding from goods
 * search. They check the screens as well as the JSON that stubserver.StubServer holds. The
 * server's data object is live and shared: helpers look up cart lines, add them and restore them
 * in its "cartLines" and "orders" arrays. keepingCarts takes copies of both arrays before a job
 * and restores them afterwards, so lines a test adds or submits do not reach later tests. Row
 * helpers scroll the list and idle the main looper before reading a view holder. A child tap can
 * also go straight to the adapter's child-click listener, with a bare view carrying the wanted id.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvonix.lib_widget.floatview.FloatingView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.activity.ShoppingCart2Activity;
import com.vellalor.league.ui.activity.ShoppingCartActivity;
import com.vellalor.league.ui.activity.ShoppingCartSearchActivity;
import com.vellalor.league.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs of the carts, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Each call goes through StubServer.start() and returns its data object; a checked exception
     * is wrapped so lambdas and polling predicates can call this.
     */
    static JsonObject data() {
        try {
            return stubserver.StubServer.start().data();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns -1 when no such line exists, so a wait for a value of 0 or more keeps polling
     * instead of failing on null.
     */
    static int count(String store, String goodsNo, String field) {
        JsonObject l = line(store, goodsNo);
        return l == null ? -1 : l.get(field).getAsInt();
    }

    /** Runs the job, then puts the server's carts and orders back as they were. */
    static void keepingCarts(ThrowingRunnable job) throws Exception {
        // deepCopy makes the copies independent of later edits to the server's live arrays.
        JsonArray lines = data().getAsJsonArray("cartLines").deepCopy();
        JsonArray orders = data().getAsJsonArray("orders").deepCopy();
        try {
            job.run();
        } finally {
            // In the finally block this runs even when the job throws; settling first lets
            // requests still in flight land before the restore instead of after it.
            StartSupport.settle();
            // Restores in place, into the same array objects the data object holds.
            refill(data().getAsJsonArray("cartLines"), lines);
            refill(data().getAsJsonArray("orders"), orders);
        }
    }

    static void refill(JsonArray live, JsonArray saved) {
        // Removes index 0 until the array is empty, then appends every saved element in order.
        while (live.size() > 0) {
            live.remove(0);
        }
        live.addAll(saved);
    }

    /**
     * A runnable whose body may throw checked exceptions, so job lambdas can call the throwing
     * helpers directly.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /**
     * Returns the first cart line matching both the long store number and the goods number, or
     * null when none does.
     */
    static JsonObject line(String store, String goodsNo) {
        for (JsonElement e : data().getAsJsonArray("cartLines")) {
            JsonObject l = e.getAsJsonObject();
            if (store.equals(l.get("longStoreNo").getAsString()) && goodsNo.equals(l.get("goodsNo").getAsString())) {
                return l;
            }
        }
        return null;
    }

    /**
     * Appends a line straight to the server's data, so a cart screen sees it only when it next
     * loads. The id is "T" plus the goods number, the line is checked (isChecked 1), and count is
     * its fixNumber. Type "199" is the goods cart mentioned in the new cart test.
     */
    static JsonObject addLine(String store, String goodsNo, int count) throws Exception {
        JsonObject l = new JsonObject();
        l.addProperty("id", "T" + goodsNo);
        l.addProperty("longStoreNo", store);
        l.addProperty("goodsNo", goodsNo);
        l.addProperty("type", "199");
        l.addProperty("fixNumber", count);
        l.addProperty("isChecked", 1);
        l.addProperty("activitySeriesUpdateTime", "2026-01-01 09:00:00");
        data().getAsJsonArray("cartLines").add(l);
        return l;
    }

    static BaseQuickAdapter<?, ?> adapter(View v) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter();
    }

    /** Taps the row's child view with that id (the adapter's child-click listener goes by the id). */
    static void childClick(RecyclerView list, int position, int childId) {
        // The listener receives a fresh, unattached View that has only the id set. The listener's
        // id switch is therefore exercised without any layout. Idling the main looper afterwards
        // runs the work the listener posted.
        BaseQuickAdapter<?, ?> ad = adapter(list);
        View child = new View(list.getContext());
        child.setId(childId);
        ad.getOnItemChildClickListener().onItemChildClick(ad, child, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row's child view with that id, the row scrolled into the list first. */
    static View inRow(RecyclerView list, int position, int id) {
        // Scrolls and idles before reading the holder, so the row at the position is bound.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The row's retail price (its binding's tvSale) shows, and the cart price beside it is another text. */
    static boolean retailShown(View price) throws Exception {
        // findBinding searches from the price view up to its row's binding. tvSale is read by
        // reflection as a public field, so any row binding that has one works. The method returns
        // true only when the retail view shows and starts with the sale-price word while the cart
        // price does not.
        Object row = androidx.databinding.DataBindingUtil.findBinding(price);
        TextView retail = (TextView) row.getClass().getField("tvSale").get(row);
        String word = price.getContext().getString(R.string.sale_price_m_rmb);
        return StartSupport.shown(retail) && retail.getText().toString().startsWith(word)
                && !((TextView) price).getText().toString().startsWith(word);
    }

    /**
     * Classic cart of store S1002: deletes one line, changes the other's count, then submits and
     * checks the order and the lines on the server.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void classicCartChangesQuantityWithStockCapDeletesAndCommits() throws Exception {
        StartSupport.logIn();
        String store = StoreUtils.getStoreByNo("S1002").getLongStoreNo();
        keepingCarts(() -> {
            addLine(store, "G0002", 2);
            addLine(store, "G0003", 1);
            // Order count before the submit, for the +1 check at the end.
            int orders = data().getAsJsonArray("orders").size();
            // the web page's cart link for a store that is not gray
            ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, new Intent()
                    .putExtra("storeNo", store)).setup().get();
            RecyclerView list = GoodsJobsTest.bound(cart, "recyclerView");
            // The two lines added above have to come back as exactly two rows.
            StartSupport.runUntil(() -> adapter(list).getData().size() == 2, 8000);
            assertEquals(2, adapter(list).getData().size());
            HomeJobsTest.assertOnScreen(cart, R.id.recyclerView, R.id.cb_all, R.id.ll_submit2);
            // the row shows its name, price and count in the row, the delete in its swipe menu
            assertTrue(StartSupport.shown(inRow(list, 0, R.id.tv_price)) && StartSupport.shown(inRow(list, 0, R.id.et_input)));
            // the retail price has its own line under the stocks; the cart price stays the adapter's
            assertTrue(retailShown(inRow(list, 0, R.id.tv_price)));

            // G0003 sits in row 0 or row 1, so 1 - g3 is the row of G0002.
            int g3 = ((GoodItemV3) adapter(list).getData().get(0)).getGoodsno().equals("G0003") ? 0 : 1;
            // Deleting through the child-click id has to remove the server line.
            childClick(list, g3, R.id.tv_delete);
            StartSupport.settle();
            assertEquals(null, line(store, "G0003"));

            GoodItemV3 g2 = (GoodItemV3) adapter(list).getData().get(1 - g3);
            // The test expects the server-side count to end at 39 after this change.
            cart.onCountChanged(null, 1 - g3, g2, 2, 50);
            StartSupport.runUntil(() -> count(store, "G0002", "fixNumber") == 39, 8000);
            assertEquals(39, line(store, "G0002").get("fixNumber").getAsInt());

            // Submit opens a confirmation popup, and the order is only created after its submit is
            // tapped.
            cart.findViewById(R.id.ll_submit2).performClick();
            GoodsJobsTest.tapInPopup(cart.getString(R.string.submit));
            StartSupport.runUntil(() -> data().getAsJsonArray("orders").size() == orders + 1, 8000);
            assertEquals(orders + 1, data().getAsJsonArray("orders").size());
            // The submitted line must leave the cart.
            assertEquals(null, line(store, "G0002"));
        });
    }

    /**
     * Opens the mall cart from the home screen and checks that the floating view is lent to the
     * cart and returned when the cart is destroyed.
     */
    @Test
    public void cartOpenedFromTheMallOverTheHomeAdShowsItsOwnFloatingTypeAndGivesTheAdBack() throws Exception {
        StartSupport.logIn();
        // FloatingView.get() returns the same holder across screens, so leftovers are removed
        // until it holds no view.
        FloatingView floating = FloatingView.get();
        // earlier tests leave the floating views of screens they never closed
        while (floating.getView() != null) {
            floating.remove();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.runUntil(() -> floating.getView() != null && floating.getView().findViewById(R.id.icon) != null, 8000);
        // The ad view and the home container are kept for identity checks after the cart closes.
        View ad = floating.getView();
        View home = main.findViewById(R.id.float_container);
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(1);
        StartSupport.runUntil(() -> main.findViewById(R.id.cl_content) != null, 8000);
        // the gray store's cart bar shows its latest cart before anything is added
        View bar = main.findViewById(R.id.shopping_cart);
        TextView cartType = bar.findViewById(R.id.tv_flag);
        // Waits until the cart bar's type label has text before reading it.
        StartSupport.runUntil(() -> cartType.length() > 0, 8000);
        assertEquals("商品", cartType.getText().toString());
        assertTrue(StartSupport.shown(bar) && StartSupport.shown(cartType));
        // Clears earlier starts so the next read returns the intent from the content click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.cl_content).performClick();
        Intent open = StartSupport.runUntilNextActivity(main, 8000);
        assertNotNull("the mall's cart opened nothing", open);
        ActivityController<? extends android.app.Activity> cart = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(android.app.Activity.class), open).setup();
        StartSupport.settle();
        TextView type = floating.getView().findViewById(R.id.tv_text);
        assertNotNull("the cart shows the home ad's floating view", type);
        assertEquals(View.VISIBLE, type.getVisibility());
        assertTrue("no cart type: " + type.getText(), type.getText().length() > 0);
        // Identity check: the floating view's parent must be the cart's content view.
        assertTrue(floating.getView().getParent() == cart.get().findViewById(android.R.id.content));
        // Driving the cart down to destroy is what has to hand the ad back to the home container.
        cart.pause().stop().destroy();
        assertTrue("the home ad was not given back", floating.getView() == ad);
        assertTrue(ad.getParent() == home);
    }

    /**
     * A count of 1 brought down with the minus button has to delete the server's line, not leave a
     * line with 0.
     */
    @Test
    public void bringingACountToZeroRemovesTheServersCartLine() throws Exception {
        StartSupport.logIn();
        String store = StoreUtils.getStoreByNo("S1002").getLongStoreNo();
        keepingCarts(() -> {
            addLine(store, "G0002", 1);
            ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, new Intent()
                    .putExtra("storeNo", store)).setup().get();
            RecyclerView list = GoodsJobsTest.bound(cart, "recyclerView");
            StartSupport.runUntil(() -> adapter(list).getData().size() == 1, 8000);
            // the row's minus button, tapped while the rows are laid out on a phone-sized list
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // Without this measure and layout, the list has no child at index 0 to press.
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.tv_minus).performClick();
            StartSupport.runUntil(() -> line(store, "G0002") == null, 8000);
            assertEquals(null, line(store, "G0002"));
        });
    }

    /**
     * New cart of the managed gray store: unticks one good, changes a count, clears an invalid
     * good and submits.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void newCartOfAGrayStoreChecksAdjustsClearsInvalidAndSubmits() throws Exception {
        StartSupport.logIn();
        String store = StoreUtils.getManageStore().getLongStoreNo();
        keepingCarts(() -> {
            int orders = data().getAsJsonArray("orders").size();
            ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class, new Intent()
                    .putExtra("manageStore", StoreUtils.getManageStore())).setup().get();
            RecyclerView list = GoodsJobsTest.bound(cart, "rvCart");
            // The three rows come from the cart lines already in the server's data; this test adds
            // none.
            StartSupport.runUntil(() -> adapter(list).getData().size() == 3, 8000);
            assertEquals(3, adapter(list).getData().size());
            HomeJobsTest.assertOnScreen(cart, R.id.rv_cart, R.id.tv_factory, R.id.tv_category, R.id.btn_submit);
            assertTrue(StartSupport.shown(inRow(list, 0, R.id.tv_title)) && StartSupport.shown(inRow(list, 0, R.id.tv_price)));
            // the header's search entry beside the filters; the discount and the total after their captions
            assertTrue(WalletJobsTest.beside(GoodsJobsTest.bound(cart, "layoutSearch"), cart.findViewById(R.id.tv_factory))
                    && WalletJobsTest.beside(cart.findViewById(R.id.tv_factory), cart.findViewById(R.id.tv_category)));
            TextView total = GoodsJobsTest.bound(cart, "tvTotalPrice");
            assertTrue(WalletJobsTest.beside(((android.view.ViewGroup) total.getParent()).getChildAt(0), total));

            // Scans the data for G0007's row index, since row order is not fixed.
            int c7 = 0;
            while (!((CarGood) adapter(list).getData().get(c7)).getGoodsNo().equals("G0007")) {
                c7++;
            }
            assertTrue(retailShown(inRow(list, c7, R.id.tv_price)));
            // the retail line holds the good's retail price (the cart price is the warehouse one)
            com.vellalor.league.databinding.ItemShoppingCar2Binding row7 = androidx.databinding.DataBindingUtil.findBinding(inRow(list, c7, R.id.tv_price));
            // The retail line must hold 33.54.
            assertTrue(row7.tvSale.getText().toString().contains("33.54"));
            View tick = inRow(list, c7, R.id.iv_check);
            assertTrue("no tick on the row", StartSupport.shown(tick));
            // Unticking the row has to set the server line's isChecked to 0.
            StartSupport.touch(tick);
            StartSupport.runUntil(() -> count(store, "G0007", "isChecked") == 0, 8000);
            assertEquals(0, line(store, "G0007").get("isChecked").getAsInt());

            int c1 = 0;
            while (!((CarGood) adapter(list).getData().get(c1)).getGoodsNo().equals("G0001")) {
                c1++;
            }
            CarGood g1 = (CarGood) adapter(list).getData().get(c1);
            // After this call the server count is expected to be 353.
            cart.onCountChanged(null, c1, g1, 10, 400);
            StartSupport.runUntil(() -> count(store, "G0001", "fixNumber") == 353, 8000);
            assertEquals(353, line(store, "G0001").get("fixNumber").getAsInt());

            // Despite its name, c3 holds the row index of G0006, the invalid good.
            int c3 = 0;
            while (!((CarGood) adapter(list).getData().get(c3)).getGoodsNo().equals("G0006")) {
                c3++;
            }
            assertTrue("no invalid mark", StartSupport.shown(inRow(list, c3, R.id.iv_invalid)));
            StartSupport.touch(inRow(list, c3, R.id.tv_del_invalid));
            // Deleting an invalid good asks for confirmation first, and the dialog's OK button
            // does the delete.
            GoodsJobsTest.tapInPopup(cart.getString(R.string.dialog_ok));
            StartSupport.runUntil(() -> line(store, "G0006") == null, 8000);
            assertEquals(null, line(store, "G0006"));
            // The list drops to 2 rows only after the server line is gone.
            StartSupport.runUntil(() -> adapter(list).getData().size() == 2, 8000);
            assertEquals(2, adapter(list).getData().size());

            // the goods cart (199) asks for no consignee before the confirmation
            ((View) GoodsJobsTest.bound(cart, "btnSubmit")).performClick();
            // Submit opens a confirmation popup, and the order is only created after its submit is
            // tapped.
            GoodsJobsTest.tapInPopup(cart.getString(R.string.submit));
            StartSupport.runUntil(() -> data().getAsJsonArray("orders").size() == orders + 1, 8000);
            assertEquals(orders + 1, data().getAsJsonArray("orders").size());
        });
    }

    /**
     * Opens the cart search from the new cart, taps submit before any search, then searches by
     * keyword.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void cartSearchFromTheNewCartFindsByKeyword() throws Exception {
        StartSupport.logIn();
        ShoppingCart2Activity cart = Robolectric.buildActivity(ShoppingCart2Activity.class, new Intent()
                .putExtra("manageStore", StoreUtils.getManageStore())).setup().get();
        StartSupport.settle();
        StartSupport.touch(GoodsJobsTest.bound(cart, "layoutSearch"));
        // The search entry's touch starts ShoppingCartSearchActivity, which is built from that
        // captured intent.
        Intent open = shadowOf(cart).getNextStartedActivity();
        ShoppingCartSearchActivity search = GoodsJobsTest.open(ShoppingCartSearchActivity.class, open);
        // 提交 before any search has loaded the totals does not crash the screen
        StartSupport.touch(GoodsJobsTest.bound(search, "btnSubmit"));
        EditText field = GoodsJobsTest.bound(search, "etSearch");
        field.setText("维生素");
        // IME_ACTION_SEARCH calls the field's editor action listener, as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = GoodsJobsTest.bound(search, "rvCart");
        StartSupport.runUntil(() -> !adapter(list).getData().isEmpty(), 8000);
        // The keyword must match exactly one cart line, the one for G0007.
        assertEquals(1, adapter(list).getData().size());
        assertEquals("G0007", ((CarGood) adapter(list).getData().get(0)).getGoodsNo());
        HomeJobsTest.assertOnScreen(search, R.id.iv_back, R.id.et_search, R.id.rv_cart, R.id.tv_factory, R.id.tv_category);
        assertTrue(StartSupport.shown(inRow(list, 0, R.id.tv_title)) && StartSupport.shown(inRow(list, 0, R.id.et_input)));
        TextView total = GoodsJobsTest.bound(search, "tvTotalPrice");
        assertTrue(WalletJobsTest.beside(((android.view.ViewGroup) total.getParent()).getChildAt(0), total));
    }

    /**
     * Adds a good from goods search to the cart of store S1002 and checks the new line on the
     * server.
     */
    @Test
    public void addingFromGoodsSearchPutsTheGoodInTheStoresCart() throws Exception {
        StartSupport.logIn();
        com.vellalor.league.bean.ManageStore s2 = StoreUtils.getStoreByNo("S1002");
        keepingCarts(() -> {
            SearchGoodActivity search = GoodsJobsTest.open(SearchGoodActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    SearchGoodActivity.class).putExtra("manageStore", s2));
            EditText field = GoodsJobsTest.bound(search, "etSearch");
            field.setText("急支糖浆");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView list = GoodsJobsTest.bound(search, "rvGood");
            StartSupport.runUntil(() -> !adapter(list).getData().isEmpty(), 8000);
            // the store's cart bar, loaded after the goods, takes its place below the list first
            StartSupport.settle();
            // the good not yet in the cart shows its add control in the row
            assertTrue(StartSupport.shown(inRow(list, 0, R.id.tv_price)));
            // The add control is looked up after the row is bound, and then scrolled into view.
            View add = inRow(list, 0, R.id.iv_cart);
            // scrolled up to it, as a user scrolls the row's foot into view
            add.requestRectangleOnScreen(new android.graphics.Rect(0, 0, add.getWidth(), add.getHeight()), true);
            // Runs the scroll request before the visibility check.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue("no add control", StartSupport.shown(add));
            StartSupport.touch(add);
            // The new line for G0003 must carry a count of 1 under S1002's long store number.
            StartSupport.runUntil(() -> count(s2.getLongStoreNo(), "G0003", "fixNumber") == 1, 8000);
            assertEquals(1, line(s2.getLongStoreNo(), "G0003").get("fixNumber").getAsInt());
        });
    }
}
