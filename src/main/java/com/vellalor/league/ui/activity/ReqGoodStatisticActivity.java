/*
 * A paged list of goods-request statistic items for one bill, received through the intent, shown
 * under a collapsing header that describes that bill. initView checks the intent and wires the
 * toolbar, the app-bar fade, and an adapter with a header view and load-more. It then fills the
 * header from the bill and asks the view model for data. onDataLoaded and onLoadError fill the
 * list or stop it. loadMore moves the view model's pageNum forward before each later request.
 * Tapping an item opens a detail screen chosen by the item's bill type.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ReqGoodStatisticAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.ReqGoodStatisticItem;
import com.vellalor.league.databinding.ActivityReqGoodStatisticBinding;
import com.vellalor.league.module.PayDetailModule;
import com.vellalor.league.module.ReqGoodStatisticModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import app.util.NumberFormatUtils;

import java.util.List;

public class ReqGoodStatisticActivity extends BaseLeagueActivity<ActivityReqGoodStatisticBinding, ReqGoodStatisticModule> {

    private PayItemNode payInfo;
    private ManageStore manageStore;
    private ReqGoodStatisticAdapter goodAdapter;
    private View headerView;
    /**
     * While this is false, the content layout takes every touch and the list's nested scrolling is
     * turned off. Nothing in this class changes it.
     */
    private boolean scrollable = false;
    /**
     * Returning true consumes the touch event, so with scrollable false the content layout keeps
     * every touch.
     */
    private boolean shouldConsumeTouch(View view, MotionEvent motionEvent) {
        return !scrollable;
    }

    private void updateHeaderAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // The ratio runs from 0 when the bar is fully open to 1 when it is fully collapsed. For
        // example, an offset of -150 with a range of 300 gives 0.5, so the small toolbar header is
        // at alpha 0.25 and the large header at 0.5. Squaring the ratio makes the small header
        // show up late in the collapse.
        float ratio = (float) Math.abs(verticalOffset) / binding.appBarLayout.getTotalScrollRange();
        binding.toolbar.findViewById(R.id.header_small).setAlpha(ratio * ratio);
        binding.statisticHeader.setAlpha(1.0f - ratio);
    }

    private void onItemClick(BaseQuickAdapter adapter,View view, int position) {
        ReqGoodStatisticItem item = (ReqGoodStatisticItem) adapter.getData().get(position);
        // The item is sent on as payInfo, so its bill amount is set to its request amount first.
        item.setBillAmount( item.getRequestGoodsAmount());
        FraBillType billType = FraBillType.getInstance(item.getBillType(),item.getPlatformSource(),item.getNewShopGoodsAllocate());
        // Items of unknown type and ALLOCATE items open nothing.
        if(billType == FraBillType.UNKNOWN)return;

        if(TextUtils.equals(FraBillType.ALLOCATE.name(),item.getBillType()))return;

        // INNER_JOIN_PARTITION goes to ShareDetailActivity, with the store always put under
        // "store" even when it is null. PAY and PAYMENT_CANCEL_RETURN go to
        // CashTransferDetailActivity without a store. Every other type goes to PayDetailActivity,
        // which gets "manageStore" only when there is one.
        if(TextUtils.equals(FraBillType.INNER_JOIN_PARTITION.name(),item.getBillType())){
            Intent detail = new Intent(this, ShareDetailActivity.class);
            detail.putExtra("store",manageStore);
            detail.putExtra("payInfo", item);
            this.startActivity(detail);
        } else if(TextUtils.equals(FraBillType.PAY.name(),item.getBillType()) || TextUtils.equals(FraBillType.PAYMENT_CANCEL_RETURN.name(),item.getBillType())) {
            Intent detail = new Intent(this, CashTransferDetailActivity.class);
            detail.putExtra("payInfo", item);
            this.startActivity(detail);
        } else {
            Intent detail = new Intent(this, PayDetailActivity.class);
            detail.putExtra("payInfo", item);
            if(manageStore != null){
                detail.putExtra("manageStore", manageStore);
            }
            this.startActivity(detail);
        }
    }


    private void loadMore() {
        // The page number goes up before the request, so the call asks for the next page. Once
        // hasMore is false, loadMoreEnd stops further load-more triggers.
        if(viewModel.hasMore){
            viewModel.pageNum++;
            viewModel.loadReturnStatistic(payInfo);
        }else{
            goodAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void setStatisticData(String[] desc, int[] colors, int[] bolds,int[] size) {
        binding.statisticHeader.setData(desc,colors,bolds,size);
    }

    @Override
    public ReqGoodStatisticModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ReqGoodStatisticModule.class);
    }

    public void hideHeader(){
        headerView.setVisibility(View.GONE);
    }

    /**
     * On error the header row is hidden and load-more is ended, so no loading footer keeps asking
     * for data.
     */
    public void onLoadError(){
        hideHeader();
        goodAdapter.getLoadMoreModule().loadMoreEnd();
    }
    public void onDataLoaded(List<ReqGoodStatisticItem> items,int pageNo, boolean hasMore){
        // Page 0 or 1 counts as the first page and replaces the adapter's data. Later pages are
        // appended, and a null page is skipped. The statistic description is written only when the
        // first page has items.
        if(pageNo < 2){ // 更新header提示
            if(items != null && !items.isEmpty()){
                // These four single-element arrays run in parallel: index 0 in each one describes
                // the same text segment.
                String[] desc = new String[]{getString(R.string.req_statistic_desc)};
                int[] colors = new int[]{getResources().getColor(R.color.blackLow)};
                int[] bolds = new int[]{14};
                int[] size = new int[]{8};
                setStatisticData(desc,colors,bolds,size);
            }
            goodAdapter.setNewInstance(items);
        }else{
            if(items != null){
                goodAdapter.addData(items);
            }
        }
        // loadMoreComplete runs on every path, which puts the footer back into its waiting state
        // for the next load-more.
        goodAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public void bindHeaderData(PayItemNode payInfo) {
        FraBillType billType = FraBillType.getInstance(payInfo.getBillType(),payInfo.getPlatformSource(),payInfo.getNewShopGoodsAllocate());
        // The status text comes from PayDetailModule, with one phrase swapped for a shorter one.
        String flag = PayDetailModule.getBillStatusText(payInfo).replace("在途占用","占用中");
        // 二级显示
        SpannableStringBuilder title = new SpannableStringBuilder();
        title.append(billType.getDetail());
        // For this index the title gets "-" plus the related type's description, but only when
        // extendData yields a non-empty type that maps to a known FraBillType. Otherwise the title
        // stays as the bill type's detail alone.
        if(billType.getIndex() == 25){ // 附加关联账单类型
            String relateType = MallTextUtils.getRelateBillType(payInfo.getExtendData());
            if(!TextUtils.isEmpty(relateType)){
                FraBillType sub = FraBillType.getInstance(relateType,"",payInfo.getNewShopGoodsAllocate());
                if(sub != null && sub != FraBillType.UNKNOWN){
                    title.append("-").append(sub.getDesc());
                }
            }
        }

        int icon = billType.getIconRes();
        String titleText = title.toString();
        // A null bill amount is shown as 0.0.
        double money = payInfo.getBillAmount() == null ? 0.0 : payInfo.getBillAmount();
        // A custom extension replaces the icon, title, amount and flag entirely. The toolbar title
        // is replaced only when the extension's title bar name is non-empty.
        if(payInfo.getCustomExtend() != null){
            if(!TextUtils.isEmpty(payInfo.getCustomExtend().getTitleBarName())){
                ((TextView) binding.toolbar.findViewById(R.id.tv_title)).setText(payInfo.getCustomExtend().getTitleBarName());
            }
            icon = payInfo.getCustomExtend().getIcon();
            titleText = payInfo.getCustomExtend().getTitle();
            money = payInfo.getCustomExtend().getAmount();
            flag = payInfo.getCustomExtend().getFlag();
        }
        binding.statisticHeader.setHeaderData(titleText,icon,money,flag);

        ((ImageView) binding.toolbar.findViewById(R.id.iv_icon)).setImageResource(icon);
        ((TextView) binding.toolbar.findViewById(R.id.tv_icon)).setText(icon == R.drawable.ic_pay_background && !TextUtils.isEmpty(titleText) ? titleText.substring(0,1) : "");
        ((TextView) binding.toolbar.findViewById(R.id.tv_title_small)).setText(titleText);
        ((TextView) binding.toolbar.findViewById(R.id.tv_money)).setText((money > 0 ? "+" : "") + NumberFormatUtils.formatTwoDecimals(money));
        ((TextView) binding.toolbar.findViewById(R.id.tv_flag)).setText(flag);
        // The collapsed toolbar repeats the header values. It shows the first character of the
        // title only over the generic background icon, and it puts a plus sign before positive
        // amounts only, not before zero or negative ones. The flag view is hidden when the flag is
        // empty.
        binding.toolbar.findViewById(R.id.tv_flag).setVisibility(TextUtils.isEmpty(flag) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_req_good_statistic;
    }

    @Override
    public int initVariableId() {
        return 115;
    }

    @Override
    public void initView() {
        // A bill with a non-empty bill number is required, and the store is optional. Without that
        // bill, the screen shows a toast and closes before any wiring, so the adapter and header
        // view are never created.
        payInfo = getIntent().getParcelableExtra("payInfo");
        manageStore = getIntent().getParcelableExtra("manageStore");
        if(payInfo == null || TextUtils.isEmpty(payInfo.getBillNo())){
            ToastUtils.showShortRes(this,R.string.params_error);
            this.finish();
            return;
        }

        binding.contentLayout.setOnTouchListener(this::shouldConsumeTouch);

        binding.recyclerView.setNestedScrollingEnabled(scrollable);
        binding.toolbar.findViewById(R.id.iv_back).setOnClickListener(this::backToPreActivity);
        ((TextView) binding.toolbar.findViewById(R.id.tv_title)).setText(R.string.req_good_statistic);
        binding.toolbar.findViewById(R.id.tv_title_right).setVisibility(View.INVISIBLE);

        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            updateHeaderAlpha(appBarLayout, verticalOffset);
        });

        // The adapter receives the store, which may be null.
        goodAdapter = new ReqGoodStatisticAdapter(manageStore,null);
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        // The header is inflated with no parent and then added to the adapter as its header row.
        // hideHeader hides this same view.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_pay_detail_good_header, null);
        goodAdapter.addHeaderView(headerView);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0,10,10,10));
        binding.recyclerView.setAdapter(goodAdapter);
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // The header is filled from the intent's bill before the first load, so it shows even if
        // the load fails.
        bindHeaderData(payInfo);
        viewModel.loadReturnStatistic(payInfo);
    }

}
