/*
 * Shows a paged list of notifications and opens each one in NotificationDetailActivity for a
 * result. Paging state is kept in this activity's own fields: pageIndex and hasMore.
 * Pull-to-refresh resets pageIndex to 1, and load-more requests the next page only while hasMore
 * is true. showNotices stores hasNext in hasMore, then replaces the list for the first page or
 * appends for later pages. Tapping a row marks it read in local data before opening the detail.
 * When the detail returns RESULT_OK, only that row is redrawn, so it shows as read without
 * reloading the list.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.NotificationListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.databinding.ActivityNotificationListBinding;
import com.vellalor.league.module.NotificationListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.UserVisitLogUtil;

import java.util.List;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 通告列表
 */

public class NotificationListActivity extends BaseLeagueActivity<ActivityNotificationListBinding, NotificationListModule> {
    private NotificationListAdapter adapter;
    /**
     * The page last requested, where 1 is the first page. onRefresh resets it and onLoadMore
     * increments it before each request.
     */
    public int pageIndex = 1;
    /**
     * This starts true so the first load-more can send a request. After that it copies hasNext
     * from every showNotices call.
     */
    public boolean hasMore = true;

    @Override
    public int initVariableId() {
        return 106;
    }

    @Override
    public NotificationListModule initViewModel(AppViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(this, viewModelFactory).get(NotificationListModule.class);
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText("通报");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        // The adapter starts with no data, and showNotices fills it.
        adapter = new NotificationListAdapter(R.layout.item_notification, 105, null);
        binding.recyclerView.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText(R.string.data_empty);
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first page arrives. showNotices then shows it only
        // for a null or empty first page.
        if(adapter.getEmptyLayout() != null){
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener(this::onItemClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.autoRefresh();
        // The visit is recorded once per screen creation, not on each refresh.
        UserVisitLogUtil.recordUserVisit(this, "IMPORTANT_NOTICE");
    }

    /**
     * onActivityResult compares against this code so that only results from the detail screen
     * trigger a row redraw.
     */
    private final int requestCode = 0x1001;

    /**
     * The tapped row, saved so onActivityResult can redraw just that item.
     */
    private int selectedPosition;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedPosition = position;
        List<NotificationListBean.UserNotice> data = adapter.getData();
        // The row is marked read in local data before the detail opens, so the redraw after
        // returning shows it as read without a new request.
        data.get(position).setIsReaded(1);
        Intent intent = new Intent(this, NotificationDetailActivity.class);
        NodeTracker.getInstance().addNode(new Node(NotificationListActivity.class.getName(), NotificationDetailActivity.class.getName()));
        intent.putExtra("title", data.get(position).getTypeName());
        intent.putExtra("margin_percent", 3);
        // The detail screen reads this with getLongExtra and falls back to 0 when it is missing.
        intent.putExtra("notificationId", data.get(position).getId());
        startActivityForResult(intent, requestCode);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout event) {
        // The page is reset so the response is treated as the first page and replaces the list.
        pageIndex = 1;
        viewModel.loadNotificationList(pageIndex);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        if (hasMore) {
            // The pre-increment means the request is for the next page. For example, with
            // pageIndex 1 this sets it to 2 and loads page 2.
            viewModel.loadNotificationList(++pageIndex);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 结束刷新
     */
    public void stopRefreshing(){
        // The refresh is finished only while one is running, so calling this when idle does
        // nothing.
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求失败
     */
    public void onLoadFailed() {
        stopRefreshing();
        // On failure the refresh stops and load-more is ended, so scrolling does not repeat the
        // failed request.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * 展示通告列表
     *
     * @param notices 通告列表
     * @param pageNo 页码
     * @param hasNext 是否有更多
     */
    public void showNotices(List<NotificationListBean.UserNotice> notices, int pageNo, boolean hasNext){
        // This is stored before the list updates so the next onLoadMore sees whether another page
        // exists.
        this.hasMore = hasNext;
        // Page numbers below 2 replace the data and update the empty view. Later pages only
        // append.
        if(pageNo < 2){
            adapter.setNewInstance(notices);
            if(adapter.getEmptyLayout() != null){
                adapter.getEmptyLayout().setVisibility(notices == null || notices.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(notices);
        }
        // Load-more is marked complete on every response. The end state comes from onLoadMore or
        // onLoadFailed.
        adapter.getLoadMoreModule().loadMoreComplete();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK both when it opens and when it is destroyed, so
        // returning from it normally redraws the saved row.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            adapter.notifyItemChanged(this.selectedPosition);
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000005");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_notification_list;
    }
}
