/*
 * Checks the store pages after StartSupport.logIn has filled the user cache from the stub server:
 * switching the global store, filtering by name, picking several stores, the all-stores board and
 * the title bar switcher. Rows are chosen by calling the adapter's click listener directly or with
 * StartSupport.touch. The test then reads the page's result and StoreUtils.getCurrentStore(). The
 * server's data object is shared across tests in the process. restoreDefaultStore and the skin
 * test's finally block put back what they change.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.ui.activity.AllStatisticalActivity;
import com.vellalor.league.ui.activity.ChooseStoreActivity;
import com.vellalor.league.ui.activity.GoodsActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SelectStoreActivity;
import com.vellalor.league.ui.activity.TransactionRecordActivity;
import com.vellalor.league.ui.view.WatermarkDrawable;
import com.vellalor.league.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.CacheManager;

/** Store switching, the all-stores board, watermark and skin. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * Looked up again on each call because a page may swap in a new adapter; the chooser test
     * reads it again after filtering. The id must name a RecyclerView holding a BaseQuickAdapter,
     * or the casts throw.
     */
    private static BaseQuickAdapter<?, ?> adapter(Activity page, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(id)).getAdapter();
    }

    /** Taps the store's row in the store picker the intent opens; the server keeps it as the user's default. */
    static SelectStoreActivity pickStore(Intent open, String longStoreNo) throws Exception {
        SelectStoreActivity page = Robolectric.buildActivity(SelectStoreActivity.class, open).setup().get();
        // The list fills from the server after setup; a single entry does not count as loaded.
        StartSupport.runUntil(() -> adapter(page, R.id.recyclerview).getData().size() > 1, 8000);
        BaseQuickAdapter<?, ?> stores = adapter(page, R.id.recyclerview);
        // Linear scan with no bound: a store number that is not listed ends in
        // IndexOutOfBoundsException rather than a failed assert.
        int row = 0;
        while (!longStoreNo.equals(((com.vellalor.league.bean.PageStoreItemBean) stores.getData().get(row)).getLongStoreNo())) {
            row++;
        }
        // Calls the click handler itself, so only the page's pick logic runs, not touch dispatch.
        stores.getOnItemClickListener().onItemClick(stores, page.findViewById(R.id.recyclerview), row);
        // The page finishes once the pick is handled, so the current store is read only after
        // that.
        StartSupport.runUntil(page::isFinishing, 8000);
        assertEquals(longStoreNo, StoreUtils.getCurrentStore().getLongStoreNo());
        return page;
    }

    /** Puts back the user's default store on the server, as the data file has it. */
    static void restoreDefaultStore() throws Exception {
        // Changes the in-memory data the server answers from; without this a later login would get
        // the store a pick made its default.
        stubserver.StubServer.start().data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("defaultStore", "100010001");
    }

    @Test
    public void selectStoreListsStoresAndSwitchesTheGlobalStore() throws Exception {
        StartSupport.logIn();
        ManageStore before = StoreUtils.getCurrentStore();
        // The first extra adds the all-stores row; the second makes a pick change the app-wide
        // current store.
        Intent open = new Intent().putExtra("keyShowAllStore", true).putExtra("keyChangeGlobalStore", true);
        SelectStoreActivity page = Robolectric.buildActivity(SelectStoreActivity.class, open).setup().get();
        StartSupport.runUntil(() -> adapter(page, R.id.recyclerview).getData().size() > 1, 8000);
        BaseQuickAdapter<?, ?> stores = adapter(page, R.id.recyclerview);
        // the "all stores" row and the user's three stores
        assertEquals(4, stores.getData().size());
        // Starts at 1 to skip the all-stores row and moves past selected rows. If row 1 is the
        // current store, row 2 is picked.
        int other = 1;
        while (((com.vellalor.league.bean.PageStoreItemBean) stores.getData().get(other)).getSelected()) {
            other++;
        }
        stores.getOnItemClickListener().onItemClick(stores, page.findViewById(R.id.recyclerview), other);
        StartSupport.runUntil(page::isFinishing, 8000);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ManageStore picked = shadowOf(page).getResultIntent().getParcelableExtra("keyResultStore");
        assertEquals(picked.getLongStoreNo(), StoreUtils.getCurrentStore().getLongStoreNo());
        assertTrue(!picked.getLongStoreNo().equals(before.getLongStoreNo()));
    }

    @Test
    public void chooseStoreFiltersByNameAndSelects() throws Exception {
        StartSupport.logIn();
        // No wait: the three stores are already in the adapter when setup returns.
        ChooseStoreActivity page = Robolectric.buildActivity(ChooseStoreActivity.class).setup().get();
        BaseQuickAdapter<?, ?> stores = adapter(page, R.id.recyclerView);
        assertEquals(3, stores.getData().size());
        ManageStore last = (ManageStore) stores.getData().get(2);
        // the field reports input while it has the focus
        page.findViewById(R.id.search_edit).requestFocus();
        ((TextView) page.findViewById(R.id.search_edit)).setText(last.getName());
        // Runs the filtering the text change posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Exactly one match, so the last store's name must not also occur in another store's name.
        assertEquals(1, adapter(page, R.id.recyclerView).getData().size());
        stores = adapter(page, R.id.recyclerView);
        // Position 0 of the filtered list, which is the last store.
        stores.getOnItemClickListener().onItemClick(stores, page.findViewById(R.id.recyclerView), 0);
        StartSupport.runUntil(page::isFinishing, 8000);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(last.getLongStoreNo(), StoreUtils.getCurrentStore().getLongStoreNo());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void multiStorePickerPreselectsEchoedStoresAndReturnsAllAfterCheckAll() throws Exception {
        StartSupport.logIn();
        // One store is echoed back as already chosen, so check-all must start unchecked (one of
        // three).
        java.util.ArrayList<ManageStore> echo = new java.util.ArrayList<>(StoreUtils.getManageStores().subList(0, 1));
        com.vellalor.league.ui.activity.StoreSelectActivity page = Robolectric.buildActivity(com.vellalor.league.ui.activity.StoreSelectActivity.class,
                new Intent().putExtra("is_select_mode", true).putParcelableArrayListExtra("echo_stores", echo)).setup().get();
        GoodsJobsTest.assertRowShown(page.findViewById(R.id.ob_d));
        android.widget.CheckBox all = page.findViewById(R.id.cb_all);
        assertTrue(!all.isChecked());
        // both in the bar the page hides when it only shows stores
        HomeJobsTest.assertOnScreen(page, R.id.cb_all, R.id.tv_confirm);
        assertTrue(all.getParent() == page.findViewById(R.id.ob_c) && page.findViewById(R.id.tv_confirm).getParent() == page.findViewById(R.id.ob_c));
        // the page holds the title, the list and the bar alone; a row's tick lies beside its name and a touch on it picks the row
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.ob_d).getParent()).getChildCount());
        View row = ((RecyclerView) page.findViewById(R.id.ob_d)).getChildAt(0);
        assertTrue(WalletJobsTest.beside(row.findViewById(R.id.cb_box), row.findViewById(R.id.tv_name)));
        // The echoed store was the only one selected, so toggling its tick leaves the selection
        // empty.
        StartSupport.touch(row.findViewById(R.id.cb_box));
        assertTrue(((com.vellalor.league.adapter.StoreSelectAdapter) ((RecyclerView) page.findViewById(R.id.ob_d)).getAdapter()).getSelectedStores().isEmpty());
        // Check-all then confirm returns all three stores under the same echo_stores key the page
        // was opened with.
        StartSupport.touch(all);
        StartSupport.touch(page.findViewById(R.id.tv_confirm));
        assertTrue(page.isFinishing());
        assertEquals(3, shadowOf(page).getResultIntent().getParcelableArrayListExtra("echo_stores").size());
    }

    @Test
    public void allStoresBoardShowsTotalsAndOpensAStoresRecord() throws Exception {
        StartSupport.logIn();
        AllStatisticalActivity page = Robolectric.buildActivity(AllStatisticalActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits until the first row is drawn with all its texts sized; the next line fails with
        // its message if time ran out.
        StartSupport.runUntil(() -> StartSupport.firstRowShown(list), 8000);
        assertTrue("the board draws no store row", StartSupport.firstRowShown(list));
        // The sales total must contain at least one digit, so an empty or placeholder text fails.
        assertTrue(((TextView) page.findViewById(R.id.tv_sale)).getText().toString().matches(".*\\d.*"));
        StartSupport.touch(list.getChildAt(0));
        // Touching a row starts the record page for that row's store, passed as echo_store_no.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TransactionRecordActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("echo_store_no"));

        // the same board as a popup (legacy home): it opens with its watermark, and its close shows and closes it
        com.lxj.xpopup.core.BasePopupView popup = new com.vellalor.league.utils.PopupDialogs().showStoreBoard(page, item -> { });
        View close = popup.findViewById(R.id.iv_close);
        StartSupport.runUntil(() -> StartSupport.shown(close) && ((RecyclerView) popup.findViewById(R.id.recyclerView)).getChildCount() > 0, 8000);
        assertTrue("the board popup's close shows nothing", StartSupport.shown(close));
        StartSupport.touch(close);
        // Dismissal may be animated, so the looper runs up to two seconds before the check.
        StartSupport.runUntil(popup::isDismiss, 2000);
        assertTrue(popup.isDismiss());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void titleBarSwitcherPicksThePageStoreAndWatermarkShowsTheUser() throws Exception {
        StartSupport.logIn();
        GoodsActivity page = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // The watermark is the last child of the content frame, so it draws over the page.
        assertTrue("no watermark", content.getChildAt(content.getChildCount() - 1).getBackground() instanceof WatermarkDrawable);
        // its slanted rows leave the canvas straight for what is drawn after them
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
        // Draws it on a 100 by 100 bitmap; an identity matrix afterwards means every rotation it
        // applied was undone.
        content.getChildAt(content.getChildCount() - 1).getBackground().draw(canvas);
        assertTrue("the watermark leaves the canvas turned", canvas.getMatrix().isIdentity());

        TextView switcher = page.findViewById(R.id.tv_store_switcher);
        assertEquals(View.VISIBLE, switcher.getVisibility());
        // under the title, not on it
        android.graphics.Rect title = new android.graphics.Rect(), store = new android.graphics.Rect();
        ((View) switcher.getParent()).findViewById(R.id.tv_title).getGlobalVisibleRect(title);
        // The switcher's visible rectangle must not overlap the title's.
        assertTrue(StartSupport.shown(switcher) && switcher.getGlobalVisibleRect(store) && !android.graphics.Rect.intersects(title, store));
        StartSupport.touch(switcher);
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(SelectStoreActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.hasExtra("keyNowAppSelectedStore"));
        ManageStore other = null;
        for (ManageStore s : StoreUtils.getManageStores()) {
            other = s.getLongStoreNo().equals(StoreUtils.getCurrentStore().getLongStoreNo()) ? other : s;
        }
        // Feeds the picker's answer back as if it had finished with RESULT_OK.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("keyResultStore", other));
        // startsWith, since the switcher may show more than the store's name.
        assertTrue(switcher.getText().toString().startsWith(other.getName()));
    }

    @Test
    public void skinFromServerIsStoredWithItsTabColours() throws Exception {
        StartSupport.logIn();
        JsonObject skin = stubserver.StubServer.start().data().getAsJsonArray("skins").get(0).getAsJsonObject();
        JsonArray saved = skin.getAsJsonArray("detailList").deepCopy();
        // The asserts below read type 9's value as the normal tab text colour and type 10's as the
        // selected one.
        skin.getAsJsonArray("detailList").add(com.google.gson.JsonParser.parseString("{\"type\":9,\"valueList\":[\"#123456\"]}"));
        skin.getAsJsonArray("detailList").add(com.google.gson.JsonParser.parseString("{\"type\":10,\"valueList\":[\"#FF0000\"]}"));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartSupport.runUntil(() -> app.cache.SkinUtils.getSkinTextColors() != null, 8000);
            // the stored skin gives the tab text colours (normal, selected) and the tab background
            int[] normal = {android.R.attr.state_enabled};
            int[] selected = {android.R.attr.state_selected, android.R.attr.state_enabled};
            // "#123456" parses with full alpha, hence 0xFF123456.
            assertEquals(0xFF123456, app.cache.SkinUtils.getSkinTextColors().getColorForState(normal, 0));
            assertEquals(0xFFFF0000, app.cache.SkinUtils.getSkinTextColors().getColorForState(selected, 0));
            // The type 2 value must still come from the first entry of the original list, so the
            // added entries do not replace it.
            assertEquals(saved.get(0).getAsJsonObject().getAsJsonArray("valueList").get(0).getAsString(), app.cache.SkinUtils.getType2Value());
        } finally {
            // Restores the server's list and clears the stored skin so later tests in the process
            // see neither.
            skin.add("detailList", saved);
            CacheManager.getUser().setLeagueSkin("");
        }
    }
}
