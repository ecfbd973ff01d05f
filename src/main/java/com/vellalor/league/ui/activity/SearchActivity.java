/*
 * Searches apps and messages from one screen that switches between a history panel, shown while
 * the search field has focus, and a grouped result list. A keyword from the keyboard action, the
 * search button or a history tag is saved to the user's history, stored in SearchModule.keyword
 * and run through the refresh layout, whose listener calls loadCurrentTab to pick the All, Apps or
 * Messages query from tabIndex. The view model delivers results through the public
 * showSearchResult, which builds group and item nodes and selects the tab they belong to, and
 * through finishRefresh. The loading flag, set by startSearch and cleared by finishRefresh,
 * together with tabIndex, gates tab switches in onTabClick.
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
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.bean.SearchGoodHistory;
import com.vellalor.league.bean.node.BaseItemNode;
import com.vellalor.league.bean.node.BaseRootNode;
import com.vellalor.league.bean.notice.Notice;
import com.vellalor.league.bean.search.AppBean;
import com.vellalor.league.bean.search.SearchResultNode;
import com.vellalor.league.databinding.ActivitySearchBinding;
import com.vellalor.league.module.SearchModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.RouteNavigator;
import com.elvonix.lib_widget.list.TagView;
import com.gyf.immersionbar.ImmersionBar;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.list.provider.BaseItemProvider;
import app.list.provider.SearchResultProvider;
import app.list.provider.SearchGroupProvider;

import app.cache.CacheManager;

import app.event.NodeTracker;
import app.event.KeyboardUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 搜索
 */
