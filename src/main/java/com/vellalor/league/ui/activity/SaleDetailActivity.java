/*
 * Shows the detail of one sale transaction handed over in the launching Intent as storeNo, a
 * TransactionRootNode and an isRebate flag, and finishes at once if storeNo is empty or the node
 * is missing. The root node fills a list header with time, channel, salesperson and amounts, and a
 * pull-to-refresh asks SaleDetailModule to load the line items for that transaction. The loaded
 * list comes back through setTransactionList and the spinner ends through finishRefresh. Tapping a
 * line opens GoodDetailActivity, and a closable tip banner is tied to a per-user flag in
 * CacheManager.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.SaleDetailAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.transaction.TransactionNode;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.databinding.ActivitySaleDetailBinding;
import com.vellalor.league.databinding.LayoutSaleDetailHeaderBinding;
import com.vellalor.league.module.SaleDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import java.util.List;

import app.cache.CacheManager;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Describe 交易详情
 */
public class SaleDetailActivity extends BaseLeagueActivity<ActivitySaleDetailBinding, SaleDetailModule> {
    /**
     * Picks the header time format in createHeaderView; stays false when the extra is absent.
     */
    private boolean isRebate = false;//是否来源于返利
    /**
     * Required extra; an empty value ends the screen in initView and is passed to every reload.
     */
    private String storeNo;
    /**
     * Source for the header, the tip check and the reload keys; it must be non-null before any
     * method that reads it runs.
     */
    private TransactionRootNode rootNode;
    private SaleDetailAdapter adapter;

    /**
     * The banner is visible only when the user's cached tip flag is set and the transaction's
     * credate falls on today; otherwise it is GONE.
     */
    private void showRebateTip() {
        binding.tip.setVisibility(CacheManager.getUser().isTodayEstimateTip() && DateTimeUtils.isSameDay(rootNode.getCredate()) ? View.VISIBLE : View.GONE);
        binding.tip.setOnCloseClickListener(this::onCloseClick);
    }

    private View createHeaderView() {
        // The RecyclerView's parent is passed so the header gets layout params, with attach false
        // because the adapter adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.layout_sale_detail_header, (ViewGroup) binding.recyclerView.getParent(), false);
        LayoutSaleDetailHeaderBinding headerViewBinding = DataBindingUtil.bind(view);
        if (headerViewBinding != null) {
            // Binds rootNode to the header layout's data-binding variable so layout expressions
            // can read it.
            headerViewBinding.setVariable(144, rootNode);
            // Rebate entries format credate alone as year/month/day hour:minute; other entries
            // join the slash date from credate with the node's separate time string and a space.
            String time = isRebate ? DateTimeUtils.formatMillis(rootNode.getCredate(), "yyyy/MM/dd HH:mm") :
                    DateTimeUtils.formatSlashDateMillis(rootNode.getCredate()) + " " + rootNode.getTime();
            headerViewBinding.tvTime.setText(time);
            headerViewBinding.tvChannel.setText(getString(R.string.tv_channel) + rootNode.getChannel());
            // INVISIBLE rather than GONE keeps the row's space when the channel is empty.
            headerViewBinding.tvChannel.setVisibility(TextUtils.isEmpty(rootNode.getChannel()) ? View.INVISIBLE : View.VISIBLE);
            headerViewBinding.tvEmployee.setText("销售员：" + rootNode.getEmployeeName());
            headerViewBinding.tvEmployee.setVisibility(TextUtils.isEmpty(rootNode.getEmployeeName()) ? View.INVISIBLE : View.VISIBLE);

            String grossProfitText = getString(R.string.gross_profit_desc);
            // Only the last six characters of the gross-profit description are resized: for a
            // 12-character string, indexes 6 to 12 get 11dp.
            int count = 6;
            headerViewBinding.tvGrossProfitDesc.setText(MallTextUtils.buildAbsoluteSizeText(grossProfitText, grossProfitText.length() - count, grossProfitText.length(), DensityUtils.dp2px(this, 11)));
            String channelPurchasePrice = getString(R.string.rmb_x, rootNode.getSum() == null ? "" : NumberFormatUtils.formatTwoDecimals(rootNode.getSum()));
            // Only the first character of the amount string gets 16dp; a null sum still shows the
            // rmb_x text with an empty amount.
            headerViewBinding.tvSum.setText(MallTextUtils.buildAbsoluteSizeText(channelPurchasePrice, 0, 1, DensityUtils.dp2px(this, 16)));
            // Gross profit goes through formatPriceMasked, while sum, tag price and rebate use
            // two-decimal formatting.
            String grossProfitTotal = getString(R.string.rmb_x, rootNode.getTotalGpall() == null ? "" : MallTextUtils.formatPriceMasked(rootNode.getTotalGpall()));
            headerViewBinding.tvGrossProfit.setText(MallTextUtils.buildAbsoluteSizeText(grossProfitTotal, 0, 1, DensityUtils.dp2px(this, 16)));
            String tagPrice = getString(R.string.rmb_x, rootNode.getTotalLine() == null ? "" : NumberFormatUtils.formatTwoDecimals(rootNode.getTotalLine()));
            // Label and value are hidden together when totalLine is null.
            headerViewBinding.tvTagPriceLabel.setVisibility(rootNode.getTotalLine() == null ? View.GONE : View.VISIBLE);
            headerViewBinding.tvTagPrice.setVisibility(rootNode.getTotalLine() == null ? View.GONE : View.VISIBLE);
            headerViewBinding.tvTagPrice.setText(MallTextUtils.buildAbsoluteSizeText(tagPrice, 0, 1, DensityUtils.dp2px(this, 16)));
            String rebate = getString(R.string.rmb_x, rootNode.getRebate() != null ? NumberFormatUtils.formatTwoDecimals(rootNode.getRebate()) : "");
            // Rebate rows appear only for a non-null, non-zero rebate, so a rebate of 0.00 hides
            // both label and value.
            headerViewBinding.tvRebateLabel.setVisibility(rootNode.getRebate() != null && rootNode.getRebate().doubleValue() != 0.0 ? View.VISIBLE : View.GONE);
            headerViewBinding.tvRebate.setVisibility(rootNode.getRebate() != null && rootNode.getRebate().doubleValue() != 0.0 ? View.VISIBLE : View.GONE);
            headerViewBinding.tvRebate.setText(MallTextUtils.buildAbsoluteSizeText(rebate, 0, 1, DensityUtils.dp2px(this, 16)));
        }
        return view;
    }

