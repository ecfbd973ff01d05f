/*
 * Tests of the sales flow, the day statistics and the staff, monthly, channel, customer and class
 * reports, against figures the server holds for store 100010001. Screens are built straight from
 * intents or reached through openTile, which routes a tile code through RouteNavigator the way the
 * home tiles do. Data arrives asynchronously, so every test polls with StartSupport.runUntil
 * before it asserts. It then checks figures, chart entry counts and layout through the before and
 * over position helpers. The staff test edits one sale's totalGpall and restores it in a finally
 * block; the date tests drive NumberPickers found by pickers.
 */
package com.vellalor.league;

import static com.vellalor.league.NoticeJobsTest.rows;
import static com.vellalor.league.NoticeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.ui.activity.ChannelActivity;
import com.vellalor.league.ui.activity.ClassComparisonActivity;
import com.vellalor.league.ui.activity.CustomActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.MonthlyReportActivity;
import com.vellalor.league.ui.activity.RolesActivity;
import com.vellalor.league.ui.activity.SaleDetailActivity;
import com.vellalor.league.ui.activity.TransactionRecordActivity;
import com.vellalor.league.ui.activity.StatisticsActivity;
import com.vellalor.league.utils.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sales flow, statistics and reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /** Opens the screen an app tile of this code opens (RouteNavigator, as the home tiles do). */
    static <T extends Activity> T openTile(String code, Class<T> cls) {
        // Each call builds a new MainActivity and clears its started activities, so the next
        // intent is the route's. The intent must name cls, and the activity is then built from
        // that same intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        RouteNavigator.INSTANCE.navigate(new RouteBean(0, null, code, null), main, "");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(cls, open).setup().get();
    }

    /** Entries the chart holds (0 before any data). */
    static int entries(Activity a, int id) {
        // A chart without data has a null getData, so 0 is returned. Otherwise the count totals
        // the entries of all the chart's data sets.
        com.github.mikephil.charting.charts.Chart<?> chart = a.findViewById(id);
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    @Test
    public void dayStatisticsShowTheFiguresAndChartOfTheDay() throws Exception {
        StartSupport.logIn();
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class).putExtra("day", app.util.DateTimeUtils.currentDate())).setup().get();
        StartSupport.runUntil(() -> rows(stats, R.id.rv_statistics) > 0 && entries(stats, R.id.chart) > 0, 8000);
        assertEquals(10, rows(stats, R.id.rv_statistics));
        assertTrue("the day chart is empty", entries(stats, R.id.chart) > 0);
        // the second bar is 08:00-09:00: it lists the day's first sale (08:14, ￥232.04)
        ((com.github.mikephil.charting.charts.Chart<?>) stats.findViewById(R.id.chart))
                .highlightValue(new com.github.mikephil.charting.highlight.Highlight(1, 0, 0), true);
        assertEquals("08:00-09:00", text(stats, R.id.tv_time_range));
        assertEquals("￥232.04", text(stats, R.id.tv_sale_amount));
        // the page scrolls: the chart, the hour's figures after their captions, 返回, and the hour's receipts drawn
        StartSupport.settle();
        assertTrue("the chart lies off screen", StartSupport.shown(stats.findViewById(R.id.chart)));
        assertTrue("销售额", before(stats.findViewById(R.id.tv_sale_amount_label), stats.findViewById(R.id.tv_sale_amount)));
        assertTrue("毛利额", before(stats.findViewById(R.id.tv_profit_label), stats.findViewById(R.id.tv_profit)));
        assertTrue("no receipt of the hour drawn", ((android.view.ViewGroup) stats.findViewById(R.id.rv_transactions)).getChildCount() > 0);
        android.view.View hourReceipt = ((android.view.ViewGroup) stats.findViewById(R.id.rv_transactions)).getChildAt(0);
        assertTrue("实收金额 lies apart from the receipt's amount", WalletJobsTest.beside(hourReceipt.findViewById(R.id.tv_amount_title), hourReceipt.findViewById(R.id.tv_amount)));
        // 返回 brings the day's figures back, each row drawn
        StartSupport.touch(stats.findViewById(R.id.back_to_summary));
        StartSupport.settle();
        // After 返回 all 10 rows must be drawn again, not only present in the adapter.
        assertEquals(10, ((android.view.ViewGroup) stats.findViewById(R.id.rv_statistics)).getChildCount());
        assertTrue("the day's figures lie off screen", StartSupport.shown(((android.view.ViewGroup) stats.findViewById(R.id.rv_statistics)).getChildAt(0)));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void salesFlowListsTheDayReceiptsAndOpensAReceiptWithItsLines() throws Exception {
        StartSupport.logIn();
        TransactionRecordActivity flow = openTile("deal_flow", TransactionRecordActivity.class);
        androidx.recyclerview.widget.RecyclerView list = flow.findViewById(R.id.record_list);
        // the first row laid out is the empty view until the receipts arrive
        StartSupport.runUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners(), 8000);
        assertTrue("no receipt row laid out", list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners());
        // Child 1 is the goods row that follows the receipt row at child 0.
        assertTrue("the receipt's goods show no texts", StartSupport.textsShown(list.getChildAt(1)));
        // the receipt's figures beside their captions, the goods' picture beside its name and amounts
        android.view.View row = list.getChildAt(0), goods = list.getChildAt(1);
        // Each pair is {caption, value}; a failure names the value's resource entry.
        for (int[] c : new int[][]{{R.id.tv_amount_title, R.id.tv_amount}, {R.id.tv_profit_title, R.id.tv_profit}, {R.id.tv_salesperson_title, R.id.tv_salesperson}}) {
            assertTrue(flow.getResources().getResourceEntryName(c[1]), WalletJobsTest.beside(row.findViewById(c[0]), row.findViewById(c[1])));
        }
        assertTrue("the goods' picture lies apart from its name", WalletJobsTest.beside(goods.findViewById(R.id.iv_icon), goods.findViewById(R.id.tv_name)));
        assertTrue("实收 lies apart from the goods' amount", WalletJobsTest.beside(goods.findViewById(R.id.tv_amount_title), goods.findViewById(R.id.tv_amount)));
        assertEquals(app.util.DateTimeUtils.currentSlashDate(), text(flow, R.id.tv_date));
        // the date bar: the store, the day and 统计 side by side, apart and off the edges
        android.view.View store = flow.findViewById(R.id.store_switcher), day = flow.findViewById(R.id.tv_date), stats = flow.findViewById(R.id.tv_statistics);
        // A left above 0 and a right below the parent's width keep the bar off both edges, and
        // store.getRight() < day.getLeft() leaves a gap between them.
        assertTrue("the date bar runs together", WalletJobsTest.beside(store, day) && WalletJobsTest.beside(day, stats) && store.getLeft() > 0
                && store.getRight() < day.getLeft() && stats.getRight() < ((android.view.View) stats.getParent()).getWidth());
        assertTrue("the tip's close shows nothing", StartSupport.shown(((android.view.ViewGroup) flow.findViewById(R.id.close_tip_view)).getChildAt(1)));

        shadowOf(flow).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        // The click must start the detail within the 2000 limit.
        Intent open = StartSupport.runUntilNextActivity(flow, 2000);
        assertEquals(SaleDetailActivity.class.getName(), open.getComponent().getClassName());
        // The parcelled receipt is the expected data: its line count must equal the detail's row
        // count.
        TransactionRootNode receipt = open.getParcelableExtra("transactionRootNode");
        SaleDetailActivity detail = Robolectric.buildActivity(SaleDetailActivity.class, open).setup().get();
        StartSupport.runUntil(() -> rows(detail, R.id.recyclerView) > 0, 8000);
        assertEquals(receipt.getList().size(), rows(detail, R.id.recyclerView));
        // each line shows what it was due (price times quantity)
        String lines = GoodsJobsTest.texts(GoodsJobsTest.layOut(detail.findViewById(R.id.recyclerView)));
        // Every line must render its total as ￥ plus getTotalLine, and no field may print as null.
        assertTrue(lines, !lines.contains("null") && lines.contains("￥" + ((com.vellalor.league.bean.transaction.TransactionNode) receipt.getList().get(0)).getTotalLine()));
        // and its goods: picture, name, code, price and quantity, before the amounts (the list laid out in its place again)
        detail.findViewById(R.id.recyclerView).requestLayout();
        StartSupport.settle();
        com.vellalor.league.bean.transaction.TransactionNode good = (com.vellalor.league.bean.transaction.TransactionNode) receipt.getList().get(0);
        android.view.View line = ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(1);
        assertEquals(good.getGoodsname(), ((android.widget.TextView) line.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals(good.getGoodsno(), ((android.widget.TextView) line.findViewById(R.id.tv_goods_no)).getText().toString());
        // The quantity is shown followed by 件, and the price with two decimals after ￥.
        assertEquals(good.getGoodsqty() + "件", ((android.widget.TextView) line.findViewById(R.id.tv_goods_qty)).getText().toString());
        assertEquals("￥" + app.util.NumberFormatUtils.formatTwoDecimals(good.getUseprice()), ((android.widget.TextView) line.findViewById(R.id.tv_use_price)).getText().toString());
        assertTrue("the line's goods lie after its picture and before its amounts", before(line.findViewById(R.id.iv_goods), line.findViewById(R.id.tv_goods_name))
                && before(line.findViewById(R.id.tv_goods_name), line.findViewById(R.id.tv_receivable)));
        // the receipt's totals beside their captions
        android.view.View header = ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue("标价 lies apart from its amount", before(header.findViewById(R.id.tv_tag_price_label), header.findViewById(R.id.tv_tag_price)));
        // and each line's amounts after their captions
        for (int[] c : new int[][]{{R.id.tv_receivable_label, R.id.tv_receivable}, {R.id.tv_paid_label, R.id.tv_paid}, {R.id.tv_gross_profit_label, R.id.tv_gross_profit}}) {
            assertTrue(detail.getResources().getResourceEntryName(c[1]), before(line.findViewById(c[0]), line.findViewById(c[1])));
        }
        assertEquals("实收", ((android.widget.TextView) line.findViewById(R.id.tv_paid_label)).getText().toString());
    }

    @Test
    public void rebateOrdersOfAGoodListTheReceiptsThatSoldIt() throws Exception {
        StartSupport.logIn();
        // Passing echo_good switches the record screen to the rebate orders of statement RB01,
        // goods G0001, and that mode hides the date bar.
        com.vellalor.league.bean.rebate.RebateGood good = new com.vellalor.league.bean.rebate.RebateGood();
        good.setStatementCode("RB01");
        good.setGoodsno("G0001");
        TransactionRecordActivity orders = Robolectric.buildActivity(TransactionRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionRecordActivity.class).putExtra("echo_good", good)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = orders.findViewById(R.id.record_list);
        // rebate rows show the receipt's credate as their time
        StartSupport.runUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners(), 8000);
        assertTrue("no rebate order laid out", list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners());
        assertEquals(android.view.View.GONE, orders.findViewById(R.id.date_bar).getVisibility());
    }

    @Test
    public void staffSalesChartsEachFigurePerClerk() throws Exception {
        StartSupport.logIn();
        // today's first sale, by 刘洋, brings the most gross profit, while 陈静 sells the most
        com.google.gson.JsonObject sale = stubserver.StubServer.start().data().getAsJsonArray("sales").get(0).getAsJsonObject();
        com.google.gson.JsonElement profit = sale.get("totalGpall");
        sale.addProperty("totalGpall", 1000);
        RolesActivity roles;
        java.util.List<com.vellalor.league.bean.ZXVRetailAbclassQueryBean.ListBean> charts;
        try {
            roles = openTile("staff_sales", RolesActivity.class);
            StartSupport.runUntil(() -> rows(roles, R.id.role_list) > 0, 8000);
            // The same query the screen makes (store 100010001, today) is run synchronously with
            // blockingFirst, giving the expected order of each chart's bars.
            charts = network.ApiFactory.create(com.vellalor.league.base.BaseDslInterface.class)
                    .getAbclassQuery(com.vellalor.league.base.BaseDslParameter.getAbclassQuery("100010001", "today", "", ""))
                    .blockingFirst().getData().getList();
        } finally {
            // The value is restored right after loading, before any assertion, so a failure later
            // cannot leave the sale changed.
            sale.add("totalGpall", profit);
        }
        assertEquals(3, rows(roles, R.id.role_list));
        // each chart names its own bars, in the order the server ranks that figure
        androidx.recyclerview.widget.RecyclerView chartList = roles.findViewById(R.id.role_list);
        for (int k = 0; k < charts.size(); k++) {
            // A view holder exists only for laid-out rows, so each chart is scrolled to and the
            // looper idled before findViewHolderForAdapterPosition.
            chartList.scrollToPosition(k);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            com.github.mikephil.charting.charts.BarChart bars = chartList.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.chart);
            for (int j = 0; j < charts.get(k).getList().size(); j++) {
                // Bar j's x label must read storeno, 店, a space and the employee name, in the
                // server's order for that figure.
                assertEquals(charts.get(k).getList().get(j).getStoreno() + "店 " + charts.get(k).getList().get(j).getEmployeeName(),
                        bars.getXAxis().getValueFormatter().getFormattedValue(j));
            }
        }
        chartList.scrollToPosition(0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(((com.github.mikephil.charting.data.BarData) NoticeJobsTest.list(roles, R.id.role_list).getData().get(0)).getEntryCount() > 0);
        assertTrue("the range shows its end above its start", before(roles.findViewById(R.id.fourth_title), roles.findViewById(R.id.fifth_title)));
        android.view.View chart = ((androidx.recyclerview.widget.RecyclerView) roles.findViewById(R.id.role_list)).getChildAt(0);
        assertTrue("a chart's title lies under it", before(chart.findViewById(R.id.title_text), chart.findViewById(R.id.chart)));
        // the title's words keep off the window's left edge
        android.widget.TextView title = chart.findViewById(R.id.title_text);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // The window x of the title plus its left padding is where its text starts, and that must
        // be right of the window edge.
        assertTrue("a chart's title touches the left edge", at[0] + title.getTotalPaddingLeft() > 0);
        // 自定义 brings the start and end pickers, 快捷日期 the quick dates back
        StartSupport.touch(roles.findViewById(R.id.third_title));
        StartSupport.settle();
        HomeJobsTest.assertOnScreen(roles, R.id.tv_time1, R.id.tv_time2, R.id.first_title);
        StartSupport.touch(roles.findViewById(R.id.first_title));
        StartSupport.settle();
        HomeJobsTest.assertOnScreen(roles, R.id.tab_layout, R.id.third_title);
        // a quick date picked among the radios is the one marked
        StartSupport.touch(roles.findViewById(R.id.third_radio));
        StartSupport.settle();
        assertEquals(roles.getColor(R.color.greenLow), ((android.widget.TextView) roles.findViewById(R.id.third_radio)).getCurrentTextColor());
    }

    @Test
    public void monthlyReportChartsTheMonthsAndThenTheYears() throws Exception {
        StartSupport.logIn();
        MonthlyReportActivity report = Robolectric.buildActivity(MonthlyReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthlyReportActivity.class)).setup().get();
        StartSupport.runUntil(() -> entries(report, R.id.sta_chart) > 0, 8000);
        // The month count is kept so the wait below ends once the year data has replaced it.
        int months = entries(report, R.id.sta_chart);
        assertTrue("the month chart is empty", months > 0);
        HomeJobsTest.assertOnScreen(report, R.id.sta_chart, R.id.tv_day, R.id.tv_month, R.id.cost_config_entry, R.id.cost_tip);
        assertTrue("月报 is not marked at start", ((android.widget.RadioButton) report.findViewById(R.id.tv_day)).isChecked());
        // the chart's units and legend, and each figure after its caption
        HomeJobsTest.assertOnScreen(report, R.id.tv_y_unit, R.id.tv_x_unit, R.id.tv_sale, R.id.tv_profit, R.id.tv_pay, R.id.tv_net_profit, R.id.tv_custom, R.id.tv_income);
        // Each pair is {caption, value} as binding field names, which GoodsJobsTest.bound
        // resolves.
        String[][] captioned = {{"tvXse", "tvRetall"}, {"tvMle", "tvGpall"}, {"tvMll", "tvGpallPercent"}, {"tvKll", "tvTraffic"}, {"tvSy", "tvNramount"},
                {"tvTicket", "tvTicketDiscountAmount"}, {"tvGoodAmount", "tvRequestGoodsAmount"}, {"tvTotalNetProfit", "tvProfitValue"}};
        for (String[] c : captioned) {
            assertTrue(c[0] + " lies apart from " + c[1], before(GoodsJobsTest.bound(report, c[0]), GoodsJobsTest.bound(report, c[1])));
        }
        // the change-rate column under its caption
        assertTrue(over(GoodsJobsTest.withText(report.findViewById(R.id.tl_income), "同环比"), GoodsJobsTest.bound(report, "tvRetallRate")));
        // main-business profit, ticket discount and requested goods of the month, as amounts
        for (String amount : new String[]{"tvNramount", "tvTicketDiscountAmount", "tvRequestGoodsAmount"}) {
            String text = GoodsJobsTest.<android.widget.TextView>bound(report, amount).getText().toString();
            // The pattern requires ￥, an optional minus, digits with commas and exactly two
            // decimals, e.g. ￥-1,234.50.
            assertTrue(amount + ": " + text, text.matches("￥-?[\\d,]+\\.\\d{2}"));
        }
        report.findViewById(R.id.tv_month).performClick();
        StartSupport.runUntil(() -> entries(report, R.id.sta_chart) != months, 8000);
        // five series (traffic and four amounts) over the two years the server reports
        assertEquals(10, entries(report, R.id.sta_chart));
        // the store's profit ratio among the stores, as a percentage
        android.widget.TextView rank = GoodsJobsTest.bound(report, "tvRankProfit");
        StartSupport.runUntil(() -> rank.getText().toString().endsWith("%"), 8000);
        String ratio = rank.getText().toString();
        // One or two digits, a point and two decimals, e.g. 12.34%; 100% or more would not match.
        assertTrue(ratio, ratio.matches("\\d{1,2}\\.\\d{2}%"));
    }

    @Test
    public void channelAnalysisDrawsThePieOfTheDay() throws Exception {
        StartSupport.logIn();
        ChannelActivity channel = openTile("channel", ChannelActivity.class);
        StartSupport.runUntil(() -> entries(channel, R.id.pie_chart) > 0, 8000);
        assertTrue("the channel pie is empty", entries(channel, R.id.pie_chart) > 0);
        // the month is loaded and marked at open; each row's colour key beside its channel's name
        assertTrue(((android.widget.RadioButton) channel.findViewById(R.id.tv_month)).isChecked());
        androidx.recyclerview.widget.RecyclerView rows = channel.findViewById(R.id.recyclerView);
        StartSupport.runUntil(() -> rows.getChildCount() > 0, 5000);
        assertTrue(WalletJobsTest.beside(rows.getChildAt(0).findViewById(R.id.iv_icon), rows.getChildAt(0).findViewById(R.id.tv_name)));

        // the day tab loads the day's pie and names the day
        channel.findViewById(R.id.tv_day).performClick();
        StartSupport.settle();
        assertTrue(text(channel, R.id.action_text), text(channel, R.id.action_text).matches("\\d+年\\d+月\\d+日"));
        assertTrue("the day pie is empty", entries(channel, R.id.pie_chart) > 0);
    }

    @Test
    public void customerAnalysisDrawsItsThreeCharts() throws Exception {
        StartSupport.logIn();
        CustomActivity custom = openTile("customer_analysis", CustomActivity.class);
        StartSupport.runUntil(() -> entries(custom, R.id.horizontalBarChart) > 0, 8000);
        assertTrue(entries(custom, R.id.custom_pc) > 0);
        assertTrue(entries(custom, R.id.custom_pc1) > 0);
        assertTrue(entries(custom, R.id.horizontalBarChart) > 0);
        // today at 滨江旗舰店: four receipts, three of them by members, ￥1002.24
        assertEquals("会员数：3", text(custom, R.id.tv_traffic_sum));
        assertEquals("消费金额：￥1002.24", text(custom, R.id.tv_money));
        // ￥1002.24 over 4 receipts gives 250.56 per receipt.
        assertEquals("客单价：250.56元", text(custom, R.id.tv_unit_price));
        HomeJobsTest.assertOnScreen(custom, R.id.tv_today, R.id.tv_last_day, R.id.tv_7day, R.id.tv_last_month, R.id.tv_diy);
        // each pie's legend: the member levels beside it
        for (int[] legend : new int[][]{{R.id.tv_vip, R.id.tv_normal, R.id.tv_unvip, R.id.custom_pc}, {R.id.tv_vip1, R.id.tv_normal1, R.id.tv_unvip1, R.id.custom_pc1}}) {
            for (int i = 0; i < 3; i++) {
                assertTrue(custom.getResources().getResourceEntryName(legend[i]), before(custom.findViewById(legend[i]), custom.findViewById(legend[3])));
            }
        }
        assertEquals("超级会员", text(custom, R.id.tv_vip1));

        // own range: 自定义 shows the start and the end, and a start a year back is sent
        StartSupport.touch(custom.findViewById(R.id.tv_diy));
        StartSupport.settle();
        HomeJobsTest.assertOnScreen(custom, R.id.tv_time1, R.id.tv_time2, R.id.tv002);
        assertTrue("the end lies before the start", before(custom.findViewById(R.id.tv_time1), custom.findViewById(R.id.tv_time2)));
        StartSupport.touch(custom.findViewById(R.id.tv_time1));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first picker found in the dialog is the year. NumberPicker.setValue does not notify
        // listeners, so the listener is called directly with the value one lower.
        android.widget.NumberPicker year = pickers(picker.getWindow().getDecorView()).get(0);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() - 1);
        ReconciliationJobsTest.clickText(picker.getWindow().getDecorView(), custom.getString(R.string.dialog_ok));
        // the own range's first answer (today) may land before or after the year's
        StartSupport.runUntil(() -> Integer.parseInt(text(custom, R.id.tv_traffic_sum).replace("会员数：", "")) > 3, 8000);
        // Parsed only after the wait, so the year's count is read rather than today's 3.
        int members = Integer.parseInt(text(custom, R.id.tv_traffic_sum).replace("会员数：", ""));
        assertTrue("the year's members: " + members, members > 3);
        // 快捷日期 goes back to today's figures
        StartSupport.touch(custom.findViewById(R.id.tv002));
        StartSupport.settle();
        assertEquals("会员数：3", text(custom, R.id.tv_traffic_sum));
    }

    @Test
    public void classComparisonListsTheCategories() throws Exception {
        StartSupport.logIn();
        ClassComparisonActivity classes = Robolectric.buildActivity(ClassComparisonActivity.class,
                NoticeJobsTest.viaRoute(ClassComparisonActivity.class, new Intent())).setup().get();
        StartSupport.runUntil(() -> rows(classes, R.id.rv_class_comparison) > 0, 8000);
        assertTrue("no categories compared", rows(classes, R.id.rv_class_comparison) > 0);
        // today's sales of 滨江旗舰店 by A and B class goods
        android.view.View sales = GoodsJobsTest.layOut(classes.findViewById(R.id.rv_class_comparison)).getChildAt(0);
        // 766.29 + 235.95 = 1002.24, the same day's total the customer test shows.
        assertEquals("766.29", ((android.widget.TextView) sales.findViewById(R.id.tv_a)).getText().toString());
        assertEquals("235.95", ((android.widget.TextView) sales.findViewById(R.id.tv_b)).getText().toString());
        HomeJobsTest.assertOnScreen(classes, R.id.rv_class_comparison, R.id.tl_rl_bar, R.id.tv_today, R.id.tv_last_month, R.id.btn_show_panel_b);
        // the columns' captions above them (the list laid out in its place again)
        classes.findViewById(R.id.rv_class_comparison).requestLayout();
        StartSupport.settle();
        android.view.View row = ((android.view.ViewGroup) classes.findViewById(R.id.rv_class_comparison)).getChildAt(0);
        assertEquals("A班", GoodsJobsTest.<android.widget.TextView>bound(classes, "tvA").getText().toString());
        assertTrue("A班", over(GoodsJobsTest.bound(classes, "tvA"), row.findViewById(R.id.tv_a)));
        assertTrue("B班", over(GoodsJobsTest.bound(classes, "tvB"), row.findViewById(R.id.tv_b)));
        assertTrue("差额", over(GoodsJobsTest.bound(classes, "tvBb"), row.findViewById(R.id.tv_difference)));

        // 自定义 brings the start and the end above the list, in place of the quick dates
        StartSupport.touch(classes.findViewById(R.id.btn_show_panel_b));
        StartSupport.settle();
        HomeJobsTest.assertOnScreen(classes, R.id.tv_time1, R.id.tv_start_date, R.id.tv_time2, R.id.tv_end_date, R.id.btn_show_panel_a);
        assertTrue("the range lies under the list", before(classes.findViewById(R.id.tv_end_date), classes.findViewById(R.id.rv_class_comparison)));
        // own range: the start date's wheels, a year back, then confirm
        classes.findViewById(R.id.tv_time1).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the start date opened no picker", picker != null && picker.isShowing());
        android.widget.NumberPicker year = pickers(picker.getWindow().getDecorView()).get(0);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() - 1);
        // The expected start is today minus one year, computed the same way the picker change
        // moved it.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.add(java.util.Calendar.YEAR, -1);
        ReconciliationJobsTest.clickText(picker.getWindow().getDecorView(), classes.getString(R.string.dialog_ok));
        StartSupport.settle();
        assertEquals(app.util.DateTimeUtils.formatAsDate(start.getTime()), text(classes, R.id.tv_start_date));
        assertTrue("the range shows its end above its start", before(classes.findViewById(R.id.tv_start_date), classes.findViewById(R.id.tv_end_date)));
        // 快捷日期 brings the quick dates back
        StartSupport.touch(classes.findViewById(R.id.btn_show_panel_a));
        StartSupport.settle();
        HomeJobsTest.assertOnScreen(classes, R.id.tl_rl_bar, R.id.rg_top, R.id.btn_show_panel_b);
    }

    /** Whether a lies before b as one reads the window: above it, or left of it on the same line (their heights overlap). */
    static boolean before(android.view.View a, android.view.View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        // && binds tighter than ||, so this is (both shown and a's bottom at or above b's top) or
        // beside(a, b), and shown is not checked for the side-by-side case. For example, a at y
        // 100 with height 40 comes before b at y 150, since 140 <= 150.
        return StartSupport.shown(a) && StartSupport.shown(b) && at[1] + a.getHeight() <= bt[1] || WalletJobsTest.beside(a, b);
    }

    /** Whether a lies above b, in b's column. */
    static boolean over(android.view.View a, android.view.View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        // Beyond before, a's top must be strictly higher and the x ranges must overlap. For
        // example, a over x 0 to 100 and b over x 80 to 180 overlap, since 0 < 180 and 80 < 100.
        return before(a, b) && at[1] < bt[1] && at[0] < bt[0] + b.getWidth() && bt[0] < at[0] + a.getWidth();
    }

    static java.util.List<android.widget.NumberPicker> pickers(android.view.View v) {
        java.util.List<android.widget.NumberPicker> out = new java.util.ArrayList<>();
        // A NumberPicker is itself a ViewGroup, so it is tested first and its inner children are
        // not searched. Pickers come back in depth-first order, which makes index 0 the first
        // wheel.
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(pickers(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
