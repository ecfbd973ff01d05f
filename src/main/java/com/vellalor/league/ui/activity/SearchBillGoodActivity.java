/*
 * Lets the user search the goods of one bill and shows the matches as a grouped list. The calling
 * screen passes the bill, the store and the bill's grouped goods in the intent, and initView
 * closes the screen if any of them is missing. Every refresh or search goes through requestGoods.
 * That method either asks the view model for a remote page (page types 1 and 2) or filters the
 * passed-in list locally. showGoods replaces the list on page 1 and appends on later pages, and
 * load-more advances viewModel.pageNum and repeats the request.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.node.BaseItemNode;
import com.vellalor.league.bean.node.PayDetailItemNode;
import com.vellalor.league.bean.node.PayDetailRootNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivitySearchBillGoodBinding;
import com.vellalor.league.module.SearchBillGoodModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.event.KeyboardUtils;
import app.event.NodeTracker;
import app.list.provider.PayDetailItemProvider;
import app.list.provider.PayDetailRootProvider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 订单商品搜索页
 */
public class SearchBillGoodActivity extends BaseLeagueActivity<ActivitySearchBillGoodBinding, SearchBillGoodModule> {
    private List<PayDetailRootNode> payDetailRoots;
    //商品列表数据适配器
    private BaseGroupAdapter goodAdapter;
    //发起请求类型
    private int requestPageType;
    private PayItemNode payItemNode;
    private ManageStore manageStore;

    /**
     * Rebuilds the grouped list for the current keyword. Walking in order, each root opens a new
     * group, and each item joins the latest root when the keyword is empty or when its goodCode
     * followed by its name contains the keyword. Items with an empty name never match a non-empty
     * keyword. For example, goodCode "A12" and name "Milk" give "A12Milk", which matches "12M" as
     * well as "Milk".
     */
    private void filterGoods() {
        CharSequence newContent = binding.searchInput.getText();

        // LinkedHashMap keeps groups in their original order, and a root with no matches still
        // gets an empty list here.
        Map<PayDetailRootNode, List<PayDetailItemNode>> data = new LinkedHashMap<>();
        PayDetailRootNode parent = null;
        for (int i = 0; i < payDetailRoots.size(); i++) {
            BaseNode baseNode = payDetailRoots.get(i);
            if (baseNode instanceof PayDetailRootNode) {
                parent = (PayDetailRootNode) baseNode;

                data.put(parent, new ArrayList<>());
            }
            if (baseNode instanceof PayDetailItemNode) {
                PayDetailItemNode itemNode = (PayDetailItemNode) baseNode;

                // Items that appear before any root have no group and are dropped.
                if (parent != null) {
                    //name是可为null, 先进行null值过滤
                    if (TextUtils.isEmpty(newContent) || (!TextUtils.isEmpty(itemNode.getName()) && (itemNode.getGoodCode() + itemNode.getName()).contains(newContent.toString()))) {
                        List<PayDetailItemNode> list = data.containsKey(parent) ? data.get(parent) : new ArrayList<>();
                        list.add(itemNode);
                        data.put(parent, list);
                    }
                }
            }
        }

        // This is true only when no root was seen at all; roots whose items all failed to match
        // are skipped in the else branch, and an empty result there still shows the empty view
        // through showGoods.
        if (data.isEmpty()) {
            goodAdapter.getData().clear();
            goodAdapter.notifyDataSetChanged();
            if (null != goodAdapter.getEmptyLayout()) {
                goodAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
            finishRefresh();
        } else {
            List<BaseNode> realData = new ArrayList<>();
            List<BaseNode> invalidData = new ArrayList<>();
            for (Map.Entry<PayDetailRootNode, List<PayDetailItemNode>> entry : data.entrySet()) {
                if (entry.getValue() == null || entry.getValue().isEmpty()) {
                    continue;
                }
                // Groups with status 0 are collected apart and appended after all the others, and
                // each side keeps its order. New root nodes are built so that the filtered item
                // lists replace the full ones.
                if (entry.getKey().getStatus() == 0) {
                    invalidData.add(new PayDetailRootNode(entry.getKey().getTitle(), entry.getValue(), entry.getKey().getStatus(), entry.getKey().getOrderId(), entry.getKey().getTotalMoney(), entry.getKey().getIsHideHeader(), entry.getKey().getVarietyCount(), entry.getKey().getGoodCount()));
                } else {
                    realData.add(new PayDetailRootNode(entry.getKey().getTitle(), entry.getValue(), entry.getKey().getStatus(), entry.getKey().getOrderId(), entry.getKey().getTotalMoney(), entry.getKey().getIsHideHeader(), entry.getKey().getVarietyCount(), entry.getKey().getGoodCount()));
                }
            }
            if (!invalidData.isEmpty()) {
                realData.addAll(invalidData);
            }

            //搜索出结果
            showGoods(realData, 1, false);
        }
    }

    /**
     * With viewModel.hasNext set, the page is advanced before requesting so the next request
     * fetches the following page; otherwise the adapter is told there is nothing more to load.
     */
    private void onLoadMore() {
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            requestGoods();
        } else {
            //标记为加载结束
            goodAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * A search action or the Enter key starts the refresh layout's auto refresh, which reaches
     * onRefresh, so every new search restarts at page 1 and shows the refresh indicator; returning
     * true consumes the event.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //搜索
            binding.refreshLayout.autoRefresh();

            return true;
        }

        return false;
    }

