/*
 * Shows one good of a store. initView reads the store, good and request identifiers from the
 * launching intent, sets up the batch list and both charts, and asks the view model to load the
 * detail. bindGoodItem renders a good's price, promotion, warehouse batches and cart quantity
 * control, then requests monthly sales statistics for it. showAnalyseCharts turns those statistics
 * into per-month amount and profit bar charts, and a year-month picker changes the month being
 * queried. While alive the activity listens on EventBus: cart-change notifications for this good
 * are merged into the displayed item, and a cart submit reloads the detail.
 */
package com.vellalor.league.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.GoodBatchAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.AnalyseBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.databinding.ActivityGoodDetailBinding;
import com.vellalor.league.module.GoodDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.DoubleValueFormatter;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.github.mikephil.charting.data.BarEntry;
import com.gyf.immersionbar.ImmersionBar;

import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BaseDataSet;

public class GoodDetailActivity extends BaseLeagueActivity<ActivityGoodDetailBinding, GoodDetailModule> {

    /**
     * Axis handles saved by the two chart setup methods so showAnalyseCharts can change labels and
     * minimums later; they stay null until initView has run the setup.
     */
    private XAxis profitXAxis, amountXAxis;
    private YAxis profitLeftAxis, amountLeftAxis;

    /**
     * Rebuilt on every showAnalyseCharts call, and shared by both charts' X axes; label i belongs
     * to bar entry i, which is how IndexAxisValueFormatter pairs a bar with its text.
     */
    public List<String> monthLabels = new ArrayList<>(); // X轴单位

    /**
     * Read from the intent in initView; storeNo and goodNo must be non-empty or the activity
     * finishes, while reqId may be empty or null.
     */
    private String storeNo;
    private String goodNo;
    private String reqId;

    /**
     * isViewMode makes the cart count control INVISIBLE, so it keeps its space, and blocks the
     * cart reload in bindGoodItem; dismissOnCommit hides the shopping cart view whatever reqId
     * holds.
     */
    private boolean isViewMode = false;
    private boolean dismissOnCommit = false;

