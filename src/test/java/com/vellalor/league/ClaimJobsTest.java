/*
 * Drives the fund-claim, transfer-record and spend-list screens in Robolectric against data held
 * by StubServer, checking what each list shows and which activity each tap starts. Each test logs
 * in through StartSupport first, builds an activity, waits with runUntil for its asynchronous
 * load, then follows the captured Intent by building the next activity from it, so extras travel
 * as they would on a device. The helpers live and fundClaim read the server's rows directly. The
 * confirm test changes a claim row and writes its saved values back in finally, so later tests
 * still see the starting data.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.ui.activity.ClaimActivity;
import com.vellalor.league.ui.activity.ClaimDetailActivity;
import com.vellalor.league.ui.activity.ClaimListActivity;
import com.vellalor.league.ui.activity.ClaimRecordActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.TransferDetailActivity;
import com.vellalor.league.ui.activity.TransferRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of fund claims and transfer records against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClaimJobsTest {

    /** The stand-in server's live rows of a collection. */
    static com.google.gson.JsonArray live(String name) {
        // StubServer.start() is called on every read rather than kept in a field, so each caller
        // gets the rows the server holds at that moment.
        try {
            return stubserver.StubServer.start().data().getAsJsonArray(name);
        } catch (java.io.IOException e) {
            // Wrapping the checked IOException lets fundClaim and the runUntil lambdas call this
            // without declaring it.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Scans fundClaims for the row whose ebsFlowNo equals no exactly and returns the first match.
     * When no row matches, the test fails with AssertionError instead of continuing with null.
     */
    static JsonObject fundClaim(String no) {
        for (com.google.gson.JsonElement e : live("fundClaims")) {
            if (no.equals(e.getAsJsonObject().get("ebsFlowNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no claim " + no);
    }

    @Test
    public void claimListShowsTheTransfersOfTheUsersCardAndOpensTheClaim() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(2);
        StartSupport.runUntil(() -> main.findViewById(R.id.siv_claim) != null, 5000);
        // Clears intents queued during setup, so the next read returns only the one started by the
        // click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.siv_claim).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull("the claim entry opened nothing", open);
        assertEquals(ClaimListActivity.class.getName(), open.getComponent().getClassName());

        ClaimListActivity list = Robolectric.buildActivity(ClaimListActivity.class, open).setup().get();
        // Waits up to 10 s for the list to reach two rows, then the following lines assert the
        // count and that EBS0001 comes first, tying the row order to the server data.
        StartSupport.runUntil(() -> BillJobsTest.rows(list, R.id.rv_record).size() == 2, 10000);
        assertEquals(2, BillJobsTest.rows(list, R.id.rv_record).size());
        assertEquals("EBS0001", ((FundClaimBean) BillJobsTest.rows(list, R.id.rv_record).get(0)).getDocnum());
        StartSupport.settle();
        // settle runs first so the row is laid out when firstRowShown measures it.
        assertTrue(StartSupport.firstRowShown(list.findViewById(R.id.rv_record)));

        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.rv_record);
        // findViewHolderForAdapterPosition gives a holder only for a laid-out row, which the
        // settle above provides; the touch lands on that row's tv_ok.
        StartSupport.touch(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ok));
        Intent claim = shadowOf(list).getNextStartedActivity();
        assertNotNull("claiming opened nothing", claim);
        assertEquals(ClaimActivity.class.getName(), claim.getComponent().getClassName());

        // a search by serial number replaces the rows; a search that finds nothing empties them
        HomeJobsTest.assertOnScreen(list, R.id.rb_bank, R.id.rb_flow);
        // Picking rb_flow switches the search to serial numbers and must reveal et_input, which
        // the next line checks.
        StartSupport.touch(list.findViewById(R.id.rb_flow));
        assertTrue(StartSupport.shown(list.findViewById(R.id.et_input)));
        android.widget.EditText serial = list.findViewById(R.id.et_input);
        // Traced: EBS0002 and EBS0001 each expect exactly one row carrying that docnum, and EBS9
        // expects none. Running EBS9 last shows that a search with no match clears the rows left
        // by the previous search instead of keeping them.
        for (String no : new String[]{"EBS0002", "EBS0001", "EBS9"}) {
            // refreshClosed brackets each search, so every query starts and is read with
            // R.id.refresh in the state that helper checks.
            GoodsJobsTest.refreshClosed(list, R.id.refresh);
            serial.setText(no);
            // Sending IME_ACTION_SEARCH to the field takes the same path as the keyboard's search
            // key, without needing a keyboard.
            serial.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            StartSupport.settle();
            GoodsJobsTest.refreshClosed(list, R.id.refresh);
            java.util.List<?> rows = BillJobsTest.rows(list, R.id.rv_record);
            // The serial is the failure message, so a wrong count names the query that produced
            // it.
            assertEquals(no, no.equals("EBS9") ? 0 : 1, rows.size());
            assertTrue(rows.isEmpty() || no.equals(((FundClaimBean) rows.get(0)).getDocnum()));
        }
        // Checked once after the loop, when the last search (EBS9) has left the list empty, so
        // this text belongs to the empty state.
        assertTrue(BillJobsTest.texts(list).contains("没有资金记录"));
    }

    @Test
    public void confirmingAClaimMarksTheTransferClaimedForTheStore() throws Exception {
        StartSupport.logIn();
        // Takes a deep copy before the claim runs, because fundClaim returns the server's object,
        // which the claim request changes.
        JsonObject before = fundClaim("EBS0002").deepCopy();
        try {
            // The bean is built from the same JSON the server holds and passed under
            // KEY_CLAIMBEAN, matching what ClaimActivity reads.
            FundClaimBean bean = new com.google.gson.Gson().fromJson(before, FundClaimBean.class);
            ClaimActivity claim = Robolectric.buildActivity(ClaimActivity.class, new Intent().putExtra("KEY_CLAIMBEAN", bean)).setup().get();
            HomeJobsTest.assertOnScreen(claim, R.id.back, R.id.tv_store, R.id.iv_arrow, R.id.tv_ok);
            StartSupport.touch(claim.findViewById(R.id.tv_ok));
            // Waits up to 8 s for a started activity, because the success page only follows the
            // server's reply to the confirm.
            Intent next = StartSupport.runUntilNextActivity(claim, 8000);
            assertNotNull("claiming showed no success page", next);
            // Reads the server row again after the confirm: claimStatus must be 1 and longStoreNo
            // must be 100010001.
            assertEquals(1, fundClaim("EBS0002").get("claimStatus").getAsInt());
            assertEquals("100010001", fundClaim("EBS0002").get("longStoreNo").getAsString());
        } finally {
            // Writes every saved key back onto the live row. A key the claim added that was not in
            // the copy stays in place.
            JsonObject live = fundClaim("EBS0002");
            for (String k : before.keySet()) {
                live.add(k, before.get(k));
            }
        }
    }

    @Test
    public void claimRecordsListTheClaimedTransfersAndOpenTheirDetail() throws Exception {
        StartSupport.logIn();
        ClaimRecordActivity records = Robolectric.buildActivity(ClaimRecordActivity.class).setup().get();
        // Waits only for a non-empty list, then asserts it holds exactly one claimed record.
        StartSupport.runUntil(() -> !BillJobsTest.rows(records, R.id.rv_record).isEmpty(), 8000);
        assertEquals(1, BillJobsTest.rows(records, R.id.rv_record).size());
        StartSupport.settle();
        assertTrue(StartSupport.firstRowShown(records.findViewById(R.id.rv_record)));
        BillJobsTest.tapRow(records, R.id.rv_record, 0);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ClaimDetailActivity.class.getName(), next.getComponent().getClassName());
        ClaimDetailActivity detail = Robolectric.buildActivity(ClaimDetailActivity.class, next).setup().get();
        // The detail screen must show EBS0004, the serial of that single record.
        assertTrue(BillJobsTest.texts(detail).contains("EBS0004"));
    }

    @Test
    public void transferRecordsOpenedByRouteListTransfersAndOpenTheirDetail() throws Exception {
        StartSupport.logIn();
        // MainActivity receives action.jump.cls and forwards to that class. The intent it starts
        // is used to build the records screen, so the route's extras reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("action.jump.cls", TransferRecordActivity.class.getName())).setup().get();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        // Setting this flag to true puts the user in the first-visit state, in which the guide
        // popup appears.
        app.cache.CacheManager.getUser().setFundClaimGuideShown(true); // a first visit
        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class, open).setup().get();
        // the first visit shows the claim guide, which its 我知道了 closes for good
        View gotIt = GoodsJobsTest.byIdInPopup(R.id.tv_got_it);
        assertTrue(StartSupport.shown(gotIt) && StartSupport.shown(GoodsJobsTest.byIdInPopup(R.id.rl_ball)));
        StartSupport.touch(gotIt);
        // After the touch the flag must be false, so later visits skip the guide.
        assertTrue(!app.cache.CacheManager.getUser().isFundClaimGuideShown());
        StartSupport.runUntil(() -> !BillJobsTest.rows(records, R.id.record_list).isEmpty(), 8000);
        assertEquals(1, BillJobsTest.rows(records, R.id.record_list).size());
        BillJobsTest.tapRow(records, R.id.record_list, 0);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TransferDetailActivity.class.getName(), next.getComponent().getClassName());
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class, next).setup().get();
        // The amount appears with a thousands separator and two decimals.
        assertTrue(BillJobsTest.texts(detail).contains("5,000.00"));
        // each value has its caption beside it
        View root = detail.getWindow().getDecorView();
        // Each caption is found by its text, and before must hold between that caption and its
        // value view, for all three pairs.
        assertTrue(ReportJobsTest.before(BankCardJobsTest.find(root, "汇款金额"), detail.findViewById(R.id.amount_text))
                && ReportJobsTest.before(BankCardJobsTest.find(root, "汇款银行卡号"), detail.findViewById(R.id.card_no_text))
                && ReportJobsTest.before(BankCardJobsTest.find(root, "摘要"), detail.findViewById(R.id.summary_text)));
    }

    @Test
    public void spendListOpenedByRouteShowsRecordsAndOpensTheRechargeRecord() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("action.jump.cls", com.vellalor.league.ui.activity.SpendListActivity.class.getName())).setup().get();
        // The route gives the spend list the intent that MainActivity started.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        com.vellalor.league.ui.activity.SpendListActivity spend = Robolectric.buildActivity(com.vellalor.league.ui.activity.SpendListActivity.class, open).setup().get();
        // Two rows are expected. Row 0 opens the recharge record and row 1 opens delivered goods.
        StartSupport.runUntil(() -> BillJobsTest.rows(spend, R.id.rv_pay_record).size() == 2, 8000);
        assertEquals(2, BillJobsTest.rows(spend, R.id.rv_pay_record).size());
        BillJobsTest.tapRow(spend, R.id.rv_pay_record, 0);
        Intent next = shadowOf(spend).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.vellalor.league.ui.activity.RechargeRecordActivity.class.getName(), next.getComponent().getClassName());
        com.vellalor.league.ui.activity.RechargeRecordActivity record = Robolectric.buildActivity(com.vellalor.league.ui.activity.RechargeRecordActivity.class, next).setup().get();
        assertTrue(BillJobsTest.texts(record).contains("充值记录"));
        HomeJobsTest.assertOnScreen(record, R.id.tv_01, R.id.tv_07);

        // a delivery row opens the delivered goods of its bill
        BillJobsTest.tapRow(spend, R.id.rv_pay_record, 1);
        Intent goods = shadowOf(spend).getNextStartedActivity();
        assertEquals(com.vellalor.league.ui.activity.DeliveryGoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        com.vellalor.league.ui.activity.DeliveryGoodDetailActivity delivered = Robolectric.buildActivity(
                com.vellalor.league.ui.activity.DeliveryGoodDetailActivity.class, goods).setup().get();
        // Waits for the six delivered goods. The activity must not be finishing, meaning it did
        // not close itself on the loaded data.
        StartSupport.runUntil(() -> BillJobsTest.rows(delivered, R.id.recyclerView).size() == 6, 8000);
        assertTrue(!delivered.isFinishing());
        String header = BillJobsTest.texts(delivered);
        // texts joins the screen's texts with '|'. The check therefore needs the store name and
        // bill number next to each other, and 2112.93 as a whole value.
        assertTrue(header, header.contains("滨江旗舰店|BL000009|") && header.contains("|2112.93|"));
        assertEquals(6, BillJobsTest.rows(delivered, R.id.recyclerView).size());
    }
}
