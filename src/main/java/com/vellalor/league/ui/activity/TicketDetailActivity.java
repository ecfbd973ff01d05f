/*
 * Shows one bill's detail: a header with the bill type, signed amount and info rows, followed by a
 * paged list of rebate nodes. initView reads the PayItemNode from the "payInfo" extra, builds the
 * header inside the adapter's header slot, fills it through bindPayHeader, then asks
 * TicketDetailModule to load rebates. The public methods onDataLoaded, onLoadMoreEnd and
 * hideLoading touch views and the adapter created in initView, so they must not run before it.
 * Rebate items open the transaction record screen, and rebate footers open the "more rebates"
 * screen.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.node.BaseFooterNode;
import com.vellalor.league.bean.node.BaseRootNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.rebate.RebateFooterNode;
import com.vellalor.league.bean.rebate.RebateGood;
import com.vellalor.league.databinding.ActivityTicketDetailBinding;
import com.vellalor.league.module.TicketDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.WidgetLoading;
import com.vellalor.league.ui.view.WidgetPayHeader;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.NumberFormatUtils;

import java.util.List;

import app.list.provider.RebateNodeProvider;
import app.list.provider.RebateRootProvider;
import app.list.provider.RebateFooterProvider;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * @description 消费详情
 */

public class TicketDetailActivity extends BaseLeagueActivity<ActivityTicketDetailBinding, TicketDetailModule> {

    /**
     * Inflated from its own layout with no parent and handed to the adapter as its header;
     * payHeader, loadingView and rebateDetailText all live inside it.
     */
    private View headerView;
    private WidgetPayHeader payHeader;
    private WidgetLoading loadingView;
    private TextView rebateDetailText;
    private BaseGroupAdapter groupAdapter;

    /**
     * The bill from the launching intent; initView finishes early if it is missing or has no bill
     * number.
     */
    private PayItemNode payItem;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    public int initVariableId() {
        return 139;
    }

    @Override
    public TicketDetailModule initViewModel(AppViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(this, viewModelFactory).get(TicketDetailModule.class);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void onLoadMoreEnd() {
        // Hides the loading widget and tells the load-more module that no further pages exist.
        hideLoading();
        groupAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void onDataLoaded(List<BaseNode> nodeList, int currentPage, boolean hasMore) {
        // Page values below 2 count as a fresh load and replace the list. For example, page 1 with
        // three nodes shows those three and reveals the rebate heading, while page 1 with none
        // hides it. Later pages append, and a null list is skipped.
        if (currentPage < 2) {
            groupAdapter.setNewInstance(nodeList);
            rebateDetailText.setVisibility(nodeList != null && !nodeList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            if (nodeList != null) {
                groupAdapter.addData(nodeList);
            }
        }
        // Called on every path so the load-more footer leaves its loading state. hasMore is not
        // read here.
        groupAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public void bindPayHeader(PayItemNode item) {
        // The bill type, platform source and allocation value together choose the detail text and
        // icon for the header.
        FraBillType type = FraBillType.getInstance(item.getBillType(), item.getPlatformSource(), item.getNewShopGoodsAllocate());
        payHeader.setTitleTextColor(getResources().getColor(R.color.blackDark));
        payHeader.setTitleTextSize(15f);
        payHeader.setSecondTitleTextColor(getResources().getColor(R.color.blackDark));
        payHeader.setSecondTitleTextSize(30f);
        // The "+" is prefixed only for a positive amount: 12.5 gives "+" followed by the
        // four-decimal formatting, while zero, negative or null amounts get no prefix.
        payHeader.setHeaderData(
                type.getDetail(),
                type.getIconRes(),
                0, 0,
                null,
                (item.getBillAmount() != null && item.getBillAmount() > 0 ? "+" : "") + NumberFormatUtils.formatFourDecimals(item.getBillAmount()),
                null
        );
        // Titles and values pair by index. Every "-" in the create time becomes "/", and an empty
        // or null time shows as an empty string.
        setInfoRows(
                new String[]{getString(R.string.tv_czrq), getString(R.string.platform_balance), getString(R.string.store)},
                new String[]{!TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime().replace("-", "/") : "", NumberFormatUtils.formatTwoDecimals(item.getBalanceAmount()), item.getStoreName()}
        );
    }

    public void setInfoRows(String[] titles, String[] rows) {
        payHeader.setData(titles, rows);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.greenMedium2).fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        payItem = getIntent().getParcelableExtra("payInfo");
        // Returns before any view setup, so for bad input nothing below runs and no load is
        // requested.
        if (payItem == null || TextUtils.isEmpty(payItem.getBillNo())) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }

        binding.titlebar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.greenMedium2));
        binding.titlebar.tvTitle.setText(R.string.ticket_detail);
        binding.titlebar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.titlebar.ivBack.setImageResource(R.drawable.ic_arrow_left_white_2);

        headerView = getLayoutInflater().inflate(R.layout.layout_ticket_detail_header, null);
        payHeader = headerView.findViewById(R.id.w_pay_header);
        loadingView = headerView.findViewById(R.id.w_loading);
        rebateDetailText = headerView.findViewById(R.id.tv_rebate_detail);
        rebateDetailText.setVisibility(View.GONE);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Root-node child clicks go to onItemChildClick, whose body is empty, so they do nothing.
        // Node clicks open TransactionRecordActivity and footer clicks open RebateMoreActivity.
        groupAdapter = new BaseGroupAdapter<>(
                new RebateRootProvider(TicketDetailActivity::onItemChildClick),
                new RebateNodeProvider(null, this::openTransactionRecord),
                new RebateFooterProvider(this::openRebateMore)
        );

        groupAdapter.setHeaderView(headerView);

        binding.recyclerView.setAdapter(groupAdapter);

        // Runs after payHeader and groupAdapter exist, because the header binding and any loaded
        // data write into them.
        bindPayHeader(payItem);
        viewModel.loadRebates(payItem);
    }

    private static void onItemChildClick(BaseNodeAdapter nodeAdapter, BaseRootNode node, int position) {

    }

    private void openTransactionRecord(RebateGood go) {
        Intent intent = new Intent(getApplicationContext(), TransactionRecordActivity.class);
        intent.putExtra("echo_good", go);
        startActivity(intent);
    }

    private void openRebateMore(BaseFooterNode node) {
        // The cast assumes every footer in this list is a RebateFooterNode; its id is passed on as
        // activityCode.
        RebateFooterNode footerNode = (RebateFooterNode) node;
        Intent intent = new Intent(getApplicationContext(), RebateMoreActivity.class);
        intent.putExtra("activityCode", footerNode.getId());
        startActivity(intent);
    }

}
