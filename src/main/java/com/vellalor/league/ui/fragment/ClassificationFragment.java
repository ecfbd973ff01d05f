/*
 * Lists the articles of one article type, 20 per page: tapping an item opens the article's detail
 * screen, and load-more at the list's end fetches the next page. The type arrives as a Parcelable
 * argument set by onNewInstance and read back in onCreateView, and its id, together with pageNum,
 * drives every request in initData. onCreateView builds the view by hand and starts the first
 * load; the result handler in initData both fills the adapter and decides whether paging goes on.
 * The hooks for layout id, variable id, view model, immersion bar and store switching are empty or
 * return 0 or null.
 */
package com.vellalor.league.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.adapter.ArticleListAdapter;
import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueFragment;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.bean.ArticleTypeListBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import app.event.NodeTracker;
import com.vellalor.league.module.repository.AppViewModelFactory;
import observer.ResultObserver;
import network.ApiFactory;
import com.vellalor.league.ui.activity.InformationDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.UmengEventUtil;

import java.util.List;

public class ClassificationFragment extends BaseLeagueFragment {
    /**
     * Page for the next initData call; 1 means replace the list instead of appending to it.
     */
    private int pageNum =1;
    private RecyclerView recyclerView;
    private ArticleTypeListBean.ListBean listBean;
    private ArticleListAdapter articleListAdapter;
    /**
     * Created once per fragment instance, when the field is initialised.
     */
    private BaseDslInterface dslInterface = ApiFactory.create(BaseDslInterface.class);

    /**
     * Creates the fragment: the type goes into the arguments under "listBean", which onCreateView
     * reads back, and a Node from MainFragment to this fragment is recorded.
     */
    public static ClassificationFragment onNewInstance(ArticleTypeListBean.ListBean listBean){
        ClassificationFragment classificationFragment = new ClassificationFragment();
        NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(),ClassificationFragment.class.getName()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("listBean",listBean);
        classificationFragment.setArguments(bundle);
        return classificationFragment;
    }

    @Override
    protected int getLayoutId() {
        // The view comes from the onCreateView override below, not from a layout id.
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseLeagueViewModel initViewModel(AppViewModelFactory factory) {
        return null;
    }

    @Override
    public void initImmersionBar() {

    }

    // Articles are not tied to a store.
    @Override
    protected TextView getStoreSwitcher() {
        return null;
    }

    @Override
    protected void onRefreshAfterStoreChanged(ManageStore manageStore) {
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("1000000");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params in the XML are not applied
        // against the container.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_classification,null);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        // The fragment must be made through onNewInstance; without arguments getArguments() is
        // null and this line throws.
        listBean = (ArticleTypeListBean.ListBean) getArguments().getParcelable("listBean");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        articleListAdapter = new ArticleListAdapter(R.layout.item_main,14,null);
        recyclerView.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            Intent intent = new Intent(getActivity(),InformationDetailActivity.class);
            // The Node names MainFragment, not this fragment, as the source of the hop.
            NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(),InformationDetailActivity.class.getName()));
            intent.putExtra("informationId",((ArticleListBean.Article) list.get(position)).getId());
            startActivity(intent);
        });
        // Load-more moves to the next page and reloads through initData.
        articleListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            initData();
        });
        // With this off, load-more does not trigger while the rows don't fill the screen.
        articleListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Reset before the first load, so a recreated view starts again from page 1 instead of the
        // page left by earlier scrolling.
        pageNum=1;
        initData();
        return mView;
    }

    @Override
    protected void initData() {
        // Requests page pageNum, 20 articles of this type, composed with
        // RxResultUtils.defaultLoading() and disposed when the host activity is destroyed.
        dslInterface.getArticleList(BaseDslParameter.getArticleList(listBean.getId(),pageNum, 20))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(getActivity()))
                .subscribe(new ResultObserver<ArticleListBean>() {
                    @Override
                    public void onResultSuccess(ArticleListBean articleListBean) {
                        List<ArticleListBean.Article> articles = articleListBean.getList();
                        // Page 1 replaces the rows; any later page is appended.
                        if(pageNum==1){
                            articleListAdapter.setNewInstance(articles);
                        }else{
                            articleListAdapter.addData(articles);
                        }
                        // A full page of 20 keeps the load-more view; a shorter page, e.g. 7
                        // articles, hides it and adds the no-more-data footer, since no later page
                        // is expected. The result must carry a non-null list.
                        articleListAdapter
                                .getLoadMoreModule().loadMoreEnd(articles.size() >= 20 ? false : true);
                        if (articles.size() < 20) {
                            articleListAdapter.addFooterView(getBottomView());
                        }
                        articleListAdapter
                                .getLoadMoreModule().loadMoreComplete();
                        articleListAdapter.notifyDataSetChanged();
                    }
                });
    }

    private View getBottomView(){
        // Inflated against recyclerView to get its layout params but not attached; the adapter
        // adds it as a footer.
        View bottomView = getLayoutInflater().inflate(R.layout.bottom_nomoredata,recyclerView,false);
        return bottomView;
    }
}
