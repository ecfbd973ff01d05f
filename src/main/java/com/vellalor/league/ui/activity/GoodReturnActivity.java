/*
 * Shows one bill's header and a paged list of its goods, started with a "payInfo" PayItemNode and
 * a "store" ManageStore passed as intent extras. showPayItem uses the bill type, amount and
 * new-shop allocation data to choose the header icon, the signed amount, the status and the detail
 * rows. The list pages through the view model's pageNum and hasNextPage, which are reset on
 * refresh and advanced on load-more; the view model sends results back through showList and
 * finishLoading. Each row can show a single tip bubble, which is opened from the row's tip icon
 * and closed by tapping the header, tapping outside the list or opening a row.
 */
package com.vellalor.league.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.GoodReturnAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityGoodReturnBinding;
import com.vellalor.league.module.GoodReturnModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.WidgetPayHeader;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.LogUtils;
import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodReturnActivity extends BaseLeagueActivity<ActivityGoodReturnBinding, GoodReturnModule> {

    /**
     * Bill passed in by the caller; initView closes the screen when it is missing or has an empty
     * bill number, so later code can use it without a null check.
     */
    private PayItemNode payItem;
    private GoodReturnAdapter adapter;
    private View headerView;
    private WidgetPayHeader payHeader;
    private TextView listTitleView;
    /**
     * Store passed with the bill; it goes to the adapter and supplies the store number for the
     * detail screen.
     */
    private ManageStore store;

    @Override
    public void initImmersionBar() {
        // Matches the status bar to the title bar's green background and uses light status icons
        // on it.
        ImmersionBar.with(this).statusBarColor(R.color.greenMedium2).fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        payItem = getIntent().getParcelableExtra("payInfo");
        store = getIntent().getParcelableExtra("store");
        if (payItem == null || TextUtils.isEmpty(payItem.getBillNo())) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            // Returning after finish stops the rest of setup from touching a null bill.
            return;
        }
        
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.greenMedium2));
        // The title priority matches showPayItem: new-shop allocation first, then a positive
        // amount, otherwise the shipping-order title. A null amount counts as not positive.
        if(payItem.getNewShopGoodsAllocate() != null){
            binding.titleBar.tvTitle.setText("新品铺货详情");
        } else{
            binding.titleBar.tvTitle.setText(payItem.getBillAmount() != null && payItem.getBillAmount() > 0 ? R.string.commodity_detail : R.string.shipping_order);
        }
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_white_2);
        headerView = getLayoutInflater().inflate(R.layout.layout_allocation_header, null);
        headerView.setOnClickListener(this::onHeaderClicked);
        payHeader = headerView.findViewById(R.id.w_pay_header);
        listTitleView = headerView.findViewById(R.id.tv_list);

        adapter = new GoodReturnAdapter(new ArrayList<>(), store);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setHeaderView(headerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.img_tip);
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        showPayItem(payItem);

        // The return config is loaded only for bills without allocation data and with a positive
        // amount, which are the bills that can be treated as returns.
        if(payItem.getNewShopGoodsAllocate() == null){
            if(payItem.getBillAmount() != null && payItem.getBillAmount() > 0){
                viewModel.loadReturnConfig();
            }
        }

        // Triggers onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void onHeaderClicked(View view) {
        clearTips();
    }

    private void loadMore() {
        // pageNum is increased before the request, so the view model receives the page it should
        // load; once hasNextPage is false, the footer is ended.
        if (viewModel.hasNextPage) {
            viewModel.pageNum++;
            viewModel.loadReturnItems(payItem, viewModel.pageNum);
        }
        else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts paging again from page 1, and showList then replaces the data.
        viewModel.pageNum = 1;
        viewModel.loadReturnItems(payItem, viewModel.pageNum);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // img_tip is the only child id registered on the adapter, so this is the one child-click
        // case.
        if (view.getId() == R.id.img_tip) {
            showTip(position);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Material bills and bills with details disabled have rows that cannot be opened.
        if(MallTextUtils.isMaterialBill(payItem) || MallTextUtils.isDetailDisabled(payItem)){
            return;
        }
        // Tips are cleared first so none is still open when the user comes back.
        clearTips();
        GoodItemOld item = (GoodItemOld) adapter.getData().get(position);
        NodeTracker.getInstance().addNode(new Node(GoodReturnActivity.class.getName(), GoodDetailActivity.class.getName()));
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("storeNo", store.getLongStoreNo());
        intent.putExtra("goodNo", item.getGoodscode());
        startActivity(intent);
    }

    private void clearTips() {
        List<GoodItemOld> data = adapter.getData();
        for (GoodItemOld node : data) {
            node.setShowTip(false);
        }
        // Passes the adapter's own list back through setList so the rows are rebound with the
        // updated flags.
        adapter.setList(data);
    }

    private void showTip(int position) {
        List<GoodItemOld> data = adapter.getData();
        // The bounds check skips out-of-range positions: with 3 rows, position 3 changes no flags,
        // but the list is still rebound.
        if (data != null && (data.size() - 1) >= position) {
            for (int i = 0; i < data.size(); i++) {
                GoodItemOld node = data.get(i);
                // At most one row shows its tip, because every other row is reset in the same
                // pass.
                if (i == position) {
                    node.setShowTip(true);
                }
                else {
                    node.setShowTip(false);
                }
            }
        }

        adapter.setList(data);
    }

    @Override
    public GoodReturnModule initViewModel(AppViewModelFactory storeViewModelFactory) {
        return ViewModelProviders.of(this, storeViewModelFactory).get(GoodReturnModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_good_return;
    }

    @Override
    public int initVariableId() {
        return 71;
    }

    public void stopRefreshing() {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    public void finishLoading() {
        stopRefreshing();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showList(List<GoodItemOld> list, int pageNum) {

        // Page 1 replaces the data and shows the list title only when rows exist; later pages are
        // appended.
        if (pageNum < 2) {
            listTitleView.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.setNewInstance(list);
        }
        else {
            adapter.addData(list);
        }

        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void showPayItem(PayItemNode node) {

        FraBillType type = FraBillType
                .getInstance(node.getBillType(), node.getPlatformSource(), node.getNewShopGoodsAllocate());
        LogUtils.logInfoWithTag("API", type.toString());
        boolean returnGood = false;

        // A type with index 2 is shown as a return only when the amount is positive. Material
        // bills become RETURN_MATERIAL_GOOD and other bills become RETURN_GOOD, and returnGood
        // then changes the labels below.
        if(type.getIndex() == 2){
            if(node.getBillAmount() != null && node.getBillAmount() > 0){
                if (MallTextUtils.isMaterialBill(node)) {
                    type = FraBillType.RETURN_MATERIAL_GOOD;
                }
                else {
                    type = FraBillType.RETURN_GOOD;
                }
                returnGood = true;
            }
        }


        payHeader.setTitleTextColor(getResources().getColor(R.color.blackDark));
        payHeader.setTitleTextSize(15);
        payHeader.setSecondTitleTextColor(getResources().getColor(R.color.blackDark));
        payHeader.setSecondTitleTextSize(30);
        // Sign rule: a positive amount gets "+"; an allocation bill with an amount of exactly 0
        // gets "-"; any other amount has no prefix, so 12.5 is shown as "+" followed by the
        // four-decimal form. The status shows the completed text when settlementStatus is 1 and
        // the unsettled text otherwise, and it is null when there is no allocation.
        payHeader.setHeaderData(type.getDetail(), type
                .getIconRes(), 0, 0, null, (node.getBillAmount() != null && node.getBillAmount() > 0 ? "+" : (node.getNewShopGoodsAllocate() != null && node.getBillAmount() != null && node.getBillAmount() == 0 ? "-" : "")) + NumberFormatUtils.formatFourDecimals(node.getBillAmount()), node.getNewShopGoodsAllocate() != null ? (node.getNewShopGoodsAllocate().getSettlementStatus() == 1 ? "已完成" : "未结算") : null);

        if(node.getNewShopGoodsAllocate() != null){
            listTitleView.setText("新品铺货明细");
            // Titles and values are parallel arrays matched by index: six rows here and three in
            // the other branch. Dashes in dates become slashes, so yyyy-MM-dd is shown as
            // yyyy/MM/dd. A null delivery date is shown as empty text, and a null explanation uses
            // a default settlement note.
            setDetailRows(new String[]{
                            "调拨金额", "门店名称",
                            "调拨单号", "发货日期",
                            "结算日期", "业务说明"},
                    new String[]{
                            String.format("￥%s", node.getNewShopGoodsAllocate().getAllocateBillAmount()),
                            node.getStoreName(), node.getBillNo(),
                            node.getNewShopGoodsAllocate().getDeliverDate() != null ? node.getNewShopGoodsAllocate().getDeliverDate().replace("-", "/") : "",
                            node.getNewShopGoodsAllocate().getSettlementDate().replace("-", "/"),
                            node.getExplanation() == null ? "新品铺货在结算日期进行扣款" : node.getExplanation()
                    });
        } else {
            listTitleView
                    .setText(returnGood ? (MallTextUtils.isMaterialBill(node) ? R.string.material_return_detail : R.string.commodity_good_detail) : R.string.good_detail);
            // For returns, the third row is labelled as a return order id; otherwise it is
            // labelled as a delivery id.
            setDetailRows(new String[]{getString(R.string.store), getString(R.string.calendar), getString(returnGood ? R.string.return_order_id : R.string.delivery_id)}, new String[]{node
                    .getStoreName(), !TextUtils.isEmpty(node.getCreateTime()) ? node.getCreateTime().replace("-", "/") : "", node.getBillNo()});
        }
    }

    public void setDetailRows(String[] titles, String[] values) {
        payHeader.setData(titles, values);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Activity.onTouchEvent only receives touches that no view consumed. A press outside the
        // list's on-screen rectangle, built from getLocationOnScreen plus its measured size,
        // closes any open tip.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            int[] location = new int[2];
            binding.recyclerView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            int r = x + binding.recyclerView.getMeasuredWidth();
            int b = y + binding.recyclerView.getMeasuredHeight();
            if (!(eventX >= x && eventX <= r && eventY >= y && eventY <= b)) {
                clearTips();
            }

            return super.onTouchEvent(event);
        }
        else {

            return super.onTouchEvent(event);
        }

    }

    public void showWrappedText(String text){
        // Adds a line break after every 15 characters: a 20-character text becomes 15 characters,
        // a break and 5 characters, while text of exactly 15 characters gets a trailing break.
        text = text.replaceAll("(.{15})", "$1\n");
        adapter.setTipText(text);
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public void setUmengInfo(){
        super.setUmengInfo();
        umengReorcd=true;
        umengPageBean = UmengEventUtil.getPageBean("3000008");
    }

}
