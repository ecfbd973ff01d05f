/*
 * Interest bill detail screen. The bill is a PayItemNode from the "payInfo" extra and must have a
 * bill number. A header view holds a pay summary widget, a loading widget and a section label, and
 * it is attached to a grouped list adapter built from header, node and footer providers. initView
 * fills the summary from the intent data and then asks the view model for the first page.
 * onItemsLoaded replaces or appends rows, while hideLoading and finishLoadMore end the loading
 * state.
 */
package com.vellalor.league.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.node.BaseRootNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityInterestDetailBinding;
import com.vellalor.league.module.InterestDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.WidgetLoading;
import com.vellalor.league.ui.view.WidgetPayHeader;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import java.util.List;

import app.list.provider.InterestFooterProvider;
import app.list.provider.InterestHeaderProvider;
import app.list.provider.InterestNodeProvider;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class InterestDetailActivity extends BaseLeagueActivity<ActivityInterestDetailBinding, InterestDetailModule> {
    private BaseGroupAdapter groupAdapter;
    private PayItemNode payItem;
    /**
     * Inflated once in initView and set as the adapter header, so payHeader, loadingView and
     * rebateDetailView all sit inside it.
     */
    private View headerView;
    private WidgetPayHeader payHeader;
    private TextView rebateDetailView;
    private WidgetLoading loadingView;

    @Override
    public int initVariableId() {
        return 80;
    }

    public void hideLoading(){
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Hides the loading widget and marks load-more as ended, so no more pages are requested.
     */
    public void finishLoadMore(){
        hideLoading();
        groupAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * When page is below 2 the list is replaced, and the section label shows only if there are
     * items. Later pages append, and a null list is skipped there.
     */
    public void onItemsLoaded(List<BaseNode> items, int page, boolean hasMore){
        if(page < 2){
            groupAdapter.setNewInstance(items);
            rebateDetailView.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        }else {
            if(items != null) groupAdapter.addData(items);
        }
        groupAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public void showPayHeader(PayItemNode payItemNode){
        // The bill type, platform source and new-shop allocation flag choose the descriptive text
        // and icon shown in the header.
        FraBillType fraBillType = FraBillType.getInstance(payItemNode.getBillType(), payItemNode.getPlatformSource(), payItemNode.getNewShopGoodsAllocate());

        payHeader.setTitleTextColor(getResources().getColor(R.color.blackDark));
        payHeader.setTitleTextSize(15f);
        payHeader.setSecondTitleTextColor(getResources().getColor(R.color.blackDark));
        payHeader.setSecondTitleTextSize(30f);
        // The amount gets a "+" prefix only when it is non-null and above 0. For example, 12.5
        // shows "+" plus the four-decimal format, while 0, negative or null values get no prefix.
        payHeader.setHeaderData(
                fraBillType.getDetail(),
                fraBillType.getIconRes(),
                0,
                0,
                null,
                (payItemNode.getBillAmount() != null && payItemNode.getBillAmount() > 0 ? "+" : "")+NumberFormatUtils.formatFourDecimals(payItemNode.getBillAmount()),
                null
        );

    }

    /**
     * Passes the left and right label arrays straight to the pay header widget.
     */
    public void setHeaderOptions(String[] left, String[] right) {
        payHeader.setData(left, right);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.greenMedium2).fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    /**
     * 组件的基本初始化，例如设置 Toolbar、初始化 RecyclerView 等。
     */
    @Override
    public void initView() {
        payItem = getIntent().getParcelableExtra("payInfo");
        // A missing item or an empty bill number shows a parameter error and closes the screen
        // before any views are set up.
        if(payItem == null || TextUtils.isEmpty(payItem.getBillNo())){
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }

        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.greenMedium2));
        binding.titleBar.tvTitle.setText(R.string.interest_detail);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_white_2);

        headerView = getLayoutInflater().inflate(R.layout.layout_ticket_detail_header, null);
        payHeader = headerView.findViewById(R.id.w_pay_header);
        loadingView = headerView.findViewById(R.id.w_loading);
        rebateDetailView = headerView.findViewById(R.id.tv_rebate_detail);
        rebateDetailView.setText(R.string.interest_detail_list);
        // Keeps the existing start and end padding and sets 14dp top and 6dp bottom padding.
        rebateDetailView.setPaddingRelative(rebateDetailView.getPaddingStart(), DensityUtils.dp2px(this, 14.0F), rebateDetailView.getPaddingEnd(), DensityUtils.dp2px(this, 6.0F));
        // Hidden until a first page arrives with items.
        rebateDetailView.setVisibility(View.GONE);

        // Only the header provider gets a click handler; the node and footer providers get null.
        groupAdapter = new BaseGroupAdapter(new InterestHeaderProvider(InterestDetailActivity::onItemChildClick)
                , new InterestNodeProvider(null)
                , new InterestFooterProvider(null)
        );
        groupAdapter.setHeaderView(headerView);
        binding.recyclerView.setAdapter(groupAdapter);
        // The summary is filled from the intent data right away, before the detail request
        // answers.
        showPayHeader(payItem);
        // Requests the page number currently held by the view model.
        viewModel.loadCreditDetail(payItem, viewModel.page);

    }

    @Override
    public InterestDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(InterestDetailModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_interest_detail;
    }

    private static void onItemChildClick(BaseNodeAdapter adapter, BaseRootNode data, int position) {

    }
}
