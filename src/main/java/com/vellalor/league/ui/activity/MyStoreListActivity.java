/*
 * Lists the user's building stores in a pull-to-refresh list and acts on taps of each item's view
 * button. When started with selectMode true, it returns the tapped store to the caller. Otherwise
 * it opens BuildProgressActivity for that store and records the navigation step with NodeTracker.
 * Each refresh asks the view model to load the stores. showStores then replaces the list and shows
 * the empty view only when the result is null or empty.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.MyStoreListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityMyStoreListBinding;
import com.vellalor.league.module.MyStoreModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;

import java.util.List;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyStoreListActivity extends BaseLeagueActivity<ActivityMyStoreListBinding, MyStoreModule> {

    private MyStoreListAdapter adapter;
    private boolean selectMode = false;

    @Override
    public int getLayout() {
        return R.layout.activity_my_store_list;
    }

    @Override
    public int initVariableId() {
        return 134;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText(R.string.my_store);
        // A missing extra defaults to false, so the screen opens progress pages unless the caller
        // asks for selection.
        this.selectMode = getIntent().getBooleanExtra("selectMode", false);


        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        adapter = new MyStoreListAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.data_empty);
        // The empty view is hidden right away, so the no-data text does not show before the first
        // result arrives.
        adapter.setEmptyView(view);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }


        // Only taps on the tv_view child reach onStoreClick; taps elsewhere on a row do nothing
        // here.
        adapter.addChildClickViewIds(R.id.tv_view);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> onStoreClick(adapter, view1, position));

        binding.refreshLayout.setOnRefreshListener(event -> onRefresh(event));
        binding.refreshLayout.autoRefresh();
    }


    private void onStoreClick(BaseQuickAdapter ada, View view, int pos) {
        // The adapter's data holds BuildingStore records, as supplied by showStores.
        BuildingStoreList.BuildingStore store = (BuildingStoreList.BuildingStore) ada.getData().get(pos);
        if (selectMode) {
            Intent intent = new Intent();
            intent.putExtra("store", store);
            // RESULT_OK with the store extra lets the caller read the chosen store before this
            // screen closes.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), BuildProgressActivity.class);
            intent.putExtra("store", store);
            NodeTracker.getInstance().addNode(new Node(MyStoreListActivity.class.getName(), BuildProgressActivity.class.getName()));
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout event) {
        viewModel.loadBuildingStores();
    }

    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Ends any refresh and marks the list as having no more pages to load.
     */
    public void finishLoadMore() {
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showStores(List<BuildingStoreList.BuildingStore> records) {
        adapter.setNewInstance(records);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public MyStoreModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(MyStoreModule.class);
    }
}
