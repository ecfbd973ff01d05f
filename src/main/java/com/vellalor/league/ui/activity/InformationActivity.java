/*
 * Article list screen with one tab per article type, where the types are passed in the "tabs"
 * extra. The tab strip and a bottom grid picker both change the current tab index. A tab selection
 * triggers autoRefresh, so onRefresh resets the page to 1 and loads articles for the current tab.
 * Scrolling to the end runs onLoadMore, which asks for the next page while the view model's
 * hasNext is true. onArticlesLoaded replaces the list for the first page and appends for later
 * pages.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ArticleListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.bean.ArticleTypeListBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityInformationBinding;
import com.vellalor.league.module.InformationModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class InformationActivity extends BaseLeagueActivity<ActivityInformationBinding, InformationModule> {
    /**
     * Labels are built from this list in the same order, so the tab strip's current index is used
     * directly as a position in it.
     */
    private ArrayList<ArticleTypeListBean.ListBean> tabs;
    private ArticleListAdapter articleAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_information;
    }

    @Override
    public int initVariableId() {
        return 78;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background2).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        binding.titlebar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.background2));
        binding.titlebar.tvTitle.setText(R.string.info);
        binding.titlebar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.titlebar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);

        // A missing extra shows a parameter error and closes the screen. The return keeps init
        // from running with null tabs.
        tabs = getIntent().getParcelableArrayListExtra("tabs");
        if(tabs == null){
            ToastUtils.showShortRes(getApplicationContext(), R.string.params_error);
            finish();
            return;
        }
        init();
    }

    /**
     * Opens the detail screen for the tapped article, passing the info title, a margin_percent of
     * 3 and the article id, and records the navigation node.
     */
    private void onArticleClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ArticleListBean.Article article = (ArticleListBean.Article)baseQuickAdapter.getData().get(position);
        Intent intent = new Intent(getApplicationContext(), InformationDetailActivity.class);
        intent.putExtra("title", getString(R.string.info));
        intent.putExtra("margin_percent", 3);
        NodeTracker.getInstance().addNode(new Node(InformationActivity.class.getName(), InformationDetailActivity.class.getName()));
        intent.putExtra("informationId", article.getId());
        startActivity(intent);
    }

    /**
     * A refresh always starts over at page 1 for whichever tab is current.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.pageNum = 1;
        viewModel.loadArticleList(tabs.get(binding.tabs.getCurrentIndex()).getId(), viewModel.pageNum);
    }

    /**
     * The page number is incremented before the request. For example, after page 1 this asks for
     * page 2, which onArticlesLoaded appends. When hasNext is false, load-more is marked as ended
     * instead.
     */
    private void onLoadMore() {
        if(viewModel.hasNext){
            viewModel.pageNum++;
            viewModel.loadArticleList(tabs.get(binding.tabs.getCurrentIndex()).getId(), viewModel.pageNum);
        }else {
            articleAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Only refreshes when position falls inside tabs. The refresh itself reads the strip's current
     * index rather than this position.
     */
    private void onTabSelected(int position, String text) {
        LogUtils.logDebug(getClass().getSimpleName(), "position:" + position + " text:" + text);
        if(tabs != null && tabs.size() > position){
            binding.refreshLayout.autoRefresh();
        }
    }

    private void init() {
        // The adapter starts with no data and its empty view hidden, so the empty tip does not
        // appear before the first response.
        articleAdapter = new ArticleListAdapter((List) null);
        binding.recyclerView.setAdapter(articleAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        empty.setText(R.string.info_empty_tip);
        articleAdapter.setEmptyView(emptyView);
        if (articleAdapter.getEmptyLayout() != null) {
            articleAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        articleAdapter.setOnItemClickListener(this::onArticleClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        List<String> labels = new ArrayList<>();
        for (ArticleTypeListBean.ListBean tab : tabs) {
            labels.add(tab.getName());
        }
        // The initially selected tab comes from the "index" extra, or 0 when it is absent.
        binding.tabs.setData(labels, getIntent().getIntExtra("index", 0), this::onTabSelected);

        binding.imageView.setVisibility(View.VISIBLE);
        binding.imageView.setOnClickListener(this::showTabPicker);
    }

    /**
     * Lists all tab names with the current one preselected. The chosen index is applied to the tab
     * strip through setCurrentTab.
     */
    private void showTabPicker(View view) {
        if(tabs != null && !tabs.isEmpty()){
            String[] labels = new String[tabs.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = tabs.get(i).getName();
            }
            new PopupDialogs().showBottomGridSimple(this, Arrays.asList(labels), binding.tabs.getCurrentIndex(), (index, text) -> {
                setCurrentTab(index, text);
            });
        }
    }

    private void setCurrentTab(int index, String text) {
        binding.tabs.setCurrentIndex(index);
    }

    @Override
    public InformationModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(InformationModule.class);
    }

    public void finishRefresh(){
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Ends any running refresh and marks load-more as finished, so no further pages are requested.
     */
    public void finishLoadMore(){
        finishRefresh();
        articleAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * When page is below 2 the list is replaced and the empty view shows for a null or empty
     * result; for example, page 1 with 0 articles shows the tip. Any later page, such as page 3,
     * is appended.
     */
    public void onArticlesLoaded(List<ArticleListBean.Article> articles, int page, boolean isNext){
        if(page < 2){
            articleAdapter.setNewInstance(articles);
            if(articleAdapter.getEmptyLayout() != null)
                articleAdapter.getEmptyLayout().setVisibility(articles == null || articles.isEmpty() ? View.VISIBLE : View.GONE);
        }else {
            articleAdapter.addData(articles);
        }
        articleAdapter.getLoadMoreModule().loadMoreComplete();
    }
}