public class SearchActivity extends BaseLeagueActivity<ActivitySearchBinding, SearchModule>
        implements BaseItemProvider.ItemClickListener, View.OnClickListener {

    /**
     * Points at the empty-view text of the adapter most recently built in setResultList.
     */
    private TextView emptyText;
    /**
     * Rebuilt on every setResultList call, so it always carries the keyword current at that time.
     */
    private BaseGroupAdapter resultAdapter;
    /**
     * 0 is All, 1 is Apps and 2 is Messages; loadCurrentTab dispatches on it.
     */
    private int tabIndex = 0;
    /**
     * Set by startSearch and cleared by finishRefresh; while set, tab clicks are ignored.
     */
    private boolean loading;//加载中

    /**
     * true shows the history panel and asks the view model to reload the history; false shows
     * results, drops focus and hides the keyboard.
     */
    private void switchSearchMode(boolean isSearching) {
        if (isSearching) {
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.layoutResult.setVisibility(View.GONE);
            viewModel.showSearchHistory();
        } else {
            binding.layoutHistory.setVisibility(View.GONE);
            binding.layoutResult.setVisibility(View.VISIBLE);

            binding.etSearch.clearFocus();
            KeyboardUtils.hideKeyboard(binding.etSearch, this);
            binding.layoutResult.setVisibility(View.VISIBLE);
            binding.layoutHistory.setVisibility(View.GONE);
        }
    }

    private void searchKeyword(String keyword) {
        // Writes the keyword back into the field with the cursor at its end, so a tapped history
        // tag appears as typed text.
        binding.etSearch.setText(keyword);
        binding.etSearch.setSelection(binding.etSearch.getText().length());

        // Empty keywords are not saved to history but are still searched.
        if (!TextUtils.isEmpty(keyword)) {
            CacheManager.getUser().addSearchHistory(new SearchGoodHistory(keyword));
        }
        viewModel.keyword = keyword;
        startSearch(true);
    }

    private void setResultList(List<BaseNode> list) {
        // A new SearchResultProvider is created here so each list is drawn with the current
        // keyword.
        resultAdapter = new BaseGroupAdapter(new SearchGroupProvider(null), new SearchResultProvider(viewModel.keyword, this));
        binding.rvResult.setAdapter(resultAdapter);

        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        emptyText = view.findViewById(R.id.tv_empty);
        emptyText.setText(R.string.data_empty);
        resultAdapter.setEmptyView(view);
        // The empty view stays hidden until a search has returned a list.
        if (list == null && resultAdapter.getEmptyLayout() != null) {
            resultAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        resultAdapter.setNewInstance(list);
    }

    /**
     * Gaining focus shows history; losing it shows results.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        switchSearchMode(hasFocus);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's search action or an Enter key event; event is null for plain
        // editor actions, hence the check. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            searchKeyword(binding.etSearch.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Both the pull gesture and autoRefresh from startSearch end up here.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        loadCurrentTab();
    }

    private void loadCurrentTab() {
        KeyboardUtils.hideKeyboard(this);
        // Any index other than 1 or 2 runs the All search.
        switch (tabIndex) {
            case 1://应用
                viewModel.searchApps(viewModel.keyword);
                break;
            case 2://消息
                viewModel.searchShenMsg(viewModel.keyword);
                break;
            case 0://全部
            default:
                viewModel.searchAll(viewModel.keyword);
                break;
        }
    }

    private void updateTabUi(int index) {
        // tabIndex is updated before styling, so a later loadCurrentTab queries this tab; every
        // branch leaves exactly one tab selected with its indicator visible.
        this.tabIndex = index;

        switch (index) {
            case 1://应用
                binding.tvTabAll.setSelected(false);
                binding.indicatorAll.setVisibility(View.INVISIBLE);
                binding.tvTabApp.setSelected(true);
                binding.indicatorApp.setVisibility(View.VISIBLE);
                binding.tvTabNotice.setSelected(false);
                binding.indicatorNotice.setVisibility(View.INVISIBLE);
                break;
            case 2://消息
                binding.tvTabAll.setSelected(false);
                binding.indicatorAll.setVisibility(View.INVISIBLE);
                binding.tvTabApp.setSelected(false);
                binding.indicatorApp.setVisibility(View.INVISIBLE);
                binding.tvTabNotice.setSelected(true);
                binding.indicatorNotice.setVisibility(View.VISIBLE);
                break;
            case 0://全部
            default:
                binding.tvTabAll.setSelected(true);
                binding.indicatorAll.setVisibility(View.VISIBLE);
                binding.tvTabApp.setSelected(false);
                binding.indicatorApp.setVisibility(View.INVISIBLE);
                binding.tvTabNotice.setSelected(false);
                binding.indicatorNotice.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void onTabClick(int index) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "isRefreshing:" + binding.refreshLayout.isRefreshing() + " tabIndex:" + (index == tabIndex) + " isLoading:" + loading);
        // Tab clicks are ignored while a load is in flight, while binding.refreshLayout.isRefreshing() is
        // true, or when the tab is already selected.
        if (loading || binding.refreshLayout.isRefreshing() || index == tabIndex) {
            return;
        }

        updateTabUi(index);

        // Choosing All with an empty field returns to the history panel instead of searching.
        if (index == 0 && TextUtils.isEmpty(binding.etSearch.getText())) {
            switchSearchMode(true);
        } else {
            startSearch(false);
        }
    }

    @Override
    public void onItemClick(BaseItemNode node) {
        SearchResultNode resultNode = (SearchResultNode) node;
        // Types 1 and 2 match the values set in showSearchResult. Other types do nothing.
        switch (resultNode.getType()) {
            case 1:
                // An item with isLast set and no object is the extra row appended by
                // showSearchResult when more apps exist; tapping it switches to the Apps tab.
                if (resultNode.isLast() && resultNode.getObj() == null) {//应用更多
                    onTabClick(1);
                } else {
                    AppBean app = (AppBean) resultNode.getObj();
                    // Navigation is driven by the app's jump type, link and code, with this class
                    // named as the origin.
                    RouteNavigator.INSTANCE.navigate(new RouteBean(app.getJumpType(), app.getLink(), app.getCode(), null), this, SearchActivity.class.getName());
                }
                break;
            case 2:
                if (resultNode.isLast() && resultNode.getObj() == null) {//消息更多
                    onTabClick(2);
                } else {
                    Notice notice = (Notice) resultNode.getObj();
                    Intent intent = new Intent(getApplicationContext(), NoticeDetailActivity.class);
                    // Records the navigation edge from search to the notice detail before starting
                    // it.
                    NodeTracker.getInstance().addNode(new Node(SearchActivity.class.getName(), NoticeDetailActivity.class.getName()));
                    intent.putExtra("noticeId", notice.getId());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public SearchModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SearchModule.class);
    }

    public void finishRefresh() {
        // loading is cleared even when no refresh is running, so tab clicks become possible again
        // after any load.
        loading = false;
        if (binding.refreshLayout.isRefreshing()) {

            binding.refreshLayout.finishRefresh();
        }
    }

    public void startSearch(boolean fromEditor) {
        loading = true;
        // Searches from the editor go through binding.refreshLayout.autoRefresh(). Tab switches call
        // loadCurrentTab directly.
        if (fromEditor) {
            binding.refreshLayout.autoRefresh();
        } else {
            loadCurrentTab();
        }
    }

    public void showSearchResult(boolean hasMoreApps, List<AppBean> appList, boolean hasMoreNotices, List<Notice> noticeList, int searchTab) {
        // Leaves history mode, clearing focus and hiding the keyboard.
        switchSearchMode(false);
        binding.layoutResult.setVisibility(View.VISIBLE);
        List<BaseNode> dataList = new ArrayList<>();
        if (appList != null && !appList.isEmpty()) {
            List<BaseNode> appNodeList = new ArrayList<>();
            for (int i = 0; i < appList.size(); i++) {
                AppBean app = appList.get(i);
                // isLast marks the final item only when no extra row follows: with 3 apps and
                // hasMoreApps false the third item is last; with hasMoreApps true none of them is,
                // and the appended row is.
                appNodeList.add(new SearchResultNode(app.getName(), 1, app, i == appList.size() - 1 && !hasMoreApps));
            }
            if (hasMoreApps) {
                appNodeList.add(new SearchResultNode("更多结果", 1, null, true));
            }
            // A group is added only for a non-empty list; if both are empty the result list is
            // empty but non-null, so the empty view stays visible.
            dataList.add(new BaseRootNode(getString(R.string.application), appNodeList));
        }
        if (noticeList != null && !noticeList.isEmpty()) {
            List<BaseNode> noticeNodeList = new ArrayList<>();
            for (int i = 0; i < noticeList.size(); i++) {
                Notice notice = noticeList.get(i);
                noticeNodeList.add(new SearchResultNode(notice.getTitle(), 2, notice, i == noticeList.size() - 1 && !hasMoreNotices));
            }
            if (hasMoreNotices) {
                noticeNodeList.add(new SearchResultNode("更多结果", 2, null, true));
            }
            dataList.add(new BaseRootNode(getString(R.string.notice), noticeNodeList));
        }
        setResultList(dataList);
        // Selects the tab the results belong to and sets tabIndex to match.
        updateTabUi(searchTab);
    }

    public void showSearchHistory(List<SearchGoodHistory> history) {
        List<String> list = new ArrayList<>();
        // Copies keywords in the order the history list provides them.
        for (SearchGoodHistory item : history) {
            list.add(item.getKeyWord());
        }
        binding.tagHistory.setTags(list);
        // The history title is hidden when there are no entries.
        binding.layoutHistoryTitle.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background2).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        binding.etSearch.setOnFocusListener(this::onFocusChange);
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.tagHistory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String tag) {
                searchKeyword(tag);
            }

            @Override
            public void onTagLongClick(int position, String tag) {

            }
        });
        binding.ivClearHistory.setOnClickListener(this);
        binding.moreApp.setOnClickListener(this);
        binding.moreNotice.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvTabAll.setOnClickListener(this);
        binding.tvTabApp.setOnClickListener(this);
        binding.tvTabNotice.setOnClickListener(this);
        // Installs an adapter with no data and its empty view hidden, so "no data" is not shown
        // before the first search.
        setResultList(null);
        binding.refreshLayout.setOnRefreshListener(this::onLoadMore);

        // Sets the initial All-tab look directly, matching the default tabIndex of 0.
        binding.tvTabAll.setSelected(true);
        binding.indicatorAll.setVisibility(View.VISIBLE);

        // Fills the history panel on first display.
        viewModel.showSearchHistory();
    }

    @Override
    public void onClick(View v) {
        // The "more" rows above each result group share handlers with the matching tab headers.
        if (v == binding.moreApp || v == binding.tvTabApp) {
            onTabClick(1);
        } else if (v == binding.moreNotice || v == binding.tvTabNotice) {
            onTabClick(2);
        } else if (v == binding.tvTabAll) {
            onTabClick(0);
        } else if (v == binding.ivClearHistory) {
            // Clears the stored history, then reloads it so the tags and title update.
            CacheManager.getUser().clearSearchHistory();
            viewModel.showSearchHistory();
        } else if (v == binding.tvSearch) {
            searchKeyword(binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 118;
    }
}
