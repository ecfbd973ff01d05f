/*
 * Robolectric tests that drive the bill screens: the finance tab's flow entry, the month-grouped
 * bill list, and the detail screen each kind of bill opens. They check texts, row counts and
 * layout against data the app loads through ApiFactory. Static helpers read the data behind a
 * RecyclerView's BaseQuickAdapter, gather visible texts recursively, lay a list out at 1080×1920
 * so view holders exist to tap, and fetch a bill node by its number from the server's bill list.
 * Each test logs in through StartSupport first. It then builds activities, takes the next started
 * intent from the shadow and builds the target activity from that intent. Waits go through
 * StartSupport.runUntil with timeouts in milliseconds.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.ui.activity.FinanceFlowActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.PayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import network.ApiFactory;

/** Jobs of bills against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    /**
     * Returns the adapter's backing data when the view is a RecyclerView with a BaseQuickAdapter.
     * A missing id yields null, which fails both instanceof checks, so any other case gives an
     * empty list. Polling predicates can therefore call this before the list exists. The data
     * holds group nodes and bill nodes alike, but not the adapter's header views.
     */
    static List<?> rows(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData() : java.util.Collections.emptyList();
    }

    /**
     * A missing or non-text view gives "", so equality asserts report the mismatch instead of
     * throwing on null.
     */
    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Taps the list row at the position, as a finger would. */
    static void tapRow(Activity a, int listId, int position) {
        // Robolectric does not lay out the list by itself, so without the measure and layout below
        // findViewHolderForAdapterPosition finds no holder. The position is an adapter position;
        // callers here pass data indexes from indexOfBill, which match it only while the adapter
        // has no header rows.
        RecyclerView rv = a.findViewById(listId);
        rv.scrollToPosition(position);
        // Runs the posted scroll request before the list is measured, so rows around the position
        // are the ones bound.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // An exact phone-sized frame gives the rows a real size, which the layout step needs to
        // place and bind them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Clicking the row view goes through the row's click listener, as a tap would; this throws
        // if no holder exists at the position.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The row at the adapter position, scrolled into a phone-sized list. */
    static View shown(RecyclerView rv, int position) {
        // Same scroll, idle, measure and layout steps as tapRow, but the row is returned so its
        // texts can be read.
        rv.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Linear scan that returns the first PayItemNode whose bill type equals billType, or -1 when
     * none matches. In the flow list, index 0 is a month group, so callers treat a result above 0
     * as "listed".
     */
    static int indexOfBill(Activity a, int listId, String billType) {
        List<?> data = rows(a, listId);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof PayItemNode && billType.equals(((PayItemNode) data.get(i)).getBillType())) {
                return i;
            }
        }
        return -1;
    }

    /** Concatenated texts of the visible views under the root. */
    static String texts(View v) {
        // Depth-first walk that appends each visible TextView's text followed by '|'. For example,
        // a visible layout holding TextViews "A" and "B" gives "A|B|". Buttons and EditTexts count
        // too, since they extend TextView.
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE is skipped together with all of its children, so texts inside
        // hidden groups never appear.
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                out.append(((TextView) v).getText()).append('|');
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    static String texts(Activity a) {
        // Starts from the activity's decor view, so views in other windows, such as dialogs, are
        // not included.
        return texts(a.getWindow().getDecorView());
    }

    /** The bill as the bill list of the server hands it to the app. */
    static PayItemNode bill(String billNo) {
        // Queries the bill list through the API interface and takes blockingFirst, so the call
        // finishes before the loop. It then searches every month group's bills for the number.
        com.vellalor.league.base.BaseDslInterface api = ApiFactory.create(com.vellalor.league.base.BaseDslInterface.class);
        for (com.vellalor.league.bean.pay.StoreBillInfo month : api.getStoreBillInfo(
                new com.vellalor.league.bean.req.StoreBillListReq("", 1, 0, "", "", null)).blockingFirst().getData()) {
            for (PayItemNode n : month.getList()) {
                if (billNo.equals(n.getBillNo())) {
                    return n;
                }
            }
        }
        // The test fails here, naming the bill number, when no month holds that bill.
        throw new AssertionError("no bill " + billNo);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass changes and returns the given intent, so a captured intent with no component
        // can still build cls; setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Walks from the finance tab into the flow, then into bill details and the two list filters,
     * and finally back to the tab's amounts.
     */
    @Test
    public void billFlowOpensFromFinanceTabGroupsBillsByMonthAndOpensTheBillDetail() throws Exception {
        // The log-in has to come before MainActivity is built, because the finance tab only shows
        // the flow for a logged-in store.
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(2);
        // the month's flow shows for a store with the bill permission
        StartSupport.runUntil(() -> main.findViewById(R.id.cl_flow) != null && StartSupport.shown(main.findViewById(R.id.cl_flow)), 8000);
        // Lets pending work finish so the touch lands on a laid-out view.
        StartSupport.settle();
        // Drops intents started while MainActivity was set up, so the next read returns the one
        // this touch starts.
        shadowOf(main).clearNextStartedActivities();
        StartSupport.touch(main.findViewById(R.id.cl_flow));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull("finance flow did not open", open);
        assertEquals(FinanceFlowActivity.class.getName(), open.getComponent().getClassName());

        // Built from the captured intent so the flow screen receives whatever extras the finance
        // tab put in it.
        FinanceFlowActivity flow = Robolectric.buildActivity(FinanceFlowActivity.class, open).setup().get();
        // The wait is for an index above 0 because index 0 is the month group that heads the list.
        StartSupport.runUntil(() -> indexOfBill(flow, R.id.rv_bills, "CRM") > 0, 10000);
        Object month = rows(flow, R.id.rv_bills).get(0);
        assertTrue("first row is no month group: " + month, month instanceof BaseNode && !(month instanceof PayItemNode));
        int crm = indexOfBill(flow, R.id.rv_bills, "CRM");
        assertTrue("no CRM bill listed", crm > 0);
        // Position 1 is the first bill under the month group at position 0.
        View bill = ((RecyclerView) flow.findViewById(R.id.rv_bills)).findViewHolderForAdapterPosition(1).itemView;
        assertTrue("a bill's amount lies beside its title", WalletJobsTest.beside(bill.findViewById(R.id.tv_name), bill.findViewById(R.id.tv_money)));
        View group = ((RecyclerView) flow.findViewById(R.id.rv_bills)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue("the month's total lies beside it", WalletJobsTest.beside(group.findViewById(R.id.header), group.findViewById(R.id.more)));

        tapRow(flow, R.id.rv_bills, crm);
        Intent detail = shadowOf(flow).getNextStartedActivity();
        assertNotNull("tapping a bill opened nothing", detail);
        assertEquals(PayDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped bill node itself as the parcelable "payInfo"
        // extra.
        assertEquals("CRM", ((PayItemNode) detail.getParcelableExtra("payInfo")).getBillType());

        // a requisition's allocations count their goods kinds and their goods
        tapRow(flow, R.id.rv_bills, indexOfBill(flow, R.id.rv_bills, "REQUEST_GOODS"));
        // runUntilNextActivity polls until the flow starts an activity; open then builds that
        // activity from the returned intent.
        PayDetailActivity requisition = open(PayDetailActivity.class, StartSupport.runUntilNextActivity(flow, 8000));
        // Waits for any count text first, then asserts the exact wording; the whole screen text is
        // the failure message so a mismatch shows what was drawn.
        StartSupport.runUntil(() -> texts(requisition).contains("个商品"), 8000);
        assertTrue(texts(requisition), texts(requisition).contains("共2个品种，10个商品"));
        // the bill's header, then its goods list below it
        HomeJobsTest.assertOnScreen(requisition, R.id.w_pay_header, R.id.tv_title_right, R.id.recyclerView);
        // Each array receives the view's window position as {x, y}.
        int[] header = new int[2];
        int[] goods = new int[2];
        requisition.findViewById(R.id.w_pay_header).getLocationInWindow(header);
        requisition.findViewById(R.id.recyclerView).getLocationInWindow(goods);
        // The goods list's top must lie at or below the header's bottom. For example, a header at
        // y=200 with height 300 requires the list to start at y≥500.
        assertTrue("the goods list covers the header", goods[1] >= header[1] + requisition.findViewById(R.id.w_pay_header).getHeight());

        // the type filter, then the status filter: each row opens its grid, whose confirm applies the pick
        HomeJobsTest.assertOnScreen(flow, R.id.ll_type, R.id.ll_static);
        // Opens the type filter, picks "会员" in its popup and applies it with the popup's confirm;
        // the wait then requires the CRM bill to be listed with exactly 2 bills.
        StartSupport.touch(flow.findViewById(R.id.ll_type));
        StartSupport.touch(GoodsJobsTest.inPopup("会员"));
        assertTrue(StartSupport.shown(GoodsJobsTest.byIdInPopup(R.id.tv_confirm)));
        StartSupport.touch(GoodsJobsTest.byIdInPopup(R.id.tv_confirm));
        StartSupport.runUntil(() -> indexOfBill(flow, R.id.rv_bills, "CRM") > 0 && bills(flow) == 2, 8000);
        assertEquals("会员", text(flow, R.id.tv_bill_type));
        assertEquals(2, bills(flow));
        // The status filter is applied on top of the type filter: the pick "待处理" narrows the list
        // to 1 bill, and the CRM bill remains.
        StartSupport.touch(flow.findViewById(R.id.ll_static));
        StartSupport.touch(GoodsJobsTest.inPopup("待处理"));
        StartSupport.touch(GoodsJobsTest.byIdInPopup(R.id.tv_confirm));
        StartSupport.runUntil(() -> bills(flow) == 1, 8000);
        assertEquals("待处理", text(flow, R.id.tv_status));
        assertEquals(1, bills(flow));
        assertTrue(indexOfBill(flow, R.id.rv_bills, "CRM") > 0);

        // the finance tab's flow entry shows its month's amounts beside their captions
        HomeJobsTest.assertOnScreen(main, R.id.tv_flow_label, R.id.tv_month_income_label, R.id.tv_month_payment_label);
        // ReportJobsTest.before checks that the income caption comes ahead of its amount.
        assertTrue(ReportJobsTest.before(main.findViewById(R.id.tv_month_income_label), main.findViewById(R.id.tv_month_income)));
    }

    /** The number of bills the flow lists. */
    static long bills(Activity a) {
        // Only PayItemNode entries are counted, so month group rows never add to the number.
        return rows(a, R.id.rv_bills).stream().filter(PayItemNode.class::isInstance).count();
    }

    /**
     * Opens the detail screen directly for six bill numbers, one per bill type listed above,
     * instead of going through the flow list.
     */
    @Test
    public void billDetailLoadsEachBillTypeFromTheServer() throws Exception {
        StartSupport.logIn();
        // The current store goes into the "manageStore" extra of every detail intent.
        com.vellalor.league.bean.ManageStore store = com.vellalor.league.utils.StoreUtils.getCurrentStore();
        // FUND_INFLOW, REQUEST_GOODS, OTHER_COST, O2O, GIFT_CARD, CRM
        for (String no : new String[]{"BL000001", "BL000002", "BL000003", "BL000004", "BL000006", "BL000007"}) {
            // Each bill node comes from the server's bill list, so it carries the fields the list
            // hands the app.
            PayItemNode node = bill(no);
            PayDetailActivity detail = open(PayDetailActivity.class, new Intent().putExtra("payInfo", node).putExtra("manageStore", store));
            // Bill types render differently, so either the store name in a text or a non-empty
            // goods list counts as loaded.
            StartSupport.runUntil(() -> texts(detail).contains(node.getStoreName()) || !rows(detail, R.id.recyclerView).isEmpty(), 8000);
            assertTrue(no, texts(detail).contains(node.getStoreName()) || !rows(detail, R.id.recyclerView).isEmpty());
        }
    }

    @Test
    public void shareDetailShowsTheProfitShareOfTheBill() throws Exception {
        StartSupport.logIn();
        // Bill BL000008 is opened in the share detail screen, with the current store in the
        // "store" extra.
        PayItemNode node = bill("BL000008");
        com.vellalor.league.ui.activity.ShareDetailActivity share = open(com.vellalor.league.ui.activity.ShareDetailActivity.class,
                new Intent().putExtra("payInfo", node).putExtra("store", com.vellalor.league.utils.StoreUtils.getCurrentStore()));
        // Waits for the store caption, spaces included, before checking that the node's store name
        // follows it.
        StartSupport.runUntil(() -> texts(share).contains("门店   "), 8000);
        assertTrue(texts(share).contains("门店   " + node.getStoreName()));
        // the share amounts of BL000008 in the stand-in's data
        assertTrue(texts(share), texts(share).contains("不含税收入 248.38|含税成本 248.38|毛利额 248.38|加盟方案 标准方案|加盟商分成 173.87|示例公司分成 74.51|"));
    }

    /** The view under the root whose tag starts with the prefix. */
    static View tagged(View v, String prefix) {
        // Pre-order depth-first search that returns the first view whose String tag starts with
        // prefix, or null. Tags that are not Strings are ignored. For a view that is not a
        // ViewGroup, the loop condition is false from the start, so the loop runs zero times.
        if (v.getTag() instanceof String && ((String) v.getTag()).startsWith(prefix)) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = tagged(((android.view.ViewGroup) v).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Follows a bill from the flow list into its detail, then opens the requisition statistics
     * from a tagged row and opens one entry of that list.
     */
    @Test
    public void requisitionStatisticsListsTheReturnBillsAndOpensOne() throws Exception {
        StartSupport.logIn();
        // the flow's request-over-return bill: its detail's 请货商品款 row opens the requests it settles
        FinanceFlowActivity flow = Robolectric.buildActivity(FinanceFlowActivity.class).setup().get();
        // Built without an intent; the wait requires the bill to sit below the first month group.
        StartSupport.runUntil(() -> indexOfBill(flow, R.id.rv_bills, "REQUEST_GOODS_MORE_THAN_RETURN") > 0, 10000);
        tapRow(flow, R.id.rv_bills, indexOfBill(flow, R.id.rv_bills, "REQUEST_GOODS_MORE_THAN_RETURN"));
        PayDetailActivity detail = open(PayDetailActivity.class, shadowOf(flow).getNextStartedActivity());
        // The row is found by its tag prefix "0;", not by its text, and the wait lasts until that
        // row has been bound.
        StartSupport.runUntil(() -> tagged(detail.getWindow().getDecorView(), "0;") != null, 8000);
        // Both amounts must appear somewhere in the detail screen's visible text.
        assertTrue(texts(detail), texts(detail).contains("3422.37") && texts(detail).contains("3231.45"));
        tagged(detail.getWindow().getDecorView(), "0;").performClick();
        com.vellalor.league.ui.activity.ReqGoodStatisticActivity stat = open(com.vellalor.league.ui.activity.ReqGoodStatisticActivity.class,
                shadowOf(detail).getNextStartedActivity());
        // The statistics list must reach exactly two rows; firstRowShown then checks that the
        // first of them is visible.
        StartSupport.runUntil(() -> rows(stat, R.id.recyclerView).size() == 2, 8000);
        assertEquals(2, rows(stat, R.id.recyclerView).size());
        assertTrue(StartSupport.firstRowShown(stat.findViewById(R.id.recyclerView)));
        // The row at position 1 has to open another bill detail.
        tapRow(stat, R.id.recyclerView, 1);
        Intent next = shadowOf(stat).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PayDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Opens bill BL000002's detail, checks the goods captions, then searches within the bill's
     * goods.
     */
    @Test
    public void searchInsideABillFindsItsGoodsByName() throws Exception {
        StartSupport.logIn();
        PayDetailActivity detail = open(PayDetailActivity.class, new Intent().putExtra("payInfo", bill("BL000002"))
                .putExtra("manageStore", com.vellalor.league.utils.StoreUtils.getCurrentStore()));
        // The goods rows have to be loaded before the caption views exist.
        StartSupport.runUntil(() -> !rows(detail, R.id.recyclerView).isEmpty(), 8000);
        // a good's maker and origin each have their caption
        View maker = detail.findViewById(R.id.tv_manufacturer_title);
        // Asks for a rectangle three caption heights tall, so the maker caption and the origin
        // caption that follows it scroll into view together.
        maker.requestRectangleOnScreen(new android.graphics.Rect(0, 0, maker.getWidth(), maker.getHeight() * 3), true);
        StartSupport.settle();
        assertTrue(StartSupport.shown(detail.findViewById(R.id.tv_manufacturer_title)) && StartSupport.shown(detail.findViewById(R.id.tv_address_title)));
        // The maker caption must be the text of the tv_cs string resource.
        assertEquals(detail.getString(R.string.tv_cs), text(detail, R.id.tv_manufacturer_title));
        // The title bar's right view opens the in-bill goods search.
        StartSupport.touch(detail.findViewById(R.id.tv_title_right));
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertNotNull("search opened nothing", search);
        com.vellalor.league.ui.activity.SearchBillGoodActivity s = open(com.vellalor.league.ui.activity.SearchBillGoodActivity.class, search);
        android.widget.EditText field = s.findViewById(R.id.search_input);
        field.setText("急支");
        // Sending IME_ACTION_SEARCH calls the field's editor action listener, as the keyboard's
        // search key would.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StartSupport.runUntil(() -> texts(s).contains("急支糖浆"), 8000);
        assertTrue(texts(s).contains("急支糖浆"));
        // The other good of this bill must be filtered out by the keyword.
        assertTrue(!texts(s).contains("999感冒灵颗粒"));
    }

    /**
     * Taps the allocation bill in the flow list, changes the bill's extended data, then checks the
     * goods page and its search.
     */
    @Test
    public void allocationBillOpensItsDeliveredGoods() throws Exception {
        StartSupport.logIn();
        FinanceFlowActivity flow = Robolectric.buildActivity(FinanceFlowActivity.class).setup().get();
        StartSupport.runUntil(() -> !rows(flow, R.id.rv_bills).isEmpty(), 10000);
        // This scan accepts any index, including the month group's slot, because it only needs the
        // bill to be present.
        int allocate = indexOfBill(flow, R.id.rv_bills, "ALLOCATE");
        tapRow(flow, R.id.rv_bills, allocate);
        Intent next = StartSupport.runUntilNextActivity(flow, 8000);
        assertNotNull("the allocation opened nothing", next);
        assertEquals(com.vellalor.league.ui.activity.DeliveryGoodDetailActivity.class.getName(), next.getComponent().getClassName());
        // an allocation whose sale allocation number the server sends as null is no sale allocation
        com.vellalor.league.bean.node.PayItemNode bill = next.getParcelableExtra("payInfo");
        // Setting saleAllocateDocNum to JSON null makes the goods page treat the bill as no sale
        // allocation, as the comment above says.
        bill.setExtendData("{\"saleAllocateDocNum\":null}");
        // The changed node is put back into the intent so the goods page reads the edited version.
        next.putExtra("payInfo", bill);
        com.vellalor.league.ui.activity.DeliveryGoodDetailActivity goods = open(com.vellalor.league.ui.activity.DeliveryGoodDetailActivity.class, next);
        // The page has to reach exactly six rows before they are inspected.
        StartSupport.runUntil(() -> rows(goods, R.id.recyclerView).size() == 6, 8000);
        assertTrue(texts(goods).contains("BL000009"));
        assertEquals(6, rows(goods, R.id.recyclerView).size());
        // The row at data index 2 is a GoodItemOld whose goods description is read directly.
        assertEquals("急支糖浆", ((com.vellalor.league.bean.GoodItemOld) rows(goods, R.id.recyclerView).get(2)).getGoodsdesc());

        // not a material bill: its goods open and its search shows
        tapRow(goods, R.id.recyclerView, 3);
        // Tapping a goods row of a bill that is not a material bill opens the good's own detail
        // page.
        assertEquals(com.vellalor.league.ui.activity.GoodDetailActivity.class.getName(),
                shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        // The search entry only shows for bills that are not material bills, so its visibility is
        // asserted before the click.
        assertEquals(View.VISIBLE, goods.findViewById(R.id.tv_right).getVisibility());
        goods.findViewById(R.id.tv_right).performClick();
        com.vellalor.league.ui.activity.DeliveryGoodSearchActivity s = open(com.vellalor.league.ui.activity.DeliveryGoodSearchActivity.class,
                shadowOf(goods).getNextStartedActivity());
        android.widget.EditText field = s.findViewById(R.id.search_input);
        field.setText("急支");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StartSupport.runUntil(() -> !rows(s, R.id.recyclerView).isEmpty(), 8000);
        // The keyword must narrow the delivered goods to one row.
        assertEquals(1, rows(s, R.id.recyclerView).size());
        assertTrue(texts(s).contains("急支糖浆"));
    }

    /**
     * A settled new-shop goods bill opens the goods return page rather than a bill detail.
     */
    @Test
    public void settledNewShopAllocationOpensTheGoodsReturnPage() throws Exception {
        StartSupport.logIn();
        FinanceFlowActivity flow = Robolectric.buildActivity(FinanceFlowActivity.class).setup().get();
        StartSupport.runUntil(() -> indexOfBill(flow, R.id.rv_bills, "NEW_SHOP_GOODS_SETTLEMENT") > 0, 10000);
        // Clears earlier starts so the wait below sees only the intent this tap starts.
        shadowOf(flow).clearNextStartedActivities();
        tapRow(flow, R.id.rv_bills, indexOfBill(flow, R.id.rv_bills, "NEW_SHOP_GOODS_SETTLEMENT"));
        Intent next = StartSupport.runUntilNextActivity(flow, 8000);
        assertNotNull("nothing opened", next);
        assertEquals(com.vellalor.league.ui.activity.GoodReturnActivity.class.getName(), next.getComponent().getClassName());
        com.vellalor.league.ui.activity.GoodReturnActivity ret = open(com.vellalor.league.ui.activity.GoodReturnActivity.class, next);
        // Waits for the amount to show before checking it next to the bill number.
        StartSupport.runUntil(() -> texts(ret).contains("3200.00"), 8000);
        assertTrue(texts(ret).contains("BL000026"));
        assertTrue(texts(ret).contains("3200.00"));
    }

    /**
     * Runs with Robolectric's native graphics so views get real measured sizes for the position
     * checks below.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void ticketBillShowsItsRebatesAndTheRebateGoods() throws Exception {
        StartSupport.logIn();
        com.vellalor.league.ui.activity.TicketDetailActivity ticket = open(com.vellalor.league.ui.activity.TicketDetailActivity.class,
                new Intent().putExtra("payInfo", bill("BL000005")));
        StartSupport.runUntil(() -> !rows(ticket, R.id.recyclerView).isEmpty(), 8000);
        // The first data row has to be a BaseRootNode.
        assertTrue(rows(ticket, R.id.recyclerView).get(0) instanceof com.vellalor.league.bean.node.BaseRootNode);
        assertTrue("返利明细 is not seen", StartSupport.shown(ticket.findViewById(R.id.tv_rebate_detail)));
        // the title's image lies beside the title, above the amount
        View header = ticket.findViewById(R.id.w_pay_header);
        View image = header.findViewById(R.id.image_title);
        // WalletJobsTest.beside checks that the title's image sits next to the title.
        assertTrue(WalletJobsTest.beside(header.findViewById(R.id.tv_title), image));
        assertTrue(image.getBottom() <= header.findViewById(R.id.tv_money).getTop());
        // A left edge above 0 and a right edge below the header width mean the title and rows keep
        // a margin on both sides.
        assertTrue("the title and rows touch the screen's edges", header.findViewById(R.id.tv_title).getLeft() > 0 && header.findViewById(R.id.tb_layout).getRight() < header.getWidth());
        // Position 1 is a rebate row whose region text must not touch the left edge.
        assertTrue("the rebate row touches the screen's edge", ((RecyclerView) ticket.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_region).getLeft() > 0);
    }

    /**
     * Checks that the ticket bill hides the rebate's later goods and that its "more" footer opens
     * a list of all five goods.
     */
    @Test
    public void rebateMoreListsTheActivityGoods() throws Exception {
        StartSupport.logIn();
        // the ticket bill shows three of the rebate's five goods, and "more" opens them all
        com.vellalor.league.ui.activity.TicketDetailActivity ticket = open(com.vellalor.league.ui.activity.TicketDetailActivity.class,
                new Intent().putExtra("payInfo", bill("BL000005")));
        StartSupport.runUntil(() -> !rows(ticket, R.id.recyclerView).isEmpty(), 8000);
        // Finds the data index of the first RebateFooterNode.
        int footer = 0;
        while (!(rows(ticket, R.id.recyclerView).get(footer) instanceof com.vellalor.league.bean.rebate.RebateFooterNode)) {
            footer++;
        }
        RecyclerView list = ticket.findViewById(R.id.recyclerView);
        // Adding the header count turns the data index into an adapter position. For example, a
        // footer at data index 4 with one header is at adapter position 5.
        footer += ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(footer);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View more3 = list.findViewHolderForAdapterPosition(footer).itemView.findViewById(R.id.ll_footer);
        // The fifth good must be missing from the ticket's list until "more" is opened.
        assertTrue(!GoodsJobsTest.texts(list).contains("川贝枇杷膏"));
        assertTrue("查看更多 is not seen", StartSupport.shown(more3.findViewById(R.id.tv_footer)));
        StartSupport.touch(more3);
        com.vellalor.league.ui.activity.RebateMoreActivity more = open(com.vellalor.league.ui.activity.RebateMoreActivity.class,
                shadowOf(ticket).getNextStartedActivity());
        // The "more" screen has to list all five goods.
        StartSupport.runUntil(() -> rows(more, R.id.recyclerView).size() == 5, 8000);
        RecyclerView goods = more.findViewById(R.id.recyclerView);
        // The header count plus 4 is the adapter position of the fifth data row; shown lays the
        // list out and returns that row's view.
        String last = GoodsJobsTest.texts(shown(goods, ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getHeaderLayoutCount() + 4));
        assertTrue(last, last.contains("川贝枇杷膏"));
        tapRow(more, R.id.recyclerView, rows(more, R.id.recyclerView).size());
        Intent next = shadowOf(more).getNextStartedActivity();
        assertNotNull(next);
        // A tap on a goods row of the "more" list opens the transaction records screen.
        assertEquals(com.vellalor.league.ui.activity.TransactionRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Checks that the interest bill lists its periods, expands them with the footer, and places
     * each figure after its caption.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void creditInterestBillShowsItsInterestPeriods() throws Exception {
        StartSupport.logIn();
        // Bill BL000014 is opened in the interest detail screen.
        com.vellalor.league.ui.activity.InterestDetailActivity interest = open(com.vellalor.league.ui.activity.InterestDetailActivity.class,
                new Intent().putExtra("payInfo", bill("BL000014")));
        StartSupport.runUntil(() -> !rows(interest, R.id.recyclerView).isEmpty(), 8000);
        // The first data row has to be an InterestRootNode.
        assertTrue(rows(interest, R.id.recyclerView).get(0) instanceof com.vellalor.league.bean.credit.InterestRootNode);
        // 展开全部 under the periods shows them all
        int shownRows = rows(interest, R.id.recyclerView).size();
        // Scrolls to the last adapter item, where the footer with the open_list string is
        // expected.
        RecyclerView periods = interest.findViewById(R.id.recyclerView);
        periods.scrollToPosition(periods.getAdapter().getItemCount() - 1);
        // The supplier looks the footer up again on each poll, because rows are rebound as the
        // list scrolls.
        java.util.function.Supplier<View> footer = () -> GoodsJobsTest.withText(interest.getWindow().getDecorView(), interest.getString(R.string.open_list));
        StartSupport.runUntil(() -> footer.get() != null && StartSupport.shown(footer.get()), 5000);
        View all = footer.get();
        assertTrue("展开全部 is not seen", all != null && StartSupport.shown(all));
        StartSupport.touch(all);
        // Touching the footer has to add rows right away, with no further wait.
        assertTrue(rows(interest, R.id.recyclerView).size() > shownRows);
        // each figure of a period and of its repayments after its caption
        ((androidx.recyclerview.widget.LinearLayoutManager) periods.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        // Lets the offset scroll settle so positions 1 and 2 have bound holders.
        StartSupport.settle();
        // Position 1 is a period row and position 2 is one of its repayment rows.
        View period = periods.findViewHolderForAdapterPosition(1).itemView;
        View repayment = periods.findViewHolderForAdapterPosition(2).itemView;
        for (View value : new View[]{period.findViewById(R.id.tv_amount), repayment.findViewById(R.id.tv_days), repayment.findViewById(R.id.tv_rate)}) {
            // In each case the caption is taken to be the first child of the value's parent.
            assertTrue(WalletJobsTest.beside(((android.view.ViewGroup) value.getParent()).getChildAt(0), value));
        }
    }
}
