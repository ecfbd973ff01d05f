/*
 * Robolectric tests of the finance tab, wallet, statement, export, transfer, cash-out, cash-record
 * and result screens, run logged in against StubServer's JSON data. The helpers read screens
 * without knowing their layouts in detail. texts flattens all visible text, beside checks
 * placement, and list and rows reach a recyclerView's adapter. keep snapshots server collections
 * and returns a restorer, and balance finds the logged-in store's balance row. Tests that change
 * balances or records call keep first and run its restorer in a finally block, so later tests see
 * the original data.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.union_pay.UnionPayCashResult;
import com.vellalor.league.bean.union_pay.WalletExportRecord;
import com.vellalor.league.ui.activity.CashActivity;
import com.vellalor.league.ui.activity.CashRecordActivity;
import com.vellalor.league.ui.activity.CashTransferDetailActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SuccessActivity;
import com.vellalor.league.ui.activity.WalletActivity;
import com.vellalor.league.ui.activity.WalletExportRecordActivity;
import com.vellalor.league.ui.activity.WalletRecordDetailActivity;
import com.vellalor.league.ui.activity.WalletTransferActivity;
import com.vellalor.league.ui.activity.WalletTransferDetailActivity;
import com.vellalor.league.ui.fragment.WalletRecordFragment;
import com.vellalor.league.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Jobs of the wallet, cash-out and transfer screens, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** All the text a view and its children show. */
    static String texts(View v) {
        // A TextView, including Button and EditText, adds its text followed by a bar. Children are
        // then appended depth first in child order, so a layout with TextViews A and B gives A|B|.
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        // The instanceof test sits in the loop condition, so a view that is not a group runs zero
        // iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** Whether a lies on screen left of b, in b's row. */
    static boolean beside(View a, View b) {
        // Both positions are read in window coordinates, so the views may sit in different
        // parents.
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        // a's right edge must not pass b's left edge, and their vertical spans must overlap. For
        // example, a at x 0 with width 100 and b at x 100 pass, because touching edges count. Rows
        // that only touch vertically fail the strict comparisons.
        return StartSupport.shown(a) && StartSupport.shown(b) && at[0] + a.getWidth() <= bt[0]
                && at[1] < bt[1] + b.getHeight() && bt[1] < at[1] + a.getHeight();
    }

    static BaseQuickAdapter<?, ?> list(View root) {
        // Assumes the view with id recyclerView is a RecyclerView whose adapter is a
        // BaseQuickAdapter; otherwise the cast fails.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter();
    }

    static int rows(View root) {
        // Returns -1 for a null root, so runUntil can poll before a fragment's view exists without
        // throwing.
        return root == null ? -1 : list(root).getData().size();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible before it
        // is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view of the dialog shown last. */
    static void tapInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Throws NullPointerException if the latest dialog lacks the id. Idling the main looper
        // afterwards lets the click's posted work run.
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps copies of server collections; the returned task puts them back. */
    static Runnable keep(String... names) throws Exception {
        JsonObject db = stubserver.StubServer.start().data();
        Map<String, JsonElement> saved = new HashMap<>();
        for (String n : names) {
            // a collection no write has made yet (smsLog) comes back empty
            saved.put(n, db.has(n) ? db.get(n).deepCopy() : new com.google.gson.JsonArray());
        }
        // Each saved copy replaces its collection. Collections not named here keep whatever the
        // test wrote.
        return () -> saved.forEach(db::add);
    }

    /** The server's balance row of the logged-in store. */
    static JsonObject balance() throws Exception {
        for (JsonElement b : stubserver.StubServer.start().data().getAsJsonArray("balances")) {
            // Matches the logged-in store by longStoreNo 100010001. The row returned is live, so
            // later calls see balance changes made by the app.
            if ("100010001".equals(b.getAsJsonObject().get("longStoreNo").getAsString())) {
                return b.getAsJsonObject();
            }
        }
        throw new AssertionError("no balance");
    }

    static Intent storeIntent() {
        // Passes the current store, which the wallet screens read from the store extra.
        return new Intent().putExtra("store", StoreUtils.getCurrentStore());
    }

    /** The wallet screen as the finance tab opens it, with its balance loaded. */
    static WalletActivity wallet() throws Exception {
        // The balance extra of 5200 is expected to show as 5200.00 in the header; the wait ends
        // once it does.
        WalletActivity wallet = open(WalletActivity.class, storeIntent().putExtra("balance", 5200d));
        StartSupport.runUntil(() -> texts(wallet.findViewById(R.id.w_pay_header)).contains("5200.00"), 8000);
        return wallet;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void financeTabOpensWalletThatShowsBalanceAndRecentRecords() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(2);
        // Waits until the total balance view exists and shows 56,800.5 with its thousands
        // separator.
        StartSupport.runUntil(() -> main.findViewById(R.id.tv_total_balance) != null
                && ((TextView) main.findViewById(R.id.tv_total_balance)).getText().toString().contains("56,800.5"), 8000);
        // the tab's header (财务, store, 总余额) heads the tab, and each balance has its caption
        assertTrue("the header lies below the accounts", ReportJobsTest.before(main.findViewById(R.id.tv_total_balance), main.findViewById(R.id.cl_platform)));
        HomeJobsTest.assertOnScreen(main, R.id.tv_title, R.id.tv_store_switcher, R.id.tv_total_balance_label, R.id.tv_platform_label, R.id.tv_wallet_label);
        assertEquals("财务", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        // the balance cells lie side by side; an entry's word shows after its icon, the cost's dot beside its word
        assertTrue(beside(main.findViewById(R.id.cl_platform), main.findViewById(R.id.cl_credit)) && beside(main.findViewById(R.id.cl_credit), main.findViewById(R.id.cl_wallet)));
        TextView claim = (TextView) ((ViewGroup) main.findViewById(R.id.siv_claim)).getChildAt(0);
        // The claim entry's first child shows a start drawable, its icon, before the word.
        assertTrue(StartSupport.shown(claim) && claim.getCompoundDrawablesRelative()[0] != null);
        ViewGroup cost = main.findViewById(R.id.siv_cost);
        // The cost's dot shows only once its data arrives, so the test waits for it before
        // checking placement.
        StartSupport.runUntil(() -> cost.getChildAt(1).isShown(), 8000);
        assertTrue("the cost's dot lies beside its word", beside(cost.getChildAt(0), cost.getChildAt(1)));
        main.findViewById(R.id.cl_platform).performClick();
        Intent transfer = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletTransferActivity.class.getName(), transfer.getComponent().getClassName());
        // The platform cell opens the transfer with the platform amount of 36800.5 as its maximum.
        assertEquals(36800.5, transfer.getDoubleExtra("maxAmount", 0), 0.001);
        main.findViewById(R.id.cl_wallet).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), open.getComponent().getClassName());

        WalletActivity wallet = open(WalletActivity.class, open);
        View root = wallet.getWindow().getDecorView();
        // Waits for both the five embedded records and the balance header, since they load
        // separately.
        StartSupport.runUntil(() -> rows(root) == 5 && texts(wallet.findViewById(R.id.w_pay_header)).contains("5200.00"), 8000);
        assertEquals("the embedded list shows the 5 latest records", 5, rows(root));
        assertTrue(texts(wallet.findViewById(R.id.w_pay_header)).contains("5200.00"));
        HomeJobsTest.assertOnScreen(wallet, R.id.detail_layout, R.id.w_pay_header, R.id.transfer_text_view);
        View row = ((RecyclerView) root.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue("a record's amount lies beside its name", beside(row.findViewById(R.id.tv_name), row.findViewById(R.id.tv_money)));

        wallet.findViewById(R.id.transfer_text_view).performClick();
        Intent cash = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CashActivity.class.getName(), cash.getComponent().getClassName());
        // Cash-out from the wallet passes the wallet balance of 5200 as maxAmount, with trade way
        // B_SMS_LEGAL.
        assertEquals(5200.0, cash.getDoubleExtra("maxAmount", 0), 0.001);
        assertEquals("B_SMS_LEGAL", cash.getStringExtra("tradeWay"));
        wallet.findViewById(R.id.detail_layout).performClick();
        assertEquals(WalletRecordDetailActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statementFiltersByTabAndDateAndOpensARecordDetail() throws Exception {
        StartSupport.logIn();
        WalletRecordDetailActivity detail = open(WalletRecordDetailActivity.class, storeIntent());
        // The three WalletRecordFragment views are the all, income and payment tabs, in that
        // order.
        View[] tabs = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletRecordFragment).map(f -> f.getView()).toArray(View[]::new);
        assertEquals(3, tabs.length);
        // Waits until all three tabs are loaded before counting their rows.
        StartSupport.runUntil(() -> rows(tabs[0]) == 7 && rows(tabs[1]) == 4 && rows(tabs[2]) == 3, 8000);
        assertEquals("all, income, payment", "7 4 3", rows(tabs[0]) + " " + rows(tabs[1]) + " " + rows(tabs[2]));
        // a debit's amount (row 1) reads in its own colour, not a credit's nor the theme's pale disabled grey
        RecyclerView all = tabs[0].findViewById(R.id.recyclerView);
        int credit = ((TextView) BillJobsTest.shown(all, 0).findViewById(R.id.tv_money)).getCurrentTextColor();
        int debit = ((TextView) BillJobsTest.shown(all, 1).findViewById(R.id.tv_money)).getCurrentTextColor();
        // A disabled TextView gives the theme's disabled text colour, which the debit colour must
        // differ from.
        TextView plain = new TextView(detail);
        plain.setEnabled(false);
        assertTrue(debit != credit && debit != plain.getCurrentTextColor());

        // the start date picker opens on the default start, 29 days back; its submit reloads every tab
        assertEquals(app.util.DateTimeUtils.addDaysFormatted(-29), ((TextView) detail.findViewById(R.id.tv_start)).getText().toString());
        assertTrue("the range shows its end above its start", ReportJobsTest.before(detail.findViewById(R.id.tv_start), detail.findViewById(R.id.tv_end)));
        StartSupport.touch(detail.findViewById(R.id.tv_start));
        // The picker's layout is the first child of the dialog content; child 2 of its first row
        // is the submit button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        // After the submit, the all tab falls from 7 to 6 rows, because the record from 40 days
        // back is out of the new range.
        StartSupport.runUntil(() -> rows(tabs[0]) == 6, 8000);
        assertEquals("the record 40 days back is out of range", 6, rows(tabs[0]));

        // Calls the adapter's item listener directly for position 0, without needing a laid-out
        // row.
        list(tabs[0]).getOnItemClickListener().onItemClick(list(tabs[0]), tabs[0], 0);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(WalletTransferDetailActivity.class.getName(), open.getComponent().getClassName());
        WalletTransferDetailActivity record = open(WalletTransferDetailActivity.class, open);
        String shown = texts(record.getWindow().getDecorView());
        // The first record must show its title, +500.00, the voucher V0000 and the income label.
        assertTrue(shown, shown.contains("货款转入钱包") && shown.contains("+500.00") && shown.contains("V0000") && shown.contains(record.getString(R.string.income)));
    }

    @Test
    public void exportDownloadsTheStatementAndListsItAmongExportedStatements() throws Exception {
        StartSupport.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseLeagueActivity.STORAGE_PERMISSIONS);
        StartSupport.bindDeclaredServices();
        WalletRecordDetailActivity detail = open(WalletRecordDetailActivity.class, storeIntent());
        detail.findViewById(R.id.export_view).performClick();
        // Waits up to 15000 ms for the export download to finish and the exported-records screen
        // to start.
        Intent open = StartSupport.runUntilNextActivity(detail, 15000);
        assertEquals(WalletExportRecordActivity.class.getName(), open.getComponent().getClassName());
        WalletExportRecord record = (WalletExportRecord) open.getSerializableExtra("record");
        String csv = new String(Files.readAllBytes(new File(record.getLocalFilePath()).toPath()), "UTF-8");
        // The CSV must contain record V0000 but not V0006.
        assertTrue(csv, csv.contains("V0000") && !csv.contains("V0006"));

        WalletExportRecordActivity exported = open(WalletExportRecordActivity.class, open);
        RecyclerView exportedList = exported.findViewById(R.id.recyclerView);
        // Waits until the first row is drawn and clickable, since the list loads after the screen
        // opens.
        StartSupport.runUntil(() -> StartSupport.firstRowShown(exportedList) && exportedList.getChildAt(0).hasOnClickListeners(), 8000);
        assertTrue("the exported statements draw no row", StartSupport.firstRowShown(exportedList) && exportedList.getChildAt(0).hasOnClickListeners());
        WalletExportRecord first = (WalletExportRecord) list(exported.getWindow().getDecorView()).getData().get(0);
        // The newest export is first in the list and points at the file just downloaded.
        assertEquals(record.getLocalFilePath(), first.getLocalFilePath());
        // the statement list link opens the same list
        detail.findViewById(R.id.tv_export_record).performClick();
        assertEquals(WalletExportRecordActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferMovesPlatformBalanceIntoTheWallet() throws Exception {
        StartSupport.logIn();
        // Snapshots every collection the transfer writes, so the finally block can undo it.
        Runnable restore = keep("balances", "walletRecords", "cashRecords");
        try {
            WalletTransferActivity transfer = open(WalletTransferActivity.class,
                    storeIntent().putExtra("maxAmount", 36800.5).putExtra("isCashEnable", true));
            // Waits for the store name, which shows once the account data has loaded.
            StartSupport.runUntil(() -> "滨江旗舰店".contentEquals(((TextView) transfer.findViewById(R.id.store_name_text)).getText()), 8000);
            assertEquals("SA0", ((TextView) transfer.findViewById(R.id.account_code_text)).getText().toString());
            HomeJobsTest.assertOnScreen(transfer, R.id.store_name_label, R.id.account_code_label, R.id.account_name_label,
                    R.id.account_name_text, R.id.transfer_hint, R.id.amount_input, R.id.all_amount_button, R.id.submit_button);
            for (int id : new int[] {R.id.store_name_label, R.id.account_code_label, R.id.account_name_label, R.id.all_amount_button, R.id.submit_button}) {
                assertTrue("a label or button with no word", ((TextView) transfer.findViewById(id)).length() > 0);
            }
            EditText amount = transfer.findViewById(R.id.amount_input);
            // 清除 shows only once an amount is typed
            assertFalse(StartSupport.shown(transfer.findViewById(R.id.clear_button)));
            amount.setText("0.5");
            StartSupport.settle();
            assertTrue(StartSupport.shown(transfer.findViewById(R.id.clear_button)));
            transfer.findViewById(R.id.submit_button).performClick();
            // 0.5 is below the one-yuan minimum, so a dialog with that message appears instead of
            // a transfer.
            assertTrue("below the minimum", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(transfer.getString(R.string.min_transfer_x_yuan, "1")));

            amount.setText("100");
            transfer.findViewById(R.id.submit_button).performClick();
            // The transfer runs only after its confirm dialog is accepted.
            tapInDialog(R.id.tv_confirm);
            Intent done = StartSupport.runUntilNextActivity(transfer, 8000);
            assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
            // 36800.5 minus the 100 transferred leaves 36700.5 available, and the wallet grows
            // from 5200 to 5300.
            assertEquals(36700.5, balance().get("availableCashAmount").getAsDouble(), 0.001);
            assertEquals(5300.0, balance().get("hylWalletAmount").getAsDouble(), 0.001);
            // the transfer heads the transfer list as one (转入金额)
            transfer.findViewById(R.id.tv_right).performClick();
            CashRecordActivity records = open(CashRecordActivity.class, shadowOf(transfer).getNextStartedActivity());
            // The list now has 4 rows, with the new transfer first.
            StartSupport.runUntil(() -> rows(records.getWindow().getDecorView()) == 4, 8000);
            View top = ((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(0);
            assertEquals("转入金额|￥100.00", ((TextView) top.findViewById(R.id.tv_title3)).getText() + "|" + ((TextView) top.findViewById(R.id.tv_amount)).getText());
        } finally {
            restore.run();
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void walletCashOutChecksTheLimitThenWithdrawsAfterTheSmsCode() throws Exception {
        StartSupport.logIn();
        // smsLog is kept too; if it did not exist yet, keep makes it come back empty.
        Runnable restore = keep("balances", "walletRecords", "walletOrders", "smsLog");
        try {
            WalletActivity wallet = wallet();
            wallet.findViewById(R.id.transfer_text_view).performClick();
            CashActivity cash = open(CashActivity.class, shadowOf(wallet).getNextStartedActivity());
            // Waits until the card, ending 2222, is shown.
            StartSupport.runUntil(() -> ((TextView) cash.findViewById(R.id.tv_bank)).getText().toString().contains("2222"), 8000);
            HomeJobsTest.assertOnScreen(cash, R.id.cl_bank, R.id.iv_clean, R.id.et_input, R.id.tv_all, R.id.tv_ok);
            // the card and the amount have their captions above them, the amount its ￥ beside it
            assertTrue(ReportJobsTest.before(cash.findViewById(R.id.tv_card_label), cash.findViewById(R.id.cl_bank))
                    && ReportJobsTest.before(cash.findViewById(R.id.tv_amount_label), cash.findViewById(R.id.et_input))
                    && beside(cash.findViewById(R.id.tv_rmb), cash.findViewById(R.id.et_input)));
            EditText amount = cash.findViewById(R.id.et_input);
            amount.setText("9999");
            // Typing 9999 is capped at once to the wallet balance and reformatted to two decimals.
            assertEquals("capped at the wallet balance", "5200.00", amount.getText().toString());

            amount.setText("200");
            cash.findViewById(R.id.tv_ok).performClick();
            tapInDialog(R.id.tv_confirm);
            // After the confirm, an SMS code dialog with its own et_input appears; the wait is for
            // that dialog.
            StartSupport.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null, 8000);
            // The latest smsLog entry shows that the code was sent to the account's mobile number.
            assertEquals("13800001111", stubserver.StubServer.start().data().getAsJsonArray("smsLog").get(
                    stubserver.StubServer.start().data().getAsJsonArray("smsLog").size() - 1).getAsJsonObject().get("mobileNo").getAsString());
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("123456");
            tapInDialog(R.id.tv_confirm);
            Intent done = StartSupport.runUntilNextActivity(cash, 8000);
            assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
            UnionPayCashResult order = done.getParcelableExtra("order_info");
            assertEquals("MCT1001", order.getMctOrderNo());
            // The wallet falls from 5200 to 5000 after the 200 withdrawal.
            assertEquals(5000.0, balance().get("hylWalletAmount").getAsDouble(), 0.001);
        } finally {
            restore.run();
        }
    }

    @Test
    public void platformCashOutGoesToTheStorePublicCardAfterTheCodeCheck() throws Exception {
        StartSupport.logIn();
        Runnable restore = keep("balances", "cashRecords");
        try {
            CashActivity cash = open(CashActivity.class, storeIntent().putExtra("maxAmount", 36800.5).putExtra("isCashEnable", true));
            StartSupport.runUntil(() -> ((TextView) cash.findViewById(R.id.tv_bank)).getText().toString().contains("2222"), 8000);
            // the card picker is a white sheet whose rows show the bank beside its logo
            StartSupport.touch(cash.findViewById(R.id.cl_bank));
            RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            assertTrue(StartSupport.firstRowShown(cards) && beside(cards.getChildAt(0).findViewById(R.id.iv_logo), cards.getChildAt(0).findViewById(R.id.tv_bank)));
            ShadowDialog.getLatestDialog().dismiss();
            ((EditText) cash.findViewById(R.id.et_input)).setText("300");
            cash.findViewById(R.id.tv_ok).performClick();
            Intent check = shadowOf(cash).getNextStartedActivity();
            // The platform cash-out first starts a check screen with echo_validate_type 1.
            // Returning RESULT_OK with no data lets the withdrawal go on.
            assertEquals(1, check.getIntExtra("echo_validate_type", 0));
            shadowOf(cash).receiveResult(check, Activity.RESULT_OK, null);
            Intent done = StartSupport.runUntilNextActivity(cash, 8000);
            assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
            // 36800.5 minus 300 leaves 36500.5 available.
            assertEquals(36500.5, balance().get("availableCashAmount").getAsDouble(), 0.001);
        } finally {
            restore.run();
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void cashRecordsListTheStoreWithdrawalsAndOpenTheirDetail() throws Exception {
        StartSupport.logIn();
        CashRecordActivity records = open(CashRecordActivity.class, storeIntent().putExtra("maxAmount", 100d).putExtra("isTransfer", true));
        View root = records.getWindow().getDecorView();
        // The store's cash records load as 3 rows.
        StartSupport.runUntil(() -> rows(root) == 3, 8000);
        assertEquals(3, rows(root));
        GoodsJobsTest.assertRowShown(records.findViewById(R.id.recyclerView));
        View row = ((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue("the amount's caption lies above it", ReportJobsTest.before(row.findViewById(R.id.tv_title3), row.findViewById(R.id.tv_amount)));
        // Position 0 is a cash-out, which opens CashTransferDetailActivity.
        list(root).getOnItemClickListener().onItemClick(list(root), root, 0);
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(CashTransferDetailActivity.class.getName(), open.getComponent().getClassName());

        CashTransferDetailActivity detail = open(CashTransferDetailActivity.class, open);
        StartSupport.runUntil(() -> texts(detail.getWindow().getDecorView()).contains("杭州滨江支行"), 8000);
        String shown = texts(detail.getWindow().getDecorView());
        // The detail shows the signed amount, the bank with the card's last digits, the processing
        // state and the holder's name.
        assertTrue(shown, shown.contains("+1000.00") && shown.contains("杭州滨江支行(2222)") && shown.contains("处理中") && shown.contains("张磊"));
        assertTrue("the record's rows show with a size", StartSupport.textsShown(detail.findViewById(R.id.pay_header)));
        // A cash-out's detail keeps the wallet section hidden.
        assertFalse("a cash-out has no wallet rows", detail.findViewById(R.id.wallet_text).isShown());

        // the record flagged as a wallet transfer opens the transfer form, its wallet rows under 钱包信息
        shadowOf(records).clearNextStartedActivities();
        // The row at index 2 is the one flagged as a wallet transfer.
        StartSupport.touch(((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(2));
        CashTransferDetailActivity transfer = open(CashTransferDetailActivity.class, shadowOf(records).getNextStartedActivity());
        StartSupport.runUntil(() -> texts(transfer.findViewById(R.id.pay_info_header)).contains("SA0"), 8000);
        assertTrue(texts(transfer.findViewById(R.id.pay_info_header)).contains("SA0"));
        assertTrue("钱包信息 and its rows show", StartSupport.shown(transfer.findViewById(R.id.wallet_text))
                && StartSupport.textsShown(transfer.findViewById(R.id.pay_info_header)));
        View header = transfer.findViewById(R.id.pay_header);
        // The title and table must be inset from the header's edges, not flush with them.
        assertTrue("the title and rows touch the screen's edges", header.findViewById(R.id.tv_title).getLeft() > 0 && header.findViewById(R.id.tb_layout).getRight() < header.getWidth());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void resultPagePollsTheOrderUntilItSucceeds() throws Exception {
        StartSupport.logIn();
        Runnable restore = keep("walletOrders");
        try {
            // A PROCESSING order whose numbers match the result page's info is added, so the
            // page's status query finds it.
            JsonObject order = new JsonObject();
            order.addProperty("billNo", "MCT-POLL");
            order.addProperty("txnOrderNo", "HYL-POLL");
            order.addProperty("fraHylOrderStatus", "PROCESSING");
            stubserver.StubServer.start().data().getAsJsonArray("walletOrders").add(order);
            UnionPayCashResult info = new UnionPayCashResult();
            info.setMctOrderNo("MCT-POLL");
            info.setTransOrderNo("HYL-POLL");
            // The page also needs a bank account number, alongside the two order numbers that link
            // it to the server order.
            info.setBankAcctNo("6222000011112222");
            SuccessActivity page = open(SuccessActivity.class, new Intent().putExtra("order_info", info).putExtra("sub", "s"));
            StartSupport.settle();
            // While the order is processing, the page shows the dealing text.
            assertTrue(texts(page.getWindow().getDecorView()).contains(page.getString(R.string.dealing)));
            assertTrue("the order's rows show with a size", StartSupport.textsShown(page.findViewById(R.id.pay_header)));

            // Changes the live server row. The page keeps polling and must show the success text
            // within 10000 ms.
            order.addProperty("fraHylOrderStatus", "SUCCESS");
            StartSupport.runUntil(() -> texts(page.getWindow().getDecorView()).contains(page.getString(R.string.cash_success)), 10000);
            assertTrue(texts(page.getWindow().getDecorView()).contains(page.getString(R.string.cash_success)));
            page.findViewById(R.id.tv_ok).performClick();
            // The OK button sets a result intent with key 1.
            assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("key", 0));
        } finally {
            restore.run();
        }
    }
}
