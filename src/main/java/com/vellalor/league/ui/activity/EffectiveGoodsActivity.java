/*
 * Lists goods for the selected store, sorted by one of three mutually exclusive sort widgets and
 * filtered by type and name from a side popup. Loading is gated by an access check: loadData asks
 * the view model to check the "app-inventory" code for the current store. A granted result enables
 * refreshing and starts the first load, while a denial or error shows clContent instead. Each sort
 * or filter change stores its value in a field and calls autoRefresh, and onRefresh reloads page 1
 * with the current sortOrder, typeFilter and keyword. Load-more asks for the next page while
 * hasMore is true, and a store change reruns the check.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.EffectiveGoodsAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.good.GoodItemBean;
import com.vellalor.league.bean.good.GoodListBean;
import com.vellalor.league.databinding.ActivityEffectiveGoodsBinding;
import com.vellalor.league.dialog.GoodTypeFilterPopupView;
import com.vellalor.league.module.EffectiveGoodsModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.elvonix.lib_widget.WidgetSort;

import app.event.NodeTracker;

import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * @desc 效期助手
 */
public class EffectiveGoodsActivity extends BaseLeagueActivity<ActivityEffectiveGoodsBinding, EffectiveGoodsModule> implements WidgetSort.OnSortChangedListener {
    /**
     * The page last requested. It resets to 1 on refresh and is raised before each load-more
     * request.
     */
    public int page = 1;
    /**
     * Set by each showGoodList call and read by loadMoreGoods to decide whether to request another
     * page.
     */
    public boolean hasMore;
    private EffectiveGoodsAdapter adapter;
    /**
     * Starts as "diffdayUp", which matches the expiry sort widget set to UP in initView, so the
     * first load and the widgets agree.
     */
    private String sortOrder = "diffdayUp";
    /**
     * An empty string means no filter. Both values come from the popup and are sent with every
     * load.
     */
    private String keyword = "";
    private String typeFilter = "";
    /**
     * This stays false until onPermissionResult grants access. Until then onRefresh ends
     * refresh events without loading.
     */
    private boolean refreshEnabled = false;

    @Override
    protected String getMineAppCode() {
        return "app-inventory";
    }

    private void loadData(){
        // Only checks access. The list loads later, when onPermissionResult receives true.
        viewModel.checkPermission(getMineAppCode(),getMinePageStore().getStoreNo());
    }