    /**
     * Created empty in initView and filled by bindGoodItem only when the good has a non-empty
     * warehouse quantity list.
     */
    private GoodBatchAdapter batchAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_good_detail;
    }

    @Override
    public int initVariableId() {
        return 68;
    }

    @Override
    public GoodDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(GoodDetailModule.class);
    }

    /**
     * Configures the profit chart once as a static display: touch and zoom off, no right axis,
     * legend or description. Left axis labels are hidden but its grid lines stay, starting at zero
     * with 15 percent of the range left as space above the tallest bar.
     */
    private void setupProfitChart() {
        binding.barChartProfit.setDrawBarShadow(false);
        binding.barChartProfit.setDrawValueAboveBar(true);
        binding.barChartProfit.getDescription().setEnabled(false);
        binding.barChartProfit.setNoDataText(getString(R.string.data_empty));
        binding.barChartProfit.setNoDataTextColor(getResources().getColor(R.color.grayWeak));
        binding.barChartProfit.setTouchEnabled(false);
        binding.barChartProfit.setPinchZoom(false);
        binding.barChartProfit.setDrawGridBackground(false);
        binding.barChartProfit.getAxisRight().setEnabled(false);

        profitXAxis = binding.barChartProfit.getXAxis();
        profitXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        profitXAxis.setDrawGridLines(false);
        // Granularity 1 gives one X step per bar index, so each step lines up with one entry of
        // monthLabels.
        profitXAxis.setGranularity(1f);
        profitXAxis.setDrawAxisLine(true);
        profitXAxis.setAxisLineColor(Color.parseColor("#FFC8C8C9"));
        profitXAxis.setAxisLineWidth(1f);
        profitXAxis.setTextColor(Color.parseColor("#FF7D7D7D"));

        profitLeftAxis = binding.barChartProfit.getAxisLeft();
        profitLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        profitLeftAxis.setSpaceTop(15f);
        profitLeftAxis.setAxisMinimum(0);
        profitLeftAxis.setDrawAxisLine(false);
        profitLeftAxis.setDrawLabels(false);
        profitLeftAxis.setDrawGridLines(true);
        profitLeftAxis.setGridColor(Color.parseColor("#297E868E"));
        profitLeftAxis.setGridLineWidth(0.5f);
        profitLeftAxis.setTextColor(Color.parseColor("#FF7D7D7D"));

        binding.barChartProfit.getLegend().setEnabled(false);
    }

    /**
     * Mirrors setupProfitChart for the amount chart, except that X granularity is 0.4 instead of 1
     * and the grid line width keeps the library default.
     */
    private void setupAmountChart() {
        binding.barChartAmount.setDrawBarShadow(false);
        binding.barChartAmount.setDrawValueAboveBar(true);
        binding.barChartAmount.getDescription().setEnabled(false);
        binding.barChartAmount.setNoDataText(getString(R.string.data_empty));
        binding.barChartAmount.setNoDataTextColor(getResources().getColor(R.color.grayWeak));
        binding.barChartAmount.setTouchEnabled(false);
        binding.barChartAmount.setPinchZoom(false);
        binding.barChartAmount.setDrawGridBackground(false);
        binding.barChartAmount.getAxisRight().setEnabled(false);

        amountXAxis = binding.barChartAmount.getXAxis();
        amountXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        amountXAxis.setDrawGridLines(false);
        amountXAxis.setGranularity(0.4f);
        amountXAxis.setDrawAxisLine(true);
        amountXAxis.setAxisLineColor(Color.parseColor("#FFC8C8C9"));
        amountXAxis.setAxisLineWidth(1f);
        amountXAxis.setTextColor(Color.parseColor("#FF7D7D7D"));

        amountLeftAxis = binding.barChartAmount.getAxisLeft();
        amountLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        amountLeftAxis.setSpaceTop(15f);
        amountLeftAxis.setAxisMinimum(0);
        amountLeftAxis.setDrawAxisLine(false);
        amountLeftAxis.setDrawLabels(false);
        amountLeftAxis.setDrawGridLines(true);
        amountLeftAxis.setGridColor(Color.parseColor("#297E868E"));
        amountLeftAxis.setTextColor(Color.parseColor("#FF7D7D7D"));

        binding.barChartAmount.getLegend().setEnabled(false);
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    /**
     * Picker callback: the chosen date is stored on the view model first, the label is refreshed
     * with the same year-month pattern initView uses, then statistics reload for the bound good's
     * goodsid (made a string by concatenation). binding.getGood() must already be set here.
     */
    private void onMonthPicked(Date date, View v) {
        viewModel.date = date;
        binding.tvMonth.setText(DateTimeUtils.formatDateWithPattern(viewModel.date, "yyyy年M月"));
        viewModel.loadSaleStat(storeNo, binding.getGood().getGoodsid() + "");
    }

    /**
     * Opens a picker in which only the year and month columns are enabled by the boolean array.
     * The range runs from 1 January 2000 to the current moment, the picker starts at the view
     * model's date, and a tap outside cancels it.
     */
    private void showDatePicker(View v) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(viewModel.date);

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 is January; the time-of-day fields keep their
        // current values.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        new TimePickerBuilder(this, this::onMonthPicked)
                .setType(new boolean[]{true, true, false, false, false, false })
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(ContextCompat.getColor(this, R.color.white))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.blue))
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.dialog_ok))
                .setTitleText(getString(R.string.select_date))
                .setTitleSize(18)
                .setContentTextSize(22)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel("", "", "", "", "", "")
                .isCyclic(false)
                .build()
                .show();
    }

    @Override
    public void initView() {

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.includeTitle.layoutTitle.setBackgroundColor(getResources().getColor(R.color.background));
        binding.includeTitle.tvTitle.setText(R.string.goods_detail);
        binding.includeTitle.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.includeTitle.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);

        // All five extras are read before the check below; the two booleans default to false when
        // absent.
        storeNo = getIntent().getStringExtra("storeNo");
        goodNo = getIntent().getStringExtra("goodNo");
        reqId = getIntent().getStringExtra("reqId");
        isViewMode = getIntent().getBooleanExtra("isViewMode", false);
        dismissOnCommit = getIntent().getBooleanExtra("KEY_DIMISS_COMMIT", false);

        // Without both identifiers the detail cannot be requested, so the user gets a toast and
        // the activity closes; the return stops the rest of the setup from running on a finishing
        // activity.
        if (TextUtils.isEmpty(storeNo) || TextUtils.isEmpty(goodNo)) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }

        // The header reuses the batch row layout, filled with column titles, so the header and the
        // rows share the same column layout.
        batchAdapter = new GoodBatchAdapter(null);
        View header = getLayoutInflater().inflate(R.layout.item_good_batch, null);
        header.setBackgroundResource(R.drawable.shape_good_batch_header);
        ((TextView)header.findViewById(R.id.tv_batch)).setText(R.string.batch_no);
        ((TextView)header.findViewById(R.id.tv_count)).setText(R.string.count);
        ((TextView)header.findViewById(R.id.tv_date)).setText(R.string.expiry_date);
        batchAdapter.setHeaderView(header);

        // With nested scrolling off, the list does not handle scroll gestures on its own.
        binding.rvBatch.setNestedScrollingEnabled(false);
        binding.rvBatch.addItemDecoration(new VerticalListDecoration(1f, 1f));
        binding.rvBatch.setAdapter(batchAdapter);

        // Must run before any statistics arrive, because showAnalyseCharts uses the axis fields
        // these calls assign.
        setupAmountChart();
        setupProfitChart();

        // Hidden when dismissOnCommit is set; otherwise hidden only if a reqId came in. For
        // example, reqId null with the flag false leaves the cart view shown.
        if (dismissOnCommit) {
            binding.shoppingCartView.setHideForce(true);
        } else {
            binding.shoppingCartView.setHideForce(!TextUtils.isEmpty(reqId));
        }
        // The month label starts from whatever date the view model already holds, before any load.
        binding.tvMonth.setText(DateTimeUtils.formatDateWithPattern(viewModel.date, "yyyy年M月"));
        binding.tvMonth.setOnClickListener(this::showDatePicker);

        // Starts the detail load; reqId may be null or empty here.
        viewModel.loadGoodDetail(storeNo, goodNo, reqId);
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscription made in initView; the isRegistered guard avoids
        // unregistering a subscriber that was never registered.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode is needed because both branches touch views. Any exception, including a
     * null type in the string switch or a payload of the wrong type, is caught below and logged,
     * so a bad event never crashes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {

        try {

            String type = eventMessage.type;

            switch (type) {
                // The payload is a map keyed by goods number. Only an entry for the good on screen
                // causes a rebind; notifications for other goods are ignored.
                case "CART_GOOD_CHANGED": {

                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车商品变动 >>> ");
                    // 获取商品，更新商品
                    Map<String, NotifyGood> notifyGoodMap = (Map<String, NotifyGood>) eventMessage.getData();
                    if (notifyGoodMap != null && binding.getGood() != null
                            && notifyGoodMap.containsKey(binding.getGood().getGoodsno())) {
                        // 只针对当前商品刷新购物车按钮状态
                        binding.cartCountView.setLoading(false);
                        // The notification is merged into the current item, which is then rebound
                        // with needRefreshCart false, so bindGoodItem skips loadShoppingCart but
                        // still reloads the sales statistics.
                        GoodItemV3 good =
                                MallTextUtils.mergePromotionIntoGoodItem(binding.getGood(), notifyGoodMap.get(binding.getGood().getGoodsno()));
                        // 购物车的商品变了，需要更新UI
                        bindGoodItem(good, false);
                        LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车商品变动 >>> 更新商品：" + binding.getGood().getGoodsno());
                    }
                    break;
                }
                case "CART_SUBMIT": {

                    // This local shadows the goodNo field and is used only for the log line; the
                    // reload below uses the field.
                    String goodNo = (String) eventMessage.getData();
                    // 提交购物车通知刷新
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车【" + goodNo + "】提交 >>> ");

                    // Reloads with the identifiers from the intent, so the whole detail, including
                    // cart count and promotion, is fetched again after a submit.
                    viewModel.loadGoodDetail(storeNo, this.goodNo, reqId);
                    break;
                }
            }

        } catch(Exception ex) {

            LogUtils.logException(getClass().getSimpleName(),"处理eventbus事件" + eventMessage.type + "出错了", ex);
        }
    }

    /**
     * Passed to updateShoppingCart as the result callback; it ends the loading state and shows the
     * cart count it receives.
     */
    private void updateCartCount(int cartCount, String nextStairCountOperate) {
        binding.cartCountView.setLoading(false);
        binding.cartCountView.setCount(cartCount);
    }

    /**
     * A request goes out only when the control asks for one and the count really changed. With a
     * cart count of 3, a new count of 3 sends nothing, while 5 sends new 5 and old 3 along with
     * reqId.
     */
    private void onCartCountChanged(GoodItemV3 goodItemV3, ManageStore store, View view, final int newCount, boolean needRequest) {
        if (needRequest && goodItemV3.getCartCount() != newCount) {
            // 更新购物车
            binding.shoppingCartView
                    .updateShoppingCart(this, store, goodItemV3, newCount, goodItemV3.getCartCount(), reqId, this::updateCartCount);
        }
    }

    /**
     * Takes the store from StoreUtils by storeNo, fetches its latest cart into the cart view, then
     * clears the view's frequent mark.
     */
    private void loadShoppingCart() {
        ManageStore store = StoreUtils.getStore(storeNo);
        binding.shoppingCartView.getLatestShoppingCart(this, store);
        binding.shoppingCartView.clearFrequentlyMark();
    }

    public void hideBottomBar() {
        binding.bottomBar.setVisibility(View.GONE);
    }

    /**
     * Has the same effect as hideBottomBar: the bottom bar becomes GONE.
     */
    public void resetBottomBar() {
        hideBottomBar();
    }

    /**
     * Binds a loaded good into the screen and, when asked, reloads the cart. For a null item all
     * binding is skipped, but the lines at the end still set the count control's visibility and
     * clear its loading state.
     */
    public void bindGoodItem(GoodItemV3 goodItemV3, boolean needRefreshCart) {

        if (goodItemV3 != null) {
            binding.cartCountView.setLoading(false);
            binding.setGood(goodItemV3);
            binding.layoutGoodInfo.setVisibility(View.VISIBLE);

            ManageStore store = StoreUtils.getStore(storeNo);

            // Promotion fields are read null-safely; the last argument is the quantity parsed from
            // the group description and inner case values.
            binding.cartCountView.setData(goodItemV3.getCartCount(),
                    goodItemV3.getCartDiscount(),
                    goodItemV3.getPromotionVO()!=null?goodItemV3.getPromotionVO().getNextStairCountOperate():null,
                    goodItemV3.getPromotionVO()!=null?goodItemV3.getPromotionVO().getNextStairMsg():null,
                    store,
                    MallTextUtils
                            .parseQuantity(goodItemV3.getGroupDesc(), goodItemV3.getInnerCase()));
            // The listener captures this call's item and store; each bind installs a new listener,
            // so count changes always compare against the most recently bound item.
            binding.cartCountView.setOnCountChangedListener(
                    (view, count, needRequest)
                            -> onCartCountChanged(goodItemV3, store, view, count, needRequest));

            // 有促销价，显示促销价
            if (goodItemV3.getPromotionVO() != null
                    && goodItemV3.getPromotionVO().getPromotionalPrice() != null
                    && goodItemV3.getPromotionVO().getPromotionalPrice().doubleValue() != 0.0) {

                // Chosen only when a promotion exists with a non-null, non-zero promotional price.
                // For example, a promotional price of 8 with a warehouse price of 10 shows 8 under
                // the sales-price label and a struck-through request-price text built from 10.
                binding.tvPrice.setText(
                        MallTextUtils.formatPriceForStore(getApplicationContext(),
                                store, goodItemV3.getPromotionVO().getPromotionalPrice(), false));
                binding.tvPriceLabel.setText(R.string.sales_price);
                String req_price = getString(R.string.req_price_x_en,
                        MallTextUtils.formatPriceOrPending(getApplicationContext(), store,
                                goodItemV3.getWarehouseprice()));
                binding.tvReqPrice.setText(MallTextUtils.buildStrikethroughText(req_price));
            } else {
                // With no usable promotional price, the warehouse price (or pending text, from
                // formatPriceOrPending) is shown under the request-price label and the
                // struck-through text is cleared.
                binding.tvPrice.setText(
                        MallTextUtils.formatPriceOrPending(getApplicationContext(), store,
                                goodItemV3.getWarehouseprice()));
                binding.tvPriceLabel.setText(R.string.req_price);
                binding.tvReqPrice.setText("");
                binding.layoutPromotion.setVisibility(View.GONE);
            }

            // 有促销，显示促销
            binding.layoutPromotion.setVisibility(
                    goodItemV3.getPromotionVO() != null
                            && !TextUtils.isEmpty(goodItemV3.getPromotionVO().getActivityTypeDesc())
                            ? View.VISIBLE
                            : View.GONE);
            // The promotion section's visibility, set just above, depends only on the activity
            // type description and overrides the GONE in the else branch, so a promotion with a
            // description but a zero price still shows the section.
            binding.tvActivityType.setText(
                    goodItemV3.getPromotionVO() != null && goodItemV3.getPromotionVO()
                            .getActivityTypeDesc() != null ?
                            goodItemV3.getPromotionVO().getActivityTypeDesc()
                            : "");
            // Joins the activity name and description; for example a name "A" with a null
            // description gives "A;", and a null name with description "B" gives "B".
            binding.tvActivityDesc.setText((goodItemV3.getPromotionVO() != null && goodItemV3.getPromotionVO()
                    .getActivityName() != null ?
                    goodItemV3.getPromotionVO().getActivityName() + ";" : "") +
                    (goodItemV3.getPromotionVO() != null && goodItemV3.getPromotionVO()
                            .getActivityDesc() != null ?
                            goodItemV3.getPromotionVO().getActivityDesc() : ""));

            // The price block's top margin follows the batch list: 14dp when the list shows and
            // 8dp when it is hidden. Writing the params back at the end applies the change.
            ConstraintLayout.LayoutParams priceL = (ConstraintLayout.LayoutParams) binding.layoutPrice.getLayoutParams();

            if (goodItemV3.getWarehouseQtyList() != null && !goodItemV3.getWarehouseQtyList().isEmpty()) {

                priceL.topMargin = DensityUtils.dp2px(getApplicationContext(), 14);

                binding.rvBatch.setVisibility(View.VISIBLE);
                // Replaces the adapter's rows with this list; in the other branch the old rows
                // stay in the adapter, but the list is hidden.
                batchAdapter.setNewInstance(goodItemV3.getWarehouseQtyList());
            } else {
                priceL.topMargin = DensityUtils.dp2px(getApplicationContext(), 8);

                binding.rvBatch.setVisibility(View.GONE);
            }
            binding.layoutPrice.setLayoutParams(priceL);

            // The month selector appears once a good is bound, and every bind, including rebinds
            // from cart notifications, reloads the statistics for its goodsid.
            binding.tvMonth.setVisibility(View.VISIBLE);
            viewModel.loadSaleStat(storeNo, goodItemV3.getGoodsid() + "");

            // The cart is fetched only when the caller asks for it, no reqId was supplied and the
            // screen is not in view mode.
            if (needRefreshCart) {
                if (TextUtils.isEmpty(reqId) && !isViewMode) {
                    // 购物车单
                    loadShoppingCart();
                }
            }
        }
        // Runs for null items too, so the control's visibility always follows isViewMode after a
        // bind.
        binding.cartCountView.setVisibility(isViewMode ? View.INVISIBLE : View.VISIBLE);
        binding.cartCountView.setLoading(false);
    }

    /**
     * Fills both charts from monthly statistics, with entry index i for month i. Amount bars use
     * the raw amount. A profit bar's height is the absolute profit, and its entry data carries -1
     * or 1 to keep the sign; a per-entry text color marks negatives. For example, profits 120 and
     * -30 give bars of 120 and 30, with the second value drawn in the negative color. The list
     * must be non-null, and an empty list leaves both charts with empty data sets.
     */
    public void showAnalyseCharts(List<AnalyseBean.ResultBean> pSaleStatList) {
        monthLabels.clear();
        ArrayList<BarEntry> amountValues = new ArrayList<>();
        ArrayList<BarEntry> profitValues = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (int i = 0; i < pSaleStatList.size(); i++) {
            String label = pSaleStatList.get(i).getMonth() + "月";
            monthLabels.add(label);
            amountValues.add(new BarEntry(i, pSaleStatList.get(i).getAmount()));
            float originProfit = pSaleStatList.get(i).getProfit();
            // profit的Y轴值要取绝对值，但是Y轴的颜色要分正负
            profitValues.add(new BarEntry(i, Math.abs(originProfit), originProfit < 0 ? -1 : 1));
            colors.add(Color.parseColor(originProfit < 0 ? "#FFE63C15" : "#FF7D7D7D"));
        }

        amountXAxis.setLabelCount(monthLabels.size());
        amountXAxis.setValueFormatter(new IndexAxisValueFormatter(monthLabels));

        profitXAxis.setLabelCount(monthLabels.size());
        profitXAxis.setValueFormatter(new IndexAxisValueFormatter(monthLabels));

        // 找出负利润的最大值
        float minProfit = 0;
        for (int i = 0; i < profitValues.size(); i++) {
            minProfit = Math.min(profitValues.get(i).getY(), minProfit);
        }

        if (minProfit > 0) {
            profitLeftAxis.setAxisMinimum(0f);
        } else if (-minProfit > 0.5) {
            profitLeftAxis.setAxisMinimum((float)(Math.floor(minProfit)-2));
        } else {
            amountXAxis.setAxisMinimum((float)(Math.floor(minProfit)-0.5));
        }

        // One data set per chart; the bar width is 0.36 of an X unit, which leaves a gap between
        // neighbouring bars.
        BaseDataSet<BarEntry> amountDataSet = new BarDataSet(amountValues, "");
        List amountDataSets = new ArrayList<>();
        amountDataSets.add(amountDataSet);
        amountDataSet.setColor(Color.parseColor("#FF51C050"));
        BarData amountData = new BarData(amountDataSets);
        amountData.setValueFormatter(new DoubleValueFormatter("", "￥"));
        amountData.setValueTextSize(9f);
        amountData.setValueTextColor(Color.parseColor("#FF7D7D7D"));
        amountData.setBarWidth(0.3f * 1.2f);

        binding.barChartAmount.animateY(1000);
        binding.barChartAmount.setData(amountData);
        binding.barChartAmount.invalidate();

        // All profit bars share one fill color; only the value text colors differ by sign.
        BaseDataSet<BarEntry> profitDataSet = new BarDataSet(profitValues, "");
        List profitDataSets = new ArrayList<>();
        profitDataSets.add(profitDataSet);
        profitDataSet.setColors(Color.parseColor("#FFFFBA2F"));

        BarData profitData = new BarData(profitDataSets);
        profitData.setValueFormatter(new DoubleValueFormatter("", "￥"));
        profitData.setValueTextSize(9f);
        // The colors list was filled in the same order as profitValues, so each value label gets
        // the color chosen for its own month.
        profitData.setValueTextColors(colors);
        profitData.setBarWidth(0.3f * 1.2f);

        binding.barChartProfit.setData(profitData);
        binding.barChartProfit.animateY(1000);
        binding.barChartProfit.invalidate();
    }

    @Override
    public void initImmersionBar() {
        // The status bar takes the title bar's background color with dark icons, and the content
        // fits the system windows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.background)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();

        // Enables page recording for this screen and sets the page bean from the given page code.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000011");
    }
}
