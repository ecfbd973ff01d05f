/*
 * Shows a bottom sheet with today's or yesterday's sales and profit totals above a paged list of
 * items, with an optional watermark behind it. onCreate binds the views and the adapter and
 * requests page 1. Each successful response goes through setData, which fills in the totals,
 * replaces or appends the list and advances the page field. The adapter's load-more callback then
 * requests whatever page that field holds, so the next page always follows the last one the server
 * returned. Tapping a row passes its item to the listener.
 */
package com.vellalor.league.dialog;

import app.util.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.StoreBoardPopupViewAdapter;
import com.vellalor.league.bean.HomeStatisticalBean;
import com.vellalor.league.bean.HomeStatisticalRequestBean;
import com.vellalor.league.ui.view.WatermarkDrawable;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import api.ApiClient;

import java.util.ArrayList;

import observer.ResultObserver;

public class StoreBoardPopupView extends BottomPopupView {

    private StoreBoardPopupViewAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is set by setData to one past the page number the
     * server returned.
     */
    private long page = 1;

    private View boardLayout;
    private View loadingView;
    private TextView saleTitleView;
    private TextView saleView;
    private TextView profitTitleView;
    private TextView profitView;

    /**
     * Used on every row click without a null check, so callers must pass a non-null listener.
     */
    private final OnItemSelectListener listener;

    public StoreBoardPopupView(@NonNull Context context, OnItemSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private void loadNextPage() {
        loadStatistics((Activity) getContext(), page);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        listener.onItemSelected((HomeStatisticalBean.ItemBean) adapter.getData().get(position));
    }

    /**
     * The loading view is shown before each request and hidden in onComplete or onError.
     */
    private void loadStatistics(Activity activity, long page) {
        loadingView.setVisibility(View.VISIBLE);
        // 获取首页统计数据
        ApiClient.getService().getHomeStatistical(new HomeStatisticalRequestBean(null, String.valueOf(page), "20"))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<HomeStatisticalBean>() {
                    @Override
                    public void onResultSuccess(HomeStatisticalBean data) {
                        StoreBoardPopupView.this.setData(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingView.setVisibility(View.GONE);
                        // Marking load-more as failed lets the adapter offer a retry for the same
                        // page, because page only advances on success.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void setData(HomeStatisticalBean data) {
        boardLayout.setVisibility(View.VISIBLE);
        // A null response gives the generic titles. A dayType of exactly "today" picks the today
        // titles, and any other value, including null, picks yesterday's.
        String dayType = getContext().getString(data == null
                ? R.string.sales_amount
                : TextUtils.equals("today", data.getDayType())
                ? R.string.today_sales_amount
                : R.string.yesterday_sales_amount);
        //销售金额
        saleTitleView.setText(dayType);
        // Sales use two-decimal formatting while profit uses the masked price format. Either field
        // shows the null_money text when the response or its totals are missing.
        saleView.setText(data != null && data.getTotalObj() != null ? NumberFormatUtils.formatTwoDecimals(data.getTotalObj().getRetall())
                : getContext().getString(R.string.null_money));
        //利润
        dayType = getContext().getString(data == null
                ? R.string.profit
                : TextUtils.equals("today", data.getDayType())
                ? R.string.today_profit_amount
                : R.string.yesterday_profit_amount);
        profitTitleView.setText(dayType);
        profitView.setText(data != null && data.getTotalObj() != null ? MallTextUtils.formatPriceMasked(data.getTotalObj().getGpall())
                : getContext().getString(R.string.null_money));
        // Without page data only the totals are updated; the list and the load-more state are left
        // as they are.
        if (data == null || data.getPage() == null) {
            return;
        }
        // Page 1 replaces the whole list, so any earlier rows are discarded. Later pages are
        // appended only when their list is non-null.
        if (data.getPage().getPageNum() == 1) {
            adapter.setNewInstance(data.getPage().getList());
        } else if (data.getPage().getList() != null) {
            adapter.addData(data.getPage().getList());
        }
        // Taken from the response rather than counted locally: a response for page 3 makes the
        // next load-more request page 4.
        page = data.getPage().getPageNum() + 1;

        adapter.getLoadMoreModule().loadMoreComplete();
        // Completing first and then ending stops further load-more callbacks once the server
        // reports there is no next page.
        if (!data.getPage().getHasNextPage()) {
            //判定为加载结束
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 90% of the screen height.
        return (int) (ScreenUtils.getScreenHeight() * .9f);
    }

    @Override
    protected int getPopupHeight() {
        // Height follows the number of stores from StoreUtils, not the rows loaded: 180dp plus
        // 65dp per store, so 3 stores give 375dp.
        return DensityUtils.dp2px(getContext(), 180) + StoreUtils.getStoreList().size() * DensityUtils.dp2px(getContext(), 65);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        String text = StoreUtils.getWatermarkText();
        // The watermark layer is set up only when there is watermark text. It is stretched over
        // the whole popup and hidden from accessibility services so screen readers skip it.
        if (!TextUtils.isEmpty(text)) {
            FrameLayout watermarkLayout = findViewById(R.id.fl_watermark);
            watermarkLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            watermarkLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            watermarkLayout.setBackground(new WatermarkDrawable(text
                    , 0x1a000000, 14, -25));
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            StoreBoardPopupView.this.dismiss();
        });

        boardLayout = findViewById(R.id.cl_board);
        loadingView = findViewById(R.id.w_loading);
        saleTitleView = findViewById(R.id.tv_sale_title);
        saleView = findViewById(R.id.tv_sale);
        profitTitleView = findViewById(R.id.tv_profit_title);
        profitView = findViewById(R.id.tv_profit);

        VerticalRecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new StoreBoardPopupViewAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Each load-more request reads the page field when it runs, and setData has already moved
        // that field past the last page received.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> StoreBoardPopupView.this.loadNextPage());
        adapter.setOnItemClickListener((adapter, view, position) -> StoreBoardPopupView.this.onItemClick(adapter, view, position));

        // First request, for page 1. The views above must be bound first, because loadStatistics
        // shows the loading view and setData writes the totals. The context must be an Activity
        // that also implements LifecycleOwner.
        loadStatistics((Activity) getContext(), page);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_store_board;
    }

    public interface OnItemSelectListener {
        void onItemSelected(HomeStatisticalBean.ItemBean item);
    }

}