    /**
     * The popup calls this with the chosen values. The filter button is selected when either value
     * is non-empty: type "" with keyword "tea" selects it, and both empty clears it. The list then
     * reloads from page 1.
     */
    private void onFilterChanged(String typeFilter, String keyword){
        this.typeFilter=typeFilter;
        this.keyword=keyword;
        binding.tvDiy.setSelected(!TextUtils.isEmpty(typeFilter) || !TextUtils.isEmpty(keyword));
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The popup is destroyed on dismiss and rebuilt on each tap. It receives the current filters
     * as starting values and onFilterChanged as its callback.
     */
    private void showFilterPopup(View target){
        // 显示分类和名称过滤弹窗
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .asCustom(new GoodTypeFilterPopupView(this,this::onFilterChanged,typeFilter,keyword))
                .show();
    }

    /**
     * Every tap opens the detail page with the selected store's long number and the item's goods
     * number.
     */
    private void onItemClick(BaseQuickAdapter adapter,View view,int position){
        // 点击列表条目
        GoodItemBean item=(GoodItemBean) adapter.getData().get(position);
        NodeTracker.getInstance().addNode(new Node(EffectiveGoodsActivity.class.getName(),GoodDetailActivity.class.getName()));
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("storeNo", getMinePageStore().getLongStoreNo());
        intent.putExtra("goodNo", item.getGoodsno());
        startActivity(intent);
    }

    private void loadMoreGoods(){
        // 加载更多商品
        if (hasMore){
            page+=1;
            viewModel.loadEffectiveGoods(getMinePageStore().getLongStoreNo(),sortOrder,typeFilter,keyword,page);
        }else{
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void onRefresh(RefreshLayout event){
        // 刷新
        if (refreshEnabled) {
            page = 1;
            viewModel.loadEffectiveGoods(getMinePageStore().getLongStoreNo(), sortOrder, typeFilter, keyword, page);
        } else {
            event.finishRefresh();
        }
    }

    private void refreshList(){
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onSortChanged(View view, WidgetSort.SortStatus status) {
        // A NONE status leaves sortOrder and the list as they are.
        if (status==WidgetSort.SortStatus.NONE){
            return;
        }
        // Only one widget sorts at a time: the other two are reset to NONE, and the direction
        // picks the order string. For example, the stock widget going DOWN gives "storageDown",
        // then the list reloads from page 1.
        switch (view.getId()){
            case R.id.w_sort_expired:
                binding.sortStock.setStatus(WidgetSort.SortStatus.NONE);
                binding.sortValue.setStatus(WidgetSort.SortStatus.NONE);
                sortOrder=(status==WidgetSort.SortStatus.UP)?"diffdayUp":"diffdayDown";
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.w_sort_stock:
                binding.sortValue.setStatus(WidgetSort.SortStatus.NONE);
                binding.sortExpired.setStatus(WidgetSort.SortStatus.NONE);
                sortOrder=(status == WidgetSort.SortStatus.UP)?"storageUp":"storageDown";
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.w_sort_value:
                binding.sortStock.setStatus(WidgetSort.SortStatus.NONE);
                binding.sortExpired.setStatus(WidgetSort.SortStatus.NONE);
                sortOrder=(status == WidgetSort.SortStatus.UP)?"priceUP":"priceDown";
                binding.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void setErrorVisible(boolean visible){
        binding.clContent.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    //region 接口回调
    public void showPermissionError(){
        // Shows a toast and clContent, and refreshEnabled keeps its previous value.
        ToastUtils.showShort(this,"获取应用权限失败");
        setErrorVisible(true);
    }

    /**
     * Stores the result that onRefresh checks. True hides clContent and starts the first refresh,
     * and false shows clContent without loading.
     */
    public void onPermissionResult(Boolean enable){
        this.refreshEnabled=enable;
        if (enable){
            setErrorVisible(false);
            refreshList();
        }else{
            setErrorVisible(true);
        }
    }
    //endregion

    //region 基类方法实现
    @Override
    public EffectiveGoodsModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this,factory).get(EffectiveGoodsModule.class);
    }

    public void finishRefresh(){
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    public void finishLoading(){
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * hasMore is saved for loadMoreGoods before the list changes. The top line shows both totals,
     * with 0 for a null total. Page 1 replaces the list and shows the empty view only for a null
     * or empty list, later pages append, and the footer is reset for the next load.
     */
    public void showGoodList(GoodListBean goodList, int pageNo,boolean hasMore){
        // 显示goodList数据
        this.hasMore=hasMore;
        binding.tvTop.setVisibility(View.VISIBLE);
        binding.tvTop.setText(getString(
                R.string.total_x_varieties_y_count,
                goodList.getTotalVardesclassno()==null?0:goodList.getTotalVardesclassno().intValue(),
                goodList.getTotalGoodsno()==null?0:goodList.getTotalGoodsno().intValue()
        ));
        if (pageNo<2){
            adapter.setNewInstance(goodList.getList());
            if (adapter.getEmptyLayout()!=null){
                adapter.getEmptyLayout().setVisibility(goodList.getList()==null || goodList.getList().isEmpty()?View.VISIBLE:View.GONE);
            }
        }else{
            adapter.addData(goodList.getList());
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titlebar.tvStoreSwitcher;
    }

    @Override
    public TextView getTitleView() {
        return binding.titlebar.tvTitle;
    }

    @Override
    public void initView() {
        binding.titlebar.tvTitle.setText("效期助手");
        binding.sortValue.setOnSortChangedListener(this);
        binding.sortStock.setOnSortChangedListener(this);
        binding.sortExpired.setOnSortChangedListener(this);
        adapter=new EffectiveGoodsAdapter(null);
        View emptyView=getLayoutInflater().inflate(R.layout.layout_empty_view,null);
        TextView tvEmpty=emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.good_empty);
        adapter.setEmptyView(emptyView);
        if (adapter.getEmptyLayout()!=null){
            adapter.getEmptyLayout().setVisibility(View.GONE);// 首次加载前，不显示空视图
        }
        binding.tvDiy.setOnClickListener(this::showFilterPopup);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0.55F,0.0F));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Load-more won't fire when the first page doesn't fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Shows the expiry sort as UP to match sortOrder's starting value.
        binding.sortExpired.setStatus(WidgetSort.SortStatus.UP);
        loadData();
        UserVisitLogUtil.recordUserVisit(this, "EFFECTIVE_PRODUCT");
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store){
        loadData();
    }
    //endregion

    //region 友盟
    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000011");
    }
    //endregion

    @Override
    public int getLayout() {
        return R.layout.activity_effective_goods;
    }

    @Override
    public int initVariableId() {
        return 54;
    }
}
