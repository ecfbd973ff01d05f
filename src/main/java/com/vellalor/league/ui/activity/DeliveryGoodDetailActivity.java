/*
 * Lists the goods on one shipping bill in a paged list, with a header bound to the bill, from the
 * "payInfo" and "store" extras. initView reads the extras, builds the adapter, header, divider and
 * listeners, then starts a refresh. onRefresh and loadMoreGoods request pages using the pageNo and
 * hasNext fields on the view model, and showGoods, finishRefresh and finishLoading are the public
 * entry points that update the list. Taps open a search page or a good's detail page, except for
 * material bills or bills with detail disabled.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.DeliveryGoodAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityDeliveryGoodDetailBinding;
import com.vellalor.league.databinding.HeadDeliveryGoodDetailBinding;
import com.vellalor.league.module.DeliveryGoodDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.event.NodeTracker;
import app.util.DensityUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @desc 发货单商品明细
 */
public class DeliveryGoodDetailActivity extends BaseLeagueActivity<ActivityDeliveryGoodDetailBinding,DeliveryGoodDetailModule>{
    private PayItemNode payInfo;
    /**
     * Store from the "store" extra. It is forwarded to the adapter and the search page, and its
     * long store number goes to the detail page.
     */
    private ManageStore store;
    private DeliveryGoodAdapter adapter;

    /**
     * Inflates against the list's parent so the header gets matching layout params, but does not
     * attach it, because the adapter places it. bind can return null, so the variable is set only
     * when a binding exists. payInfo must already be read, which initView ensures by calling this
     * after the extras.
     */
    private View createHeaderView(){
        View root=getLayoutInflater().inflate(R.layout.head_delivery_good_detail,(ViewGroup)binding.recyclerView.getParent(),false);
        HeadDeliveryGoodDetailBinding headBinding =DataBindingUtil.bind(root);
        if (headBinding!=null){
            headBinding.setVariable(108,payInfo);
        }
        return root;
    }

    /**
     * The search button is already invisible for material bills, and this return also ignores any
     * click that still arrives. Otherwise the route to the search page is recorded before it opens
     * with the bill and store.
     */
    private void onSearchClick(View v){
        // 点击搜索
        if (MallTextUtils.isMaterialBill(payInfo)){
            return;
        }
        Intent intent=new Intent(this,DeliveryGoodSearchActivity.class);
        NodeTracker.getInstance().addNode(new Node(DeliveryGoodDetailActivity.class.getName(),DeliveryGoodSearchActivity.class.getName()));
        intent.putExtra("payInfo",payInfo);
        intent.putExtra("store",store);
        startActivity(intent);
    }

    /**
     * 加载更多商品
     */
    private void loadMoreGoods() {
        // pageNo is raised before the request so the next showGoods appends. For example, after
        // page 1 this asks for page 2. With hasNext false, no request is made and the footer shows
        // its end state.
        if (viewModel.hasNext){
            viewModel.pageNo+=1;
            viewModel.loadDeliveryGoods(payInfo,viewModel.pageNo);
        }else{
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * The good is read from the adapter's data list. Its goods code and the store's long number
     * are the two extras the detail page receives.
     */
    private void onItemClick(BaseQuickAdapter adapter,View view,int position){
        // 点击item
        if (MallTextUtils.isMaterialBill(payInfo) || MallTextUtils.isDetailDisabled(payInfo)){
            return;
        }
        GoodItemOld item=(GoodItemOld) adapter.getData().get(position);
        NodeTracker.getInstance().addNode(new Node(DeliveryGoodDetailActivity.class.getName(),GoodDetailActivity.class.getName()));
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("storeNo", store.getLongStoreNo());
        intent.putExtra("goodNo", item.getGoodscode());
        startActivity(intent);
    }

    /**
     * Resetting pageNo to 1 makes showGoods replace the list rather than append. This runs on
     * pull-down and on the autoRefresh in initView.
     */
    private void onRefresh(RefreshLayout event){
        // 刷新
        viewModel.pageNo=1;
        viewModel.loadDeliveryGoods(payInfo,viewModel.pageNo);
    }

    @Override
    public DeliveryGoodDetailModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this,appViewModelFactory).get(DeliveryGoodDetailModule.class);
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
        // Ends any refresh and puts the footer in its no-more-data state, so scrolling won't
        // request further pages.
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Any pageNo below 2 replaces the list, and later pages append. Either way the footer is reset
     * so the next scroll to the end can load again.
     */
    public void showGoods(List<GoodItemOld> goodList,int pageNo){
        if (pageNo<2){
            adapter.setNewInstance(goodList);
        }else{
            adapter.addData(goodList);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.greenLow).fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.greenLow));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_white);
        binding.titleBar.tvTitle.setText(R.string.shipping_order);
        binding.titleBar.tvTitle.setTextColor(Color.WHITE);
        binding.titleBar.tvRight.setText(R.string.search);
        binding.titleBar.tvRight.setTextColor(Color.WHITE);
        payInfo=getIntent().getParcelableExtra("payInfo");
        store=getIntent().getParcelableExtra("store");
        // A missing bill or an empty bill number closes the page with an error toast before the
        // adapter is built.
        if (payInfo==null || TextUtils.isEmpty(payInfo.getBillNo())){
            ToastUtils.showShortRes(this,R.string.params_error);
            finish();
            return;
        }
        binding.titleBar.tvRight.setVisibility(MallTextUtils.isMaterialBill(payInfo)?View.INVISIBLE:View.VISIBLE);
        binding.titleBar.tvRight.setOnClickListener(this::onSearchClick);
        // The adapter starts empty and gets the store and the bill's creation time. The header is
        // added before the adapter is attached to the list.
        adapter=new DeliveryGoodAdapter(null,store,payInfo.getCreateTime());
        adapter.addHeaderView(createHeaderView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 头部以外的条目设置底部间距
                outRect.bottom=(parent.getChildAdapterPosition(view)>=DeliveryGoodDetailActivity.this.adapter.getHeaderLayoutCount())?DensityUtils.dp2px(0.8F):0;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Fires onRefresh, so page 1 loads on open without a pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000008");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_delivery_good_detail;
    }

    @Override
    public int initVariableId() {
        return 52;
    }
}
