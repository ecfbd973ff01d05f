/*
 * Searches the goods of one shipping bill by keyword and shows matches in a paged list. initView
 * requires both the bill and the store extras, then wires the list, the keyboard search action and
 * an empty view that stays hidden until results arrive. Nothing loads until a keyword is
 * submitted. The keyword is kept on the view model, onRefresh and loadMoreGoods request pages by
 * pageNo, and showGoods, finishRefresh and finishLoading update the list. Tapping a good opens its
 * detail page unless the bill is a material bill or has detail disabled.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.DeliveryGoodAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityDeliveryGoodSearchBinding;
import com.vellalor.league.module.DeliveryGoodSearchModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;

import java.util.List;

import app.event.KeyboardUtils;
import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @desc 搜索发货单商品
 */
public class DeliveryGoodSearchActivity extends BaseLeagueActivity<ActivityDeliveryGoodSearchBinding, DeliveryGoodSearchModule> {
    private PayItemNode payInfo;
    private ManageStore store;
    private DeliveryGoodAdapter adapter;

    /**
     * Material bills and bills with disabled detail ignore taps. Otherwise the route is recorded
     * and the detail page gets the store's long number and the goods code.
     */
    private void onItemClick(BaseQuickAdapter adapter,View view,int position){
        // 点击item
        if (MallTextUtils.isMaterialBill(payInfo) || MallTextUtils.isDetailDisabled(payInfo)){
            return;
        }
        GoodItemOld item=(GoodItemOld) adapter.getData().get(position);
        NodeTracker.getInstance().addNode(new Node(DeliveryGoodSearchActivity.class.getName(),GoodDetailActivity.class.getName()));
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("storeNo", store.getLongStoreNo());
        intent.putExtra("goodNo", item.getGoodscode());
        startActivity(intent);
    }

    /**
     * Reacts to the keyboard's search action or an Enter key event. Returning true consumes it,
     * and any other action returns false so the field handles it normally.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event !=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
            // Null text becomes an empty keyword and whitespace is trimmed, so "  tea " becomes
            // "tea". loadDeliveryGoods takes no keyword, so it must be on the view model before
            // the refresh starts.
            viewModel.keyword = binding.searchInput.getText() == null?"":binding.searchInput.getText().toString().trim();
            KeyboardUtils.hideKeyboard(binding.searchInput,this);
            // Fires onRefresh, so every new search restarts at page 1 and replaces the previous
            // results.
            binding.refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout event){
        // 刷新
        viewModel.pageNo=1;
        viewModel.loadDeliveryGoods(payInfo,viewModel.pageNo);
    }

    /**
     * 加载更多商品
     */
    private void loadMoreGoods() {
        // pageNo is raised before the request so showGoods appends the result. Without hasNext,
        // only the footer end state is set.
        if (viewModel.hasNext){
            viewModel.pageNo+=1;
            viewModel.loadDeliveryGoods(payInfo,viewModel.pageNo);
        }else{
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public DeliveryGoodSearchModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this,appViewModelFactory).get(DeliveryGoodSearchModule.class);
    }

    /**
     * 刷新完成
     */
    public void finishRefresh(){
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 加载数据完成
     */
    public void finishLoading(){
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Page 1 replaces the list and shows the empty view only when the result is null or empty.
     * Later pages append and leave the empty view as it was.
     */
    public void showGoods(List<GoodItemOld> goodList, int pageNo){
        if (pageNo<2){
            adapter.setNewInstance(goodList);
            if (adapter.getEmptyLayout()!=null){
                adapter.getEmptyLayout().setVisibility(goodList==null || goodList.isEmpty()?View.VISIBLE:View.GONE);
            }
        }else{
            adapter.addData(goodList);
        }
    }

    @Override
    public void initView() {
        payInfo=getIntent().getParcelableExtra("payInfo");
        store=getIntent().getParcelableExtra("store");
        // A missing store also closes the page, since item taps read its store number.
        if (payInfo==null || store==null){
            ToastUtils.showShortRes(this,R.string.params_error);
            finish();
            return;
        }
        adapter=new DeliveryGoodAdapter(null,store,payInfo.getCreateTime());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The shared empty layout gets the goods-empty text and is inflated with no parent,
        // because the adapter hosts it.
        View emptyView=getLayoutInflater().inflate(R.layout.layout_empty_view,null);
        TextView tvEmpty=emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.good_empty);
        adapter.setEmptyView(emptyView);
        if (adapter.getEmptyLayout()!=null){
            adapter.getEmptyLayout().setVisibility(View.GONE);// 第一次搜索前，不显示空视图
        }
        // Loading starts only from this search action, because initView adds the refresh and
        // load-more listeners without starting a refresh.
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("4000001");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_delivery_good_search;
    }

    @Override
    public int initVariableId() {
        return 53;
    }
}
