/*
 * Shows a paged, searchable list of notices that can be narrowed by type, read state and favourite
 * state, and opens a detail screen when an item is tapped. Every filter choice, search button tap
 * or keyboard search calls the refresh layout's autoRefresh, which leads to onRefresh: it resets
 * the view model's pageNo to 1 and requests the list with the search text and the three filter
 * values, where null means no filter. Load-more raises pageNo while the view model's hasNext is
 * true. The public methods showNotices, setNoticeTypes, stopRefreshing and onLoadFailed put
 * results back on screen. showNotices replaces the list for the first page and appends for later
 * pages. The three filter dropdowns share popupListener, which flips the arrow on whichever label
 * filterView points to.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.NoticeListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.notice.Notice;
import com.vellalor.league.bean.notice.NoticeType;
import com.vellalor.league.databinding.ActivityNoticeListBinding;
import com.vellalor.league.module.NoticeListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import app.event.KeyboardUtils;
import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 信息列表
 */
public class NoticeListActivity extends BaseLeagueActivity<ActivityNoticeListBinding, NoticeListModule> {

    /**
     * Created in init with no data. showNotices fills it through setNewInstance for the first page
     * and addData for later pages.
     */
    private NoticeListAdapter adapter;
    // 信息类型
    private final List<NoticeType> noticeTypes = new ArrayList<>();
    /**
     * Null means all types. onTypeSelected maps the prepended "all" entry, whose id is -1, to
     * null, and this value is passed as-is to loadNoticeList.
     */
    private Integer typeId;
    /**
     * Null means no read filter. It holds the value picked from filter_read_values, and any
     * negative value there is stored as null.
     */
    private Integer readFilter;
    /**
     * Null means no favourite filter. It is set the same way as readFilter, but from
     * filter_collection_values.
     */
    private Integer collectionFilter;
    // 被筛选的视图
    private TextView filterView;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background2).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        binding.titlebar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.background2));
        binding.titlebar.tvTitle.setText(R.string.notice);
        binding.titlebar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.titlebar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    public int initVariableId() {
        return 104;
    }

    @Override
    public NoticeListModule initViewModel(AppViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(this, viewModelFactory).get(NoticeListModule.class);
    }

    private void init() {
        // The adapter starts with no data. Rows appear only after the first showNotices call.
        adapter = new NoticeListAdapter(null, true);
        binding.recyclerView.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText(R.string.data_empty);
        adapter.setEmptyView(emptyView);
        // The empty view starts hidden so the "no data" message does not show before the first
        // response. showNotices makes it visible only when the first page is null or empty.
        if(adapter.getEmptyLayout() != null){
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // 点击消息条目
        adapter.setOnItemClickListener(this::onNoticeItemClick);
        // 刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // 类型
        binding.layoutType.setOnClickListener(this::showTypeDialog);
        // 已读
        binding.layoutRead.setOnClickListener(this::showReadFilterDialog);
        // 收藏
        binding.layoutCollection.setOnClickListener(this::showCollectionFilterDialog);
        // 搜索
        binding.etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        binding.tvSearch.setOnClickListener(this::onSearchClick);

        // The types load separately from the list. Until setNoticeTypes runs, noticeTypes is empty
        // and the type dropdown has no rows.
        viewModel.loadNoticeTypes();
        // 搜索
        binding.refreshLayout.autoRefresh();
    }

    // 消息条目点击事件
    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is untyped here, so the row must be cast. Its data is the Notice list that
        // showNotices gave it.
        Notice notice = (Notice) adapter.getData().get(position);
        Intent intent = new Intent(getApplicationContext(), NoticeDetailActivity.class);
        // The navigation node is recorded before the detail screen starts. The detail screen gets
        // only the notice id under "noticeId".
        NodeTracker.getInstance().addNode(new Node(NoticeListActivity.class.getName(), NoticeDetailActivity.class.getName()));
        intent.putExtra("noticeId", notice.getId());
        startActivity(intent);
    }

    // 刷新
    private void onRefresh(RefreshLayout event) {
        // The page is reset before the request, so the response comes back as page 1 and replaces
        // the list instead of appending to it.
        viewModel.pageNo = 1;
        viewModel.loadNoticeList(binding.etSearch.getText().toString(), typeId, readFilter, collectionFilter);
        // The keyboard is hidden because search submits and filter changes all arrive here through
        // autoRefresh.
        KeyboardUtils.hideKeyboard(binding.etSearch, this);
    }

    // 搜索按钮点击
    private void onSearchClick(View view) {
        // 刷新
        binding.refreshLayout.autoRefresh();
    }

    // 加载更多
    private void onLoadMore() {
        // The view model decides whether more pages exist. Without a next page, loadMoreEnd shows
        // the end-of-list state and stops further load-more calls.
        if (viewModel.hasNext) {
            // The page number goes up before the request. For example, after page 1 this requests
            // page 2 with the same search text and filters.
            viewModel.pageNo++;
            viewModel.loadNoticeList(binding.etSearch.getText().toString(), typeId, readFilter, collectionFilter);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    // 选择信息类型后回调
    private void onTypeSelected(int position, String text) {
        NoticeType type = noticeTypes.get(position);
        // A negative id means the "all" entry added in setNoticeTypes. Example: picking row 0 (id
        // -1) sets typeId to null, and picking a type with id 5 sets it to 5.
        typeId = type.getId() < 0 ? null : type.getId();
        binding.tvType.setText(text);
        // The selected state marks the label as an active filter only when a real type is chosen.
        binding.tvType.setSelected(typeId != null);
        // 搜索
        binding.refreshLayout.autoRefresh();
    }

    // 显示信息类型选择框
    private void showTypeDialog(View view) {
        filterView = binding.tvType;
        String[] noticeTypeNames = new String[noticeTypes.size()];
        int selectedIndex = 0;
        for (int i = 0; i < noticeTypes.size(); i++) {
            NoticeType type = noticeTypes.get(i);
            noticeTypeNames[i] = type.getName();
            // This finds the row of the type now in use so the dropdown opens with it checked. If
            // nothing matches, row 0 ("all") is used.
            if (typeId != null && type.getId() == typeId) {
                selectedIndex = i;
            }
        }
        // The last argument is the checked row. It is 0 when no type is set, otherwise the index
        // found above.
        new DialogUtil().showAttachCheckList(this, view, null, noticeTypeNames, null, this::onTypeSelected, popupListener, R.layout.xpopup_check_list_gray, 0, typeId == null ? 0 : selectedIndex);
    }

    // 阅读状态筛选回调
    private void onReadFilterSelected(int position, String text) {
        // The chosen row indexes the parallel filter_read_values array. A negative value there
        // clears the filter.
        int filter = getResources().getIntArray(R.array.filter_read_values)[position];
        readFilter = filter < 0 ? null : filter;
        binding.tvRead.setText(text);
        binding.tvRead.setSelected(readFilter != null);
        // 搜索
        binding.refreshLayout.autoRefresh();
    }

    // 显示阅读状态筛选框
    private void showReadFilterDialog(View view) {
        filterView = binding.tvRead;
        DialogUtil dialogUtil = new DialogUtil();
        String[] readNames = getResources().getStringArray(R.array.filter_read_names);
        // The checked row comes from the stored value plus one. For example, null checks row 0,
        // readFilter 0 checks row 1 and readFilter 1 checks row 2.
        dialogUtil.showAttachCheckList(this, view, null, readNames, null, this::onReadFilterSelected, popupListener, R.layout.xpopup_check_list_gray, 0, readFilter == null ? 0 : readFilter + 1);
    }

    // 收藏状态筛选回调
    private void onCollectionFilterSelected(int position, String text) {
        // This works like the read filter: the row indexes filter_collection_values, and a
        // negative value stores null.
        int filter = getResources().getIntArray(R.array.filter_collection_values)[position];
        collectionFilter = filter < 0 ? null : filter;
        binding.tvCollection.setText(text);
        binding.tvCollection.setSelected(collectionFilter != null);
        // 搜索
        binding.refreshLayout.autoRefresh();
    }

    // 显示收藏状态筛选框
    private void showCollectionFilterDialog(View view) {
        filterView = binding.tvCollection;
        DialogUtil dialogUtil = new DialogUtil();
        String[] collectionNames = getResources().getStringArray(R.array.filter_collection_names);
        // A null filter checks row 0. Otherwise the stored collectionFilter value itself is used
        // as the row index.
        dialogUtil.showAttachCheckList(this, view, null, collectionNames, null, this::onCollectionFilterSelected, popupListener, R.layout.xpopup_check_list_gray, 0, collectionFilter == null ? 0 : collectionFilter);
    }

    // 处理键盘搜索事件
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Soft keyboards send IME_ACTION_SEARCH with a null event, and hardware keys send an Enter
        // key event. Returning true consumes the action so the editor does not handle it again.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            binding.refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    // 下拉框显示的监听事件
    private final SimpleCallback popupListener = new SimpleCallback() {
        @Override
        public void beforeShow(BasePopupView popupView) {
            super.beforeShow(popupView);
            // Each show method sets filterView just before opening its dropdown, so the up arrow
            // lands on the label that was tapped.
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_green_oval_small, 0);
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            // The label goes back to the down-arrow selector when its dropdown closes.
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selector_sort_arrow_down, 0);
        }

        @Override
        public void onShow(BasePopupView popupView) {
            super.onShow(popupView);
        }
    };

    /**
     * 展示信息列表
     *
     * @param notices 信息列表
     * @param pageNo  页码
     * @param hasNext 是否有更多
     */
    public void showNotices(List<Notice> notices, int pageNo, boolean hasNext) {
        // Any page number below 2 counts as a fresh load. It replaces the data and updates the
        // empty view, while later pages only append.
        if (pageNo < 2) {
            adapter.setNewInstance(notices);
            if(adapter.getEmptyLayout() != null){
                adapter.getEmptyLayout().setVisibility(notices == null || notices.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(notices);
        }
        // Load-more is marked complete on every page. The end state is set in onLoadMore when
        // hasNext is false, or in onLoadFailed.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 设置信息类型列表
     *
     * @param types 信息类型列表
     */
    public void setNoticeTypes(List<NoticeType> types) {
        noticeTypes.clear();
        // The synthetic entry with id -1 is always at index 0. showTypeDialog treats index 0 as
        // "all", and onTypeSelected maps its negative id to null.
        noticeTypes.add(new NoticeType(-1, "全部类型"));
        noticeTypes.addAll(types);
    }

    /**
     * 结束刷新
     */
    public void stopRefreshing() {
        // The refresh is finished only if one is running, so calling this when idle does nothing.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求失败
     */
    public void onLoadFailed() {
        stopRefreshing();
        // After a failure load-more is ended, so scrolling does not keep repeating the failed
        // request.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

}
