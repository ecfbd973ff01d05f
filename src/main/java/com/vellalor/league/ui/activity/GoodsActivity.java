/*
 * Product sales screen for the selected store, shown only after an app permission check passes.
 * initView sets up the title bar and pull-to-refresh, then loadGoods asks the view model to check
 * permission for this app code and store. onPermissionResult stores the answer in hasPermission,
 * and when it is granted it starts a refresh. That refresh reaches loadSalesStats, which requests
 * 30-day product stats, and onStatsLoaded puts the rows into a new adapter. The same hasPermission
 * flag decides whether a refresh or the "all goods" title action does anything. Switching store
 * runs the whole check again.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.ActivityGoodsAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.databinding.ActivityGoodsBinding;
import com.vellalor.league.module.GoodsModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodsActivity extends BaseLeagueActivity<ActivityGoodsBinding, GoodsModule>{
    /**
     * Written only by onPermissionResult. It stays false until a result arrives, and
     * onPermissionFailed leaves it as it was.
     */
    private boolean hasPermission = false;

    @Override
    protected String getMineAppCode() {
        // This code is passed to the permission check in loadGoods, so it has to match the app
        // code the check expects.
        return "goods_sales";
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore mineStore) {

        // A store change runs the permission check again instead of loading stats directly,
        // because the check takes the store number.
        loadGoods();
    }


    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000001");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods;
    }

    @Override
    public int initVariableId() {
        return 73;
    }

    private ActivityGoodsAdapter goodsAdapter;

    /**
     * Opens the full goods list only when permitted. The navigation node is recorded before the
     * activity starts.
     */
    private void onMoreClick(View view){
        if(hasPermission){
            Intent intent = new Intent(GoodsActivity.this, GoodMoreActivity.class);
            NodeTracker.getInstance().addNode(new Node(GoodsActivity.class.getName(), GoodMoreActivity.class.getName()));
            startActivity(intent);
        }
    }

    /**
     * Refresh listener. Without permission no request is made, so it must end the refresh
     * indicator itself or the indicator would keep spinning.
     */
    private void loadSalesStats(RefreshLayout refreshLayout){
        if(!hasPermission){
            finishRefresh();
            return;
        }
        // Sends the long store number, a fixed "30day" period and the sort type currently held by
        // the view model.
        viewModel.loadProductStat(getMinePageStore().getLongStoreNo(), "30day", viewModel.sortType);
    }

    private void setPanelVisible(boolean done){
        binding.constraintLayoutBottom.setVisibility( done ? View.VISIBLE : View.GONE);
    }

    private void loadGoods(){
        viewModel.checkAppPermission(getMineAppCode(), getMinePageStore().getStoreNo());
    }

    /**
     * When permission is granted, the bottom panel is hidden and autoRefresh fires the refresh
     * listener, which is loadSalesStats. When it is denied, the panel is shown and no data is
     * requested.
     */
    public void onPermissionResult(Boolean has){
        hasPermission = has;
        if(has){
            setPanelVisible(false);
            autoRefresh();
        }else{
            setPanelVisible(true);
        }
    }

    public void onPermissionFailed(){
        ToastUtils.showShort(this, "获取应用权限失败");
        setPanelVisible(true);
    }

    @Override
    public GoodsModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(GoodsModule.class);
    }

    public void finishRefresh(){
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    public void finishLoadMore(){
        // goodsAdapter is null until the first onStatsLoaded, hence the null check.
        finishRefresh();
        if(goodsAdapter != null)
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void autoRefresh(){
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Copies sortType onto every row, then replaces the adapter entirely, so the list shows only
     * the latest result. The empty view is visible when the result is null or empty; for example,
     * 0 rows shows the good_empty text.
     */
    public void onStatsLoaded(ProductStatBean bean, String sortField, String sortType){
        if(bean.getResult() != null){
            for (int i = 0; i<bean.getResult().size(); i++){
                bean.getResult().get(i).setSortType(sortType);
            }
        }
        ActivityGoodsAdapter goodsAdapter1 = new ActivityGoodsAdapter(bean.getResult());
        goodsAdapter = goodsAdapter1;
        binding.recyclerView.setAdapter(goodsAdapter1);

        if(goodsAdapter1.getEmptyLayout() == null){
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            TextView empty = emptyView.findViewById(R.id.tv_empty);
            empty.setText(R.string.good_empty);
            goodsAdapter1.setEmptyView(emptyView);
        }
        if(goodsAdapter1.getEmptyLayout() != null)
            goodsAdapter1.getEmptyLayout().setVisibility((bean.getResult() == null || bean.getResult().isEmpty()) ? View.VISIBLE : View.GONE);

        goodsAdapter1.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initView() {
        binding.baseTitlebar.tvTitle.setText("商品销售");
        binding.baseTitlebar.tvRight.setText("全部商品");
        binding.baseTitlebar.tvRight.setOnClickListener(this::onMoreClick);
        // The refresh listener must be registered before loadGoods, so that the autoRefresh after
        // a grant reaches loadSalesStats.
        binding.refreshLayout.setOnRefreshListener(this::loadSalesStats);
        loadGoods();
        UserVisitLogUtil.recordUserVisit(this, "PRODUCT");
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.baseTitlebar.tvStoreSwitcher;
    }

    @Override
    public TextView getTitleView() {
        return binding.baseTitlebar.tvTitle;
    }

}
