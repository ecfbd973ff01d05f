/*
 * Tests of reconciliation bills, their detail, both signature screens, the gross profit split and
 * the store cost settings. They run against the server returned by StubServer.start(), whose
 * data() JSON they read as the expected values and edit in place. Tests that change bill 3 or cost
 * config 1 take a deepCopy first and write its fields back in a finally block, because that data
 * is shared by every later test. openList reaches the bill list through MainActivity's third tab.
 * clickText, draw and footers drive views directly.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.vellalor.league.ui.activity.FinancialReconciliationActivity;
import com.vellalor.league.ui.activity.FinancialReconciliationDetailActivity2;
import com.vellalor.league.ui.activity.GrossProfitDetailActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of reconciliation and signing against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReconciliationJobsTest {

    /** The stand-in server's live rows of a collection. */
    static com.google.gson.JsonArray live(String name) {
        // StubServer.start() declares IOException; wrapping it as unchecked lets live and finance
        // be used inside polling lambdas. The array returned is the server's own, so edits to it
        // change later responses.
        try {
            return stubserver.StubServer.start().data().getAsJsonArray(name);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Linear search by id that returns the live object, not a copy. A missing id fails the test
     * with an AssertionError.
     */
    static JsonObject finance(int id) {
        for (com.google.gson.JsonElement e : live("finances")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no finance " + id);
    }

    /**
     * Requires a logged-in user, which it sets up itself. The cost entry exists only once tab 2's
     * content is built, hence the wait before clicking it. It returns a list that has shown all 3
     * bills.
     */
    static FinancialReconciliationActivity openList() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(2);
        StartSupport.runUntil(() -> main.findViewById(R.id.siv_cost) != null, 5000);
        // Clearing earlier starts makes runUntilNextActivity return the intent of this click, not
        // one left over from MainActivity's setup.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.siv_cost).performClick();
        Intent open = StartSupport.runUntilNextActivity(main, 5000);
        assertNotNull("the cost entry opened nothing", open);
        assertEquals(FinancialReconciliationActivity.class.getName(), open.getComponent().getClassName());
        FinancialReconciliationActivity list = Robolectric.buildActivity(FinancialReconciliationActivity.class, open).setup().get();
        // 3 is the full bill count. The tab test expects 1 + 2 of these split by sign state.
        StartSupport.runUntil(() -> BillJobsTest.rows(list, R.id.recyclerView).size() == 3, 8000);
        GoodsJobsTest.refreshClosed(list, R.id.refresh_layout);
        return list;
    }

    /** Clicks the first view whose text contains the given text. */
    static boolean clickText(View v, String text) {
        // The search is depth-first, in child order. A TextView whose text matches but has no
        // click listener is passed over, and the search goes on. The method returns performClick's
        // result for the first view that qualifies and false when none does.
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text) && v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void draw(View pad) {
        // One stroke shares downTime t and moves from (10,10) through (60,40) to (90,80) at 0, 50
        // and 100 ms after t, enough for a pad to record a drawn line.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 80, 0));
    }

    @Test
    public void monthlyReconciliationListOpensTheBillDetail() throws Exception {
        FinancialReconciliationActivity list = openList();
        assertEquals(3, BillJobsTest.rows(list, R.id.recyclerView).size());
        // Row 0 is tapped without knowing its id; only the target screen is checked.
        BillJobsTest.tapRow(list, R.id.recyclerView, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("a bill opened nothing", detail);
        assertEquals(FinancialReconciliationDetailActivity2.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void reconciliationTabsFilterTheBillsBySignState() throws Exception {
        FinancialReconciliationActivity list = openList();
        // the day tab lists the bills still to sign (status 0), the month tab the signed ones
        list.findViewById(R.id.tv_day).performClick();
        // The day tab keeps 1 of the 3 bills. The wait must see exactly that count, because the
        // previous list had 3.
        StartSupport.runUntil(() -> BillJobsTest.rows(list, R.id.recyclerView).size() == 1, 8000);
        assertEquals(1, BillJobsTest.rows(list, R.id.recyclerView).size());
        GoodsJobsTest.refreshClosed(list, R.id.refresh_layout);
        assertEquals(0, ((com.vellalor.league.bean.FinanceBean) BillJobsTest.rows(list, R.id.recyclerView).get(0)).getStatus());
        list.findViewById(R.id.tv_month).performClick();
        // The month tab's 2 bills and the day tab's 1 together make the 3 that the all tab
        // restores.
        StartSupport.runUntil(() -> BillJobsTest.rows(list, R.id.recyclerView).size() == 2, 8000);
        assertEquals(2, BillJobsTest.rows(list, R.id.recyclerView).size());
        GoodsJobsTest.refreshClosed(list, R.id.refresh_layout);
        list.findViewById(R.id.tv_all).performClick();
        StartSupport.runUntil(() -> BillJobsTest.rows(list, R.id.recyclerView).size() == 3, 8000);
        assertEquals(3, BillJobsTest.rows(list, R.id.recyclerView).size());
    }

    @Test
    public void reconciliationDetailShowsTheBillOfTheList() throws Exception {
        // finance returns the live object, so a deep copy is needed to keep the fields as they
        // were; the finally block writes them back even when an assertion fails.
        JsonObject f = finance(3).deepCopy();
        try {
            FinancialReconciliationActivity list = openList();
            int row = -1;
            // The list order is not assumed, so bill 3's position is searched among the 3 rows.
            for (int i = 0; i < 3; i++) {
                if (((com.vellalor.league.bean.FinanceBean) BillJobsTest.rows(list, R.id.recyclerView).get(i)).getId() == 3) {
                    row = i;
                }
            }
            BillJobsTest.tapRow(list, R.id.recyclerView, row);
            FinancialReconciliationDetailActivity2 detail = BillJobsTest.open(FinancialReconciliationDetailActivity2.class, shadowOf(list).getNextStartedActivity());
            StartSupport.settle();
            assertTrue(BillJobsTest.texts(detail).contains("2026年3月账单"));
            // the unsigned bill's bar: its handler and the sign control; each card's title above its table
            HomeJobsTest.assertOnScreen(detail, R.id.tv_name, R.id.tv_qm);
            assertEquals("经办人：财务管理员", BillJobsTest.text(detail, R.id.tv_name));
            View card = BillJobsTest.shown(detail.findViewById(R.id.recyclerView), 0);
            // The title must end at or above the top of the table that holds rv_left, so it is not
            // drawn over the table.
            assertTrue(card.findViewById(R.id.tv_title).getBottom() <= ((View) card.findViewById(R.id.rv_left).getParent()).getTop());
            // each column's value lies level with its row label, however many lines the column's header takes
            View label = ((android.view.ViewGroup) card.findViewById(R.id.rv_left)).getChildAt(1);
            android.view.ViewGroup columns = card.findViewById(R.id.rv_content);
            int[] at = new int[2];
            int[] vt = new int[2];
            label.getLocationInWindow(at);
            for (int c = 0; c < columns.getChildCount(); c++) {
                View value = ((android.view.ViewGroup) columns.getChildAt(c).findViewById(R.id.rv_item_content)).getChildAt(1);
                value.getLocationInWindow(vt);
                // Equal window y and equal heights keep the value level with its label even when a
                // column header wraps to more lines.
                assertEquals(at[1], vt[1]);
                assertEquals(label.getHeight(), value.getHeight());
            }

            // the attachment row: its view button first asks for the storage the download goes to
            androidx.recyclerview.widget.RecyclerView bills = detail.findViewById(R.id.recyclerView);
            // The attachment footer is the last adapter item. It is bound only after scrolling
            // there and letting the main looper run.
            bills.scrollToPosition(bills.getAdapter().getItemCount() - 1);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            View attachment = detail.findViewById(R.id.w_file_attachment);
            assertTrue(BillJobsTest.texts(attachment).contains("对账附件"));
            assertTrue("查看 is not seen", StartSupport.shown(attachment.findViewById(R.id.tv_view)));
            StartSupport.touch(attachment.findViewById(R.id.tv_view));
            // The request code is compared as a plain value; the test only checks that this code
            // was the last permission asked for.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
            assertNotNull("viewing the attachment asked for nothing", asked);
            assertEquals(2021011, asked.requestCode);
        } finally {
            restoreFinance(f);
        }
    }

    /** The detail's list laid out tall enough that its footers (attachments, signature) are built. */
    static View footers(FinancialReconciliationDetailActivity2 detail) {
        // A fixed 1080 x 9000 exact measure and layout gives the list room to bind its footer
        // items, so findViewById can reach them. Each call measures and lays out again, which is
        // why polling calls it anew.
        View rv = detail.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        return rv;
    }

    /** Under native graphics the signature is really written to a file and read back for the upload. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void signingTheBillUploadsTheDrawnSignatureAndTheDetailShowsItSigned() throws Exception {
        JsonObject f = finance(3).deepCopy();
        try {
            StartSupport.logIn();
            // The bill enters as a FinanceBean parsed by Gson from the copy, and its id of 3 must
            // reach SignatureActivity as the string extra "3".
            FinancialReconciliationDetailActivity2 detail = BillJobsTest.open(FinancialReconciliationDetailActivity2.class, new Intent()
                    .putExtra("FinancialReconciliationBean", new com.google.gson.Gson().fromJson(f, com.vellalor.league.bean.FinanceBean.class)));
            StartSupport.touch(detail.findViewById(R.id.tv_qm));
            Intent open = shadowOf(detail).getNextStartedActivity();
            assertEquals(SignatureActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("3", open.getStringExtra("id"));

            // Storage permission is granted before SignatureActivity is created, so its permission
            // check passes without a request dialog.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(com.vellalor.league.base.BaseLeagueActivity.STORAGE_PERMISSIONS);
            SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, open).setup().get();
            HomeJobsTest.assertOnScreen(sign, R.id.tv_cx, R.id.tv_qc, R.id.tv_sure, R.id.rotate_button, R.id.unsigned_tip);
            draw(sign.findViewById(R.id.signature_view));
            StartSupport.touch(sign.findViewById(R.id.tv_sure));
            // The activity finishes after the upload; only then is the server's signature flag
            // checked for 1.
            StartSupport.runUntil(sign::isFinishing, 10000);
            assertEquals(1, finance(3).get("signature").getAsInt());
            // the uploaded picture is what the bill now holds
            String image = finance(3).get("signatureImageStr").getAsString();
            // The image URL is fetched synchronously with OkHttp, and a non-null decoded bitmap
            // shows that real image bytes were stored.
            byte[] png = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(image).build()).execute().body().bytes();
            assertNotNull(android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length));

            // the signing event makes the detail read the bill again
            StartSupport.runUntil(() -> footers(detail).findViewById(R.id.tv_data01).getVisibility() == View.VISIBLE, 8000);
            assertEquals(View.VISIBLE, footers(detail).findViewById(R.id.tv_data01).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.content_layout).getVisibility());
        } finally {
            restoreFinance(f);
        }
    }

    /** Puts back the fields of bill 3 that a signing step changed. */
    private static void restoreFinance(JsonObject kept) {
        // Each kept key overwrites the live value. Keys present only on the live object are left
        // as they are.
        JsonObject live = finance(3);
        for (String k : kept.keySet()) {
            live.add(k, kept.get(k));
        }
    }

    @Test
    public void grossProfitDetailOpensFromTheBillAndShowsTheSplit() throws Exception {
        StartSupport.logIn();
        FinancialReconciliationDetailActivity2 detail = BillJobsTest.open(FinancialReconciliationDetailActivity2.class, new Intent()
                .putExtra("FinancialReconciliationBean", new com.google.gson.Gson().fromJson(finance(3), com.vellalor.league.bean.FinanceBean.class)));
        // Succeeds only if some clickable TextView in the whole window contains the caption.
        assertTrue(clickText(detail.getWindow().getDecorView(), "详情"));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(GrossProfitDetailActivity.class.getName(), open.getComponent().getClassName());
        GrossProfitDetailActivity gross = BillJobsTest.open(GrossProfitDetailActivity.class, open);
        String shown = BillJobsTest.texts(gross);
        assertTrue(shown, shown.contains("毛利分成详情") && shown.contains("3000.0") && shown.contains("9500.0"));
        // each value has its caption beside it, down to the last one the page scrolls to
        com.vellalor.league.databinding.ActivityGrossProfitDetailBinding b = org.robolectric.util.ReflectionHelpers.getField(gross, "binding");
        assertTrue(StartSupport.shown(b.tvG1T1) && StartSupport.shown(b.tvG3T2));
        assertEquals("毛利额", b.tvG2T3.getText().toString());
        // Baseline plus top puts each text baseline in its parent's coordinates, so equal sums put
        // the caption and the value on one line.
        assertEquals(b.tvG2T3.getBaseline() + b.tvG2T3.getTop(), b.grossProfitView.getBaseline() + b.grossProfitView.getTop());
        assertTrue(b.tvG3T2.getRight() < b.busBalanceView.getLeft());
        // 公户结余款 = 营业款 - (示例公司分成 + 扣款合计), as the bill's columns put it
        assertEquals("7300.0", b.busBalanceView.getText().toString());
    }

    @Test
    public void landscapeSignatureOpenedByRouteSignsTheBill() throws Exception {
        JsonObject f = finance(3).deepCopy();
        try {
            StartSupport.logIn();
            // The sign screen is reached through MainActivity's action.jump.cls route, passing id
            // "3" and type 0. MainActivity must start it already during setup.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()
                    .putExtra("action.jump.cls", com.vellalor.league.ui.activity.FinancialReconciliationSignActivity.class.getName())
                    .putExtra("id", "3").putExtra("type", 0)).setup().get();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertNotNull(open);
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(com.vellalor.league.base.BaseLeagueActivity.STORAGE_PERMISSIONS);
            com.vellalor.league.ui.activity.FinancialReconciliationSignActivity sign =
                    Robolectric.buildActivity(com.vellalor.league.ui.activity.FinancialReconciliationSignActivity.class, open).setup().get();
            HomeJobsTest.assertOnScreen(sign, R.id.tv_cx, R.id.tv_qc, R.id.tv_sure);
            draw(sign.findViewById(R.id.handwritingBoardView));
            StartSupport.touch(sign.findViewById(R.id.tv_sure));
            // This screen is polled on the server's signature flag rather than on finishing.
            StartSupport.runUntil(() -> finance(3).get("signature").getAsInt() == 1, 10000);
            assertEquals(1, finance(3).get("signature").getAsInt());
        } finally {
            restoreFinance(f);
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void storeCostSettingsLoadCheckEmptyFieldsAndSave() throws Exception {
        StartSupport.logIn();
        JsonObject before = null;
        // The loop keeps a deep copy of the config with id 1, taking the last one if several
        // match. before stays null when none does.
        for (com.google.gson.JsonElement e : stubserver.StubServer.start().data().getAsJsonArray("costConfigs")) {
            before = e.getAsJsonObject().get("id").getAsInt() == 1 ? e.getAsJsonObject().deepCopy() : before;
        }
        // saved is assigned once, so the finally block can read it; before cannot serve, because
        // the loop reassigns it.
        JsonObject saved = before;
        try {
            // The stat bean points the screen at ratio 1, the period of config 1 and store
            // 100010001, so it loads that config.
            com.vellalor.league.bean.report.MonthYearStatBean stat = new com.google.gson.Gson().fromJson(
                    "{\"ratioId\":1,\"useday\":\"" + before.get("period").getAsString() + "\",\"longStoreNo\":\"100010001\"}",
                    com.vellalor.league.bean.report.MonthYearStatBean.class);
            com.vellalor.league.ui.activity.CostConfigActivity cost = Robolectric.buildActivity(
                    com.vellalor.league.ui.activity.CostConfigActivity.class, new Intent().putExtra("statBean", stat)).setup().get();
            com.vellalor.league.databinding.ActivityCostConfigBinding b = org.robolectric.util.ReflectionHelpers.getField(cost, "binding");
            // The rent loads asynchronously, so the test polls until the input shows a value
            // starting with 8000.
            StartSupport.runUntil(() -> b.rentInput.getText().toString().startsWith("8000"), 8000);
            assertTrue(b.rentInput.getText().toString().startsWith("8000"));
            assertTrue(StartSupport.shown(b.titleBar.tvRight) && StartSupport.shown(b.incidentalCostInput));
            HomeJobsTest.assertOnScreen(cost, R.id.tv_rent_edit, R.id.tv_electricity_edit, R.id.tv_labor_cost_edit, R.id.tv_incidental_edit);
            // each figure and input lies after its caption, the staff count before its unit (人)
            HomeJobsTest.assertOnScreen(cost, R.id.tv_sale_title, R.id.tv_ticket_title, R.id.tv_good_cost_title, R.id.tv_other_cost_title, R.id.tv_sale_yuan);
            assertTrue(ReportJobsTest.before(b.tvRent, b.rentInput) && ReportJobsTest.before(b.tvElectricity, b.electricityCostInput)
                    && ReportJobsTest.before(b.tvLaborCost, b.laborCostInput) && ReportJobsTest.before(b.personFlowInput, b.tvUnit)
                    && ReportJobsTest.before(b.tvIncidental, b.incidentalCostInput) && ReportJobsTest.before(b.tvOtherCostTitle, b.tvOtherCostYuan));

            // An empty rent must not save. Instead, the custom toast's tv_toast shows pls_input
            // followed by the rent string.
            b.rentInput.setText("");
            b.titleBar.tvRight.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(cost.getString(R.string.pls_input) + cost.getString(R.string.rent),
                    ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

            // a lone decimal point is no number: the range is shown instead of a crash
            b.rentInput.setText(".");
            b.titleBar.tvRight.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast))
                    .getText().toString().startsWith(cost.getString(R.string.rent)));

            // A valid rent saves and closes the screen, and the server's config 1 then holds
            // shopRent 9000.0, within 0.001.
            b.rentInput.setText("9000");
            b.titleBar.tvRight.performClick();
            StartSupport.runUntil(cost::isFinishing, 8000);
            assertTrue(cost.isFinishing());
            JsonObject live = null;
            for (com.google.gson.JsonElement e : stubserver.StubServer.start().data().getAsJsonArray("costConfigs")) {
                live = e.getAsJsonObject().get("id").getAsInt() == 1 ? e.getAsJsonObject() : live;
            }
            assertEquals(9000.0, live.get("shopRent").getAsDouble(), 0.001);
        } finally {
            // Every field of the copy is written back onto config 1, so the next test sees its
            // original rent.
            for (com.google.gson.JsonElement e : stubserver.StubServer.start().data().getAsJsonArray("costConfigs")) {
                if (e.getAsJsonObject().get("id").getAsInt() == 1) {
                    for (String k : saved.keySet()) {
                        e.getAsJsonObject().add(k, saved.get(k));
                    }
                }
            }
        }
    }
}