    private void onRefresh(RefreshLayout it) {
        viewModel.pageNum = 1;
        requestGoods();
    }

    /**
     * Hides the keyboard first; remote loaders receive the search text, or null when the field is
     * empty.
     */
    private void requestGoods() {
        KeyboardUtils.hideKeyboard(binding.searchInput, this);

        if (requestPageType == 1) {
            viewModel.loadShopGoods(payItemNode, !TextUtils.isEmpty(binding.searchInput.getText()) ? binding.searchInput.getText().toString() : null);
        } else if (requestPageType == 2) {
            viewModel.loadAllocates(payItemNode, !TextUtils.isEmpty(binding.searchInput.getText()) ? binding.searchInput.getText().toString() : null);
        } else {
            //通过关键字进行本地过滤
            filterGoods();
        }
    }

    @Override
    public SearchBillGoodModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(SearchBillGoodModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_bill_good;
    }

    @Override
    public int initVariableId() {
        return 120;
    }

    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void onLoadFailed() {
        finishRefresh();
        goodAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * 展示商品列表
     */
    public void showGoods(List<BaseNode> data, int pageNum, boolean hasNext) {
        // A pageNum below 2 means a fresh result: the data is replaced, and the empty view shows
        // only when it is null or empty. Later pages are appended, and a null page is skipped.
        if (pageNum < 2) {
            goodAdapter.setNewInstance(data);
            if (null != goodAdapter.getEmptyLayout()) {
                goodAdapter.getEmptyLayout().setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else if (data != null) {
            //刷新列表
            goodAdapter.addData(data);
        }

        // The load-more state is completed after every result so that the adapter can ask for
        // another page.
        goodAdapter.getLoadMoreModule().loadMoreComplete();

        finishRefresh();
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText(R.string.good_search);

        //接收传过来的数据
        requestPageType = getIntent().getIntExtra("requestByPageType", 0);
        payItemNode = getIntent().getParcelableExtra("payInfo");
        manageStore = getIntent().getParcelableExtra("manageStore");
        payDetailRoots = getIntent().getParcelableArrayListExtra("data");

        // All three extras are required even for the remote page types, because the adapter needs
        // manageStore and the requests need payItemNode.
        if (payItemNode == null || payDetailRoots == null || manageStore == null) {
            ToastUtils.showShortRes(this, R.string.params_error);

            finish();
            return;
        }

        SearchBillGoodActivity that = this;
        goodAdapter = new BaseGroupAdapter(new PayDetailRootProvider(null, true, false), new PayDetailItemProvider(manageStore, new PayDetailItemProvider.PayDetailClickListener() {

            @Override
            public void onItemClick(BaseItemNode item) {
                // Goods whose bill has the platform source "MATERIAL" do not open a detail page.
                if (TextUtils.equals("MATERIAL", that.payItemNode.getPlatformSource())) {
                    return;
                }

                PayDetailItemNode payItem = (PayDetailItemNode) item;
                // The navigation is recorded before the detail screen starts, and that screen
                // receives the bill's store number and the item's goodCode.
                NodeTracker.getInstance().addNode(new Node(SearchBillGoodActivity.class.getName(), GoodDetailActivity.class.getName()));
                Intent intent = new Intent(getApplicationContext(), GoodDetailActivity.class);
                intent.putExtra("storeNo", payItemNode.getStoreNo());
                intent.putExtra("goodNo", payItem.getGoodCode());

                startActivity(intent);
            }

            @Override
            public void onChildClick(PayDetailItemNode task, int position) {

            }
        }));
        View placeHolderView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) placeHolderView.findViewById(R.id.tv_empty)).setText(R.string.not_found_good_tip);
        goodAdapter.setEmptyView(placeHolderView);
        // The empty view starts hidden so that it does not appear before the first result.
        if (null != goodAdapter.getEmptyLayout()) {
            goodAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        binding.recyclerView.setAdapter(goodAdapter);

        goodAdapter.getLoadMoreModule().setAutoLoadMore(true);
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(that::onLoadMore);

        //搜索
        binding.searchInput.setOnEditorActionListener(that::handleSearchAction);
        //搜索
        binding.refreshLayout.setOnRefreshListener(that::onRefresh);
        // Triggers onRefresh at once, so the first page loads, or the local filter runs with an
        // empty keyword and shows every group with items, as soon as the screen opens.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }
}
