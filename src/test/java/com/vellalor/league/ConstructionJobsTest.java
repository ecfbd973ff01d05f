/*
 * Tests the construction screens: the list of stores under construction opens
 * BuildProgressActivity, whose stage cards open BuildEventActivity, along with the home card's
 * share done and the home contract chooser. openProgressFromMyStores is the shared entry point: it
 * checks the list against preparingStores in StubServer data, taps the first row's view button and
 * returns the intent that tap starts. openStage binds a stage card through the Banner's adapter
 * and clicks its button, without paging the banner. Tests that change server data, the selected
 * store or the show-all-store setting put it back in finally, so the order tests run in does not
 * matter.
 */
package com.vellalor.league;

import static com.vellalor.league.NoticeJobsTest.list;
import static com.vellalor.league.NoticeJobsTest.rows;
import static com.vellalor.league.NoticeJobsTest.text;
import static com.vellalor.league.NoticeJobsTest.viaRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.ui.activity.BuildEventActivity;
import com.vellalor.league.ui.activity.BuildProgressActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MyStoreListActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stores under construction, their progress, events and site camera. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionJobsTest {

    /** My stores under construction, listed from the server; the view button opens its progress. */
    static Intent openProgressFromMyStores() throws Exception {
        // The list activity is built from the intent viaRoute returns, rather than being started
        // directly.
        MyStoreListActivity stores = Robolectric.buildActivity(MyStoreListActivity.class,
                viaRoute(MyStoreListActivity.class, new Intent())).setup().get();
        StartSupport.runUntil(() -> rows(stores, R.id.recyclerView) > 0, 8000);
        // The row count must equal the preparingStores array, so changing that data changes what
        // is expected here.
        assertEquals(stubserver.StubServer.start().data().getAsJsonArray("preparingStores").size(), rows(stores, R.id.recyclerView));
        androidx.recyclerview.widget.RecyclerView listed = stores.findViewById(R.id.recyclerView);
        // The adapter can hold rows before the RecyclerView attaches child views. Without this
        // wait, getChildAt(0) could be null.
        StartSupport.runUntil(() -> listed.getChildCount() > 0, 3000);
        View view = listed.getChildAt(0).findViewById(R.id.tv_view);
        assertTrue("the row's view button is not seen", StartSupport.shown(view));
        // Clears earlier intents so the returned one is the intent started by the view button.
        shadowOf(stores).clearNextStartedActivities();
        StartSupport.touch(view);
        Intent open = shadowOf(stores).getNextStartedActivity();
        assertEquals(BuildProgressActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** A view standing for the row's child of that id. */
    static View child(android.content.Context context, int id) {
        View v = new View(context);
        v.setId(id);
        return v;
    }

    /** Clicks the button of stage {@code position} on the progress screen and returns the screen it starts. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Intent openStage(BuildProgressActivity progress, int position) {
        // The adapter is taken raw so the stage data can be bound without knowing the Banner's
        // type arguments.
        com.youth.banner.adapter.BannerAdapter stages = (com.youth.banner.adapter.BannerAdapter) ((Banner<?, ?>) progress.findViewById(R.id.banner)).getAdapter();
        // The holder is created with view type 0 in a fresh FrameLayout, detached from the pager.
        // Binding position then works whichever page the banner shows. Example:
        // openStage(progress, 1) binds the second stage.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) stages.onCreateHolder(new FrameLayout(progress), 0);
        stages.onBindView(holder, stages.getData(position), position, stages.getRealCount());
        shadowOf(progress).clearNextStartedActivities();
        holder.itemView.findViewById(R.id.tv_button).performClick();
        return shadowOf(progress).getNextStartedActivity();
    }

    /**
     * The chosen store arrives in the store extra, and P2001 is the shop id of the first store in
     * the server data.
     */
    @Test
    public void myStoresListOpensTheProgressOfTheChosenStore() throws Exception {
        StartSupport.logIn();
        Intent open = openProgressFromMyStores();
        BuildingStoreList.BuildingStore store = open.getParcelableExtra("store");
        assertEquals("P2001", store.getShopId());
    }

    /**
     * Runs with Robolectric's native graphics mode; the shown, beside and text checks on the
     * pager's cards depend on laid-out views.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void buildProgressShowsTheServerStagesAndOpensAStage() throws Exception {
        StartSupport.logIn();
        BuildProgressActivity progress = Robolectric.buildActivity(BuildProgressActivity.class, openProgressFromMyStores()).setup().get();
        // Waits for the overall share of 50%. The page index 1/2 places the first of two stages on
        // screen.
        StartSupport.runUntil(() -> text(progress, R.id.tv_progress).equals("50%"), 8000);
        assertEquals("50%", text(progress, R.id.tv_progress));
        assertEquals("1/2", text(progress, R.id.tv_page_index));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.call_service).getVisibility());
        assertTrue(StartSupport.shown(progress.findViewById(R.id.tv_page_index)) && StartSupport.shown(progress.findViewById(R.id.call_service)));
        androidx.viewpager2.widget.ViewPager2 pager = ((Banner<?, ?>) progress.findViewById(R.id.banner)).getViewPager2();
        // The ViewPager2's first child is its inner RecyclerView, whose layout manager gives the
        // card at the current item.
        View card = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        assertTrue("the stage card shows no texts", card != null && StartSupport.textsShown(card));
        assertTrue("the guide page's hint is not beside its arrow", WalletJobsTest.beside(card.findViewById(R.id.tv_guide), card.findViewById(R.id.iv_arrow)));

        // the next stage's card: its button opens the stage's events
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View stage = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        View button = stage.findViewById(R.id.tv_button);
        assertTrue("the stage's button is not seen", StartSupport.shown(button));
        // its share done: number, unit and caption; its count of events with its caption
        assertEquals("50", ((android.widget.TextView) stage.findViewById(R.id.tv_progress)).getText().toString());
        for (int id : new int[]{R.id.tv_percent, R.id.tv_desc, R.id.ll_event}) {
            assertTrue(StartSupport.shown(stage.findViewById(id)));
        }
        shadowOf(progress).clearNextStartedActivities();
        StartSupport.touch(button);
        assertEquals(BuildEventActivity.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());

        // openStage reaches the same screen through the adapter, and the intent must still carry
        // the store extra.
        Intent event = openStage(progress, 1);
        assertEquals(BuildEventActivity.class.getName(), event.getComponent().getClassName());
        assertNotNull(event.getParcelableExtra("store"));
    }

    @Test
    public void homeCardOfAStoreUnderConstructionShowsItsShareDoneAndOpensItsPlan() throws Exception {
        StartSupport.logIn();
        try {
            org.robolectric.android.controller.ActivityController<com.vellalor.league.ui.activity.MainActivity> home =
                    Robolectric.buildActivity(com.vellalor.league.ui.activity.MainActivity.class).setup();
            com.vellalor.league.ui.activity.MainActivity main = home.get();
            shadowOf(main).clearNextStartedActivities();
            // Opens the store picker; pickStore chooses 100010003. Pausing and resuming home makes
            // it load that store's card.
            main.findViewById(R.id.homepage_select_store).performClick();
            StoreJobsTest.pickStore(shadowOf(main).getNextStartedActivity(), "100010003");
            home.pause().resume();
            StartSupport.runUntil(() -> text(main, R.id.tv_current).equals("65%"), 8000);
            assertEquals("65%", text(main, R.id.tv_current));
            // the share done under its caption
            View share = main.findViewById(R.id.tv_current);
            // The caption is the first child of the share's parent and must read 完成进度 and sit over
            // the share.
            View caption = ((android.view.ViewGroup) share.getParent()).getChildAt(0);
            assertTrue("完成进度".equals(((android.widget.TextView) caption).getText().toString()) && ReportJobsTest.over(caption, share));

            shadowOf(main).clearNextStartedActivities();
            main.findViewById(R.id.layout_statistical).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(BuildProgressActivity.class.getName(), open.getComponent().getClassName());
            BuildProgressActivity progress = Robolectric.buildActivity(BuildProgressActivity.class, open).setup().get();
            // the project's plan: from 30 days ago to today
            java.time.format.DateTimeFormatter slash = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd");
            String plan = java.time.LocalDate.now().minusDays(30).format(slash) + "-" + java.time.LocalDate.now().format(slash);
            StartSupport.runUntil(() -> text(progress, R.id.tv_store_name).equals(plan), 8000);
            assertEquals(plan, text(progress, R.id.tv_store_name));
        } finally {
            // Puts back the default store even when an assertion fails, because the picked store
            // would otherwise carry into later tests.
            StoreJobsTest.restoreDefaultStore();
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void buildEventListsTheStageEventsAndShowsTheSiteCamera() throws Exception {
        StartSupport.logIn();
        // Changes the first preparing store's endConstructionDate to an empty string for this
        // test, and keeps the old value in end for the finally block.
        JsonObject site = stubserver.StubServer.start().data().getAsJsonArray("preparingStores").get(0).getAsJsonObject();
        String end = site.get("endConstructionDate").getAsString();
        site.addProperty("endConstructionDate", "");
        try {
            BuildProgressActivity progress = Robolectric.buildActivity(BuildProgressActivity.class, openProgressFromMyStores()).setup().get();
            StartSupport.runUntil(() -> text(progress, R.id.tv_page_index).equals("1/2"), 8000);
            BuildEventActivity events = Robolectric.buildActivity(BuildEventActivity.class, openStage(progress, 1)).setup().get();
            // The second stage holds exactly two events.
            assertEquals(2, rows(events, R.id.recyclerView));
            StartSupport.runUntil(() -> events.findViewById(R.id.cl_player).getVisibility() == View.VISIBLE, 8000);
            assertEquals("the site camera is not shown", View.VISIBLE, events.findViewById(R.id.cl_player).getVisibility());
            HomeJobsTest.assertOnScreen(events, R.id.recyclerView, R.id.iv_stop, R.id.iv_mute, R.id.iv_controller, R.id.iv_full_screen, R.id.tv_level, R.id.tv_speed, R.id.rb_live, R.id.rb_playback);
            // the quality picker opens under its caption (its control shows once the stream has reported its qualities)
            StartSupport.runUntil(() -> StartSupport.shown(events.findViewById(R.id.tv_level)), 8000);
            StartSupport.touch(events.findViewById(R.id.tv_level));
            StartSupport.runUntil(() -> StartSupport.shown(events.findViewById(R.id.tv_level_title)), 2000);
            assertTrue("the picker's caption is not seen", StartSupport.shown(events.findViewById(R.id.tv_level_title)));

            // an event with a guide opens it as a web page
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = list(events, R.id.recyclerView);
            shadowOf(events).clearNextStartedActivities();
            // Calls the adapter's item-child listener directly at position 0 with a view whose id
            // is tv_name, as a tap on that row's name would. The web page it opens must carry the
            // guide's html.
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, child(events, R.id.tv_name), 0);
            Intent guide = shadowOf(events).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), guide.getComponent().getClassName());
            assertTrue(guide.getStringExtra("html").contains("吊顶"));
        } finally {
            site.addProperty("endConstructionDate", end);
        }
    }

    @Test
    public void buildEventShowsAPlanDateThatHasNoTime() throws Exception {
        StartSupport.logIn();
        com.google.gson.JsonObject data = stubserver.StubServer.start().data();
        // Keeps a deep copy of buildProgress. The loop then gives every store a planStartTime, and
        // every event of every stage a planEndTime, as a date with no time.
        com.google.gson.JsonArray kept = data.getAsJsonArray("buildProgress").deepCopy();
        for (com.google.gson.JsonElement store : data.getAsJsonArray("buildProgress")) {
            store.getAsJsonObject().addProperty("planStartTime", "2026-03-01");
            for (com.google.gson.JsonElement stage : store.getAsJsonObject().getAsJsonArray("visualEvents")) {
                for (com.google.gson.JsonElement event : stage.getAsJsonObject().getAsJsonArray("visualEvents")) {
                    event.getAsJsonObject().addProperty("planEndTime", "2026-03-01");
                }
            }
        }
        try {
            BuildProgressActivity progress = Robolectric.buildActivity(BuildProgressActivity.class, openProgressFromMyStores()).setup().get();
            StartSupport.runUntil(() -> text(progress, R.id.tv_page_index).equals("1/2"), 8000);
            // The progress screen shows the start date with slashes at the front of the plan
            // range.
            assertTrue(text(progress, R.id.tv_store_name), text(progress, R.id.tv_store_name).startsWith("2026/03/01-"));
            BuildEventActivity events = Robolectric.buildActivity(BuildEventActivity.class, openStage(progress, 1)).setup().get();
            StartSupport.settle();
            androidx.recyclerview.widget.RecyclerView listed = events.findViewById(R.id.recyclerView);
            // The first event shows its date-only plan unchanged, after its caption.
            assertEquals("计划完成：2026-03-01", ((android.widget.TextView) listed.getChildAt(0).findViewById(R.id.tv_plan)).getText().toString());
        } finally {
            // JsonObject.add replaces the existing key, so the untouched copy takes the place of
            // the edited array.
            data.add("buildProgress", kept);
        }
    }

    @Test
    public void homeContractNoticeLetsTheUserChooseAmongTheStoreContracts() throws Exception {
        StartSupport.logIn();
        // The show-all-store setting is turned on for this test and turned off in finally.
        com.vellalor.league.utils.StoreUtils.setShowAllStore(org.robolectric.RuntimeEnvironment.getApplication(), true);
        try {
            com.vellalor.league.ui.activity.MainActivity main = Robolectric.buildActivity(com.vellalor.league.ui.activity.MainActivity.class).setup().get();
            android.widget.ViewFlipper contracts = main.findViewById(R.id.view_flipper);
            // The flipper lists the store's contracts, and two are expected before tapping the
            // first.
            StartSupport.runUntil(() -> contracts.getChildCount() == 2, 8000);
            contracts.getChildAt(0).performClick();
            StartSupport.settle();
            // The chooser is looked up by tag in the child fragment manager of the home fragment
            // tagged 店掌.
            androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentByTag("店掌");
            com.vellalor.league.dialog.SelectStoreContractDialog chooser = (com.vellalor.league.dialog.SelectStoreContractDialog)
                    home.getChildFragmentManager().findFragmentByTag("SelectStoreContractDialog");
            assertNotNull("no contract chooser shown", chooser);
            androidx.recyclerview.widget.RecyclerView rv = chooser.getDialog().findViewById(R.id.recyclerview);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
            assertEquals(2, adapter.getData().size());
            assertTrue(StartSupport.shown(chooser.getDialog().findViewById(R.id.img_close)) && StartSupport.shown(chooser.getDialog().findViewById(R.id.tv_confirm)));
            shadowOf(main).clearNextStartedActivities();
            // Choosing position 1, the second contract, must open a web page whose path carries
            // longStoreNo=100010002.
            adapter.getOnItemClickListener().onItemClick(adapter, rv, 1);
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("path").contains("longStoreNo=100010002"));
        } finally {
            com.vellalor.league.utils.StoreUtils.setShowAllStore(org.robolectric.RuntimeEnvironment.getApplication(), false);
        }
    }
}