    /**
     * Clearing the cached flag makes showRebateTip keep the banner hidden on later openings as
     * well.
     */
    private void hideRebateTip() {
        CacheManager.getUser().setTodayEstimateTip(false);
        binding.tip.setVisibility(View.GONE);
    }

    private void onCloseClick(View view) {
        // hideRebateTip is passed as the dialog's callback rather than called directly, so the
        // banner stays until that callback runs.
        new DialogUtil().showDialog(this, getString(R.string.not_tip_again_confirm), () -> hideRebateTip()
        );
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TransactionNode node = ((TransactionNode) adapter.getData().get(position));
        // Records the navigation edge from this screen to the goods detail before starting it.
        NodeTracker.getInstance().addNode(new Node(SaleDetailActivity.class.getName(), GoodDetailActivity.class.getName()));
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("storeNo", node.getLongstoreno());
        intent.putExtra("goodNo", node.getGoodsno());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout event) {
        // Reloads with the transaction's rsaid, the date-only form of its credate and the store
        // number.
        viewModel.loadRetailSubsidiaryDetail(rootNode.getRsaid(), DateTimeUtils.formatDateOnlyMillis(rootNode.getCredate()), storeNo);
    }

    @Override
    public SaleDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SaleDetailModule.class);
    }

    public void setTransactionList(List<TransactionNode> list) {
        adapter.setNewInstance(list);
    }

    public void finishRefresh() {
        // Only stops the spinner if one is running, so a call with no refresh in progress does
        // nothing.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.greenLow).fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.greenLow));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_white);
        binding.titleBar.tvTitle.setText(R.string.sale_detail);
        binding.titleBar.tvTitle.setTextColor(Color.WHITE);
        binding.titleBar.tvRight.setVisibility(View.INVISIBLE);

        isRebate = getIntent().getBooleanExtra("isRebate", false);
        storeNo = getIntent().getStringExtra("storeNo");
        rootNode = getIntent().getParcelableExtra("transactionRootNode");
        // Both extras are needed by the header and the reload; without them the screen shows a
        // toast and closes before any view setup.
        if (TextUtils.isEmpty(storeNo) || rootNode == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }

        // The adapter starts with no data; the header is added before the adapter is attached.
        adapter = new SaleDetailAdapter(null);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.addHeaderView(createHeaderView());
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0, 0, 0, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // autoRefresh fires onRefresh, which performs the first load.
        binding.refreshLayout.autoRefresh();

        // Runs last, after rootNode has passed the null check.
        showRebateTip();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Marks this page for event recording with its page bean.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000002");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sale_detail;
    }

    @Override
    public int initVariableId() {
        return 117;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }
}
