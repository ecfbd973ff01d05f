/*
 * Shows a store's finance bills as a list with pull-to-refresh, paging and three filters: bill
 * type, shared store and status. Loading starts with a permission check. A positive result starts
 * a refresh, which asks the view model for the filter lists; the share-flag callback then requests
 * page 1, and onBillsLoaded either rebuilds the adapter or appends to it. Paging and filter state
 * (pageNo, selectedType, storeNo, longStoreNo, hasNext) live on the view model, and every bill
 * request passes them back in. Tapping a bill opens a detail screen chosen by its bill type and
 * platform source.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BaseCategory;
import com.vellalor.league.bean.BillTypeBean;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.ShareStoreBean;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.bean.node.BaseItemNode;
import com.vellalor.league.bean.node.NewShopGoodsAllocateBean;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityFinanceFlowBinding;
import com.vellalor.league.dialog.SelectShareStoreDialog;
import com.vellalor.league.module.FinanceFlowModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.event.ApiConfig;
import app.event.NodeTracker;
import app.list.provider.BaseItemProvider;
import app.list.provider.PayHeaderProvider;
import app.list.provider.PayItemProvider;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * The activity is its own click listener for the three filter rows and its own load-more listener
 * for the bill list.
 */
public class FinanceFlowActivity extends BaseLeagueActivity<ActivityFinanceFlowBinding, FinanceFlowModule> implements OnLoadMoreListener, View.OnClickListener {

    /**
     * Replaced by a new adapter on each setupAdapter call, so nothing may keep a reference to an
     * older instance.
     */
    private BaseGroupAdapter billAdapter;

    /**
     * Last chosen position in the status grid, passed back so the popup highlights it on
     * reopening.
     */
    private int categoryIndex = 0;
    /**
     * Last chosen position in the bill-type grid; it is stored even when the same type is picked
     * again.
     */
    private int billTypeIndex = 0;
    /**
     * False until onPermissionResult runs, so filter taps before that only show the no-permission
     * toast.
     */
    private boolean hasPermission = false;
    /**
     * Points at the message inside the empty view of the current adapter and is reassigned on
     * every rebuild.
     */
    private TextView emptyTextView;

    @Override
    public void initView() {
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.background));
        binding.titleBar.tvTitle.setText(R.string.finance_flow);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);

        // A pull only reloads the filter data; bills follow later through onShareFlagLoaded.
        binding.refreshLayout.setOnRefreshListener(e -> onRefresh(e));
        binding.rvBills.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // set adapter
        setupAdapter(null);

        // event
        binding.llType.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llStatic.setOnClickListener(this);
        // setupAdapter also attaches this listener to each adapter it builds, so adapters created
        // by later rebuilds keep paging.
        billAdapter.getLoadMoreModule().setOnLoadMoreListener(this);


        // The store row is hidden when the base class reports that no store switcher should be
        // shown.
        if (!isStoreSwitcherVisible()) {
            binding.llStore.setVisibility(View.GONE);
        }
        // Nothing else is fetched until the permission answer arrives through onPermissionResult
        // or onPermissionFailed.
        loadBills();
    }

    private void loadBills() {
        // The check uses the app code "good_payment" together with the number of the current page
        // store.
        viewModel.checkPermission(getMineAppCode(), getMinePageStore().getStoreNo());
    }

    /**
     * Builds a fresh adapter with a header provider and an item provider that reports taps to
     * itemClickListener. The empty view starts hidden so the no-bill message does not flash before
     * data arrives. The call from initView passes null, giving an empty list.
     */
    private void setupAdapter(List<BaseNode> items) {
        billAdapter = new BaseGroupAdapter<>(new PayHeaderProvider(null), new PayItemProvider(getMinePageStore(), itemClickListener));
        billAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        emptyTextView = emptyView.findViewById(R.id.tv_empty);
        emptyTextView.setText(R.string.no_bill);
        billAdapter.setEmptyView(emptyView);
        if (billAdapter.getEmptyLayout() != null) {
            billAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        billAdapter.setNewInstance(items);
        binding.rvBills.setAdapter(billAdapter);
    }

    /**
     * The refresh event is not read; the three requests fill the bill types, shared stores and
     * status filters.
     */
    private void onRefresh(RefreshLayout event) {
        viewModel.loadBillTypes();
        viewModel.loadShareStore(getMinePageStore().getStoreOrCompanyCode());
        viewModel.loadBillStatus(getMinePageStore().getStoreOrCompanyCode());
    }

    private final BaseItemProvider.ItemClickListener itemClickListener = (node) -> onBillItemClick(node);

    /**
     * Branches are tested in order and the first match wins. The cast expects every tapped node to
     * be a PayItemNode. Bill types are matched by comparing enum names with the bill-type string.
     * For example, "PAY" opens the cash-transfer screen. A "REQUEST_GOODS" bill from platform
     * source "MATERIAL" opens the material-details web page. Material and POS return requests are
     * checked before that branch, so they get the differences page instead.
     */
    private void onBillItemClick(BaseItemNode node) {
        PayItemNode payInfo = (PayItemNode) node;

        FraBillType fraBillType = FraBillType.getInstance(payInfo.getBillType(), payInfo.getPlatformSource(), payInfo.getNewShopGoodsAllocate());
        // Bills whose type resolves to UNKNOWN ignore the tap.
        if (fraBillType == FraBillType.UNKNOWN) {
            return;
        }
        if (TextUtils.equals(FraBillType.ALLOCATE.name(), payInfo.getBillType())){
            // The flag tells the view model whether allocate data is already attached;
            // openItemDetail later picks the screen.
            viewModel.openAllocateDetail(payInfo, payInfo.getNewShopGoodsAllocate() != null);
        } else if (TextUtils.equals(FraBillType.NEW_SHOP_GOODS_SETTLEMENT.name(), payInfo.getBillType())) {
            viewModel.checkSettlement(payInfo, getMinePageStore().getStoreOrCompanyCode());
        } else if (TextUtils.equals(FraBillType.INNER_JOIN_PARTITION.name(), payInfo.getBillType())) {
            Intent i = new Intent(this, ShareDetailActivity.class);
            i.putExtra("store", getMinePageStore());
            i.putExtra("payInfo", payInfo);
            startActivity(i);
        } else if (TextUtils.equals(FraBillType.PAY.name(), payInfo.getBillType())
                || TextUtils.equals(FraBillType.PAYMENT_CANCEL_RETURN.name(), payInfo.getBillType())) {
            Intent i = new Intent(this, CashTransferDetailActivity.class);
            i.putExtra("payInfo", payInfo);
            startActivity(i);
        } else if (TextUtils.equals(FraBillType.TICKET_DISCOUNT.name(), payInfo.getBillType())) {
            Intent i = new Intent(this, TicketDetailActivity.class);
            i.putExtra("payInfo", payInfo);
            startActivity(i);
        } else if (TextUtils.equals(FraBillType.CREDIT_INTEREST.name(), payInfo.getBillType())) {
            Intent i = new Intent(this, InterestDetailActivity.class);
            i.putExtra("payInfo", payInfo);
            startActivity(i);
        } else if (MallTextUtils.isMaterialReturnRequest(payInfo) || MallTextUtils.isPosReturnRequest(payInfo)) {
            Intent i = new Intent(this, CommonWebActivity.class);
            i.putExtra("title_bar_visible", -1);
            // The web page gets the bill number, original store number, platform source, bill type
            // and a tag read from the bill's extend data as query parameters.
            i.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() +
                    "/frontend-h5/#/materialDifferentDetails?billNo="
                    + payInfo.getBillNo() +
                    "&originalStoreNo=" + payInfo.getStoreNo() +
                    "&platformSource=" + payInfo.getPlatformSource() +
                    "&billType=" + payInfo.getBillType() +
                    "&tag=" + MallTextUtils.getTag(payInfo.getExtendData())
            );
            // Records the hop from this screen to the web screen in the node tracker before
            // starting it.
            NodeTracker.getInstance().addNode(new Node(FinanceFlowActivity.class.getName(), CommonWebActivity.class.getName()));
            startActivity(i);
        } else if (TextUtils.equals(FraBillType.SHOP_ALLOCATE_GOODS.name(), payInfo.getBillType())
                || (TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(), payInfo.getBillType())
                && MallTextUtils.isPosShopAllocate(payInfo))
                || (TextUtils.equals("MATERIAL", payInfo.getPlatformSource())
                && (TextUtils.equals(FraBillType.REQUEST_GOODS.name(), payInfo.getBillType())
                || TextUtils.equals(FraBillType.NEW_SHOP_GOODS.name(), payInfo.getBillType())
                || TextUtils.equals(FraBillType.SHOP_GOODS.name(), payInfo.getBillType())
                || TextUtils.equals(FraBillType.UNMATCH_GOODS.name(), payInfo.getBillType())
                || TextUtils.equals(FraBillType.WAREHOUSE_GOODS.name(), payInfo.getBillType())
                || TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(), payInfo.getBillType())))) {

            Intent i = new Intent(this, CommonWebActivity.class);
            i.putExtra("title_bar_visible", -1);
            i.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() +
                    "/frontend-h5/#/materialDetails?billNo="
                    + payInfo.getBillNo() +
                    "&originalStoreNo=" + payInfo.getStoreNo() +
                    "&platformSource=" + payInfo.getPlatformSource() +
                    "&billType=" + payInfo.getBillType() +
                    "&tag=" + MallTextUtils.getTag(payInfo.getExtendData()));
            NodeTracker.getInstance().addNode(new Node(FinanceFlowActivity.class.getName(), CommonWebActivity.class.getName()));
            startActivity(i);
        } else {
            // Fallback for every other type; the store is added only when one is available.
            Intent i = new Intent(this, PayDetailActivity.class);
            i.putExtra("payInfo", payInfo);
            if (getMinePageStore() != null) {
                i.putExtra("manageStore", getMinePageStore());
            }
            startActivity(i);
        }
    }

    private void onBillTypeSelected(int position, String item) {
        billTypeIndex = position;
        BillTypeBean selectedType = viewModel.billTypes.get(position);
        // Re-picking the current type returns before any reload, so the list and page stay as they
        // are.
        if (selectedType.getTypeNo() == viewModel.selectedType) {
            return;
        }
        binding.tvBillType.setText(selectedType.getTypeName());
        viewModel.selectedType = selectedType.getTypeNo();
        // A new filter always restarts from page 1, which makes onBillsLoaded rebuild the adapter.
        viewModel.pageNo = 1;
        viewModel.loadStoreBills(getMinePageStore(), viewModel.selectedType, viewModel.pageNo, viewModel.storeNo);
    }

    /**
     * Unlike the type filter, this always reloads, even when the same store is chosen again.
     * longStoreNo is set on the view model and is not passed in the call.
     */
    private void onShareStoreSelected(ShareStoreBean shareStoreBean) {
        viewModel.longStoreNo = shareStoreBean.getLongStoreNo();
        binding.tvShareStore.setText(shareStoreBean.getStoreName());
        viewModel.pageNo = 1;
        viewModel.loadStoreBills(getMinePageStore(), viewModel.selectedType, viewModel.pageNo, viewModel.storeNo);
    }

    private void onCategorySelected(int position, String item) {
        categoryIndex = position;
        BaseCategory selectedType = viewModel.billStatusList.get(position);
        binding.tvStatus.setText(selectedType.getName());
        // The chosen status code is kept in viewModel.storeNo, which every loadStoreBills call
        // passes as its last argument.
        viewModel.storeNo = selectedType.getCode();
        viewModel.pageNo = 1;
        viewModel.loadStoreBills(getMinePageStore(), viewModel.selectedType, viewModel.pageNo, viewModel.storeNo);
    }

    private void finishRefreshing() {
        // Despite the name, this starts a refresh, which runs onRefresh through the refresh
        // listener.
        binding.refreshLayout.autoRefresh();
    }

    private void setPermissionViewVisible(boolean visible) {
        binding.layoutNoPermission.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onLoadMore() {
        // hasNext comes from the view model. With it set, the page is advanced before the request,
        // for example from 2 to 3; otherwise the list is marked as ended.
        if (viewModel.hasNext) {
            viewModel.pageNo++;
            viewModel.loadStoreBills(getMinePageStore(), viewModel.selectedType, viewModel.pageNo, viewModel.storeNo);
        } else {
            billAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_finance_flow;
    }

    @Override
    public int initVariableId() {
        return 56;
    }

    @Override
    public FinanceFlowModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(FinanceFlowModule.class);
    }

    @Override
    protected TextView getStoreSwitcher() {
        return binding.tvStore;
    }

    @Override
    protected boolean isShowShortStoreNmae() {
        return true;
    }

    @Override
    protected String getMineAppCode() {
        return "good_payment";
    }

    @Override
    protected void onRefreshAfterStoreChanged(ManageStore cachedStore) {
        super.onRefreshAfterStoreChanged(cachedStore);
        // The label is the store number followed by "店", for example "A01" becomes "A01店". The
        // permission is then checked again, which restarts the whole loading chain.
        binding.tvStore.setText(String.format("%s店", cachedStore.getStoreNo()));
        loadBills();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share:

                // Each filter row acts only with permission; without it the row just shows the
                // "暂无权限" toast.
                if (hasPermission) {
                    List<ShareStoreBean> data = new ArrayList<>();

                    // The first entry stands for all stores. It has an empty long store number and
                    // is marked selected when viewModel.longStoreNo is empty.
                    data.add(new ShareStoreBean(
                            "", "",
                            "全部门店",
                            "", "", "".equals(viewModel.longStoreNo)
                    ));
                    // Each shared store is copied with its selected flag set when its long store
                    // number equals the current one.
                    for (ShareStoreBean itemModel : viewModel.shareStoreInfo.getList()) {
                        ShareStoreBean bean = new ShareStoreBean(
                                itemModel.getLongStoreNo(),
                                itemModel.getStoreNo(),
                                itemModel.getStoreName(),
                                itemModel.getPathName(),
                                itemModel.getJmUnitCode(),
                                viewModel.longStoreNo.equals(itemModel.getLongStoreNo())
                        );
                        data.add(bean);
                    }

                    // The count passed is the number of real stores, not counting the leading
                    // all-stores entry.
                    SelectShareStoreDialog dialog = SelectShareStoreDialog.Companion.newInstance(data, true, viewModel.shareStoreInfo.getList().size());
                    dialog.setOnSelectShareStoreListener((item) ->  onShareStoreSelected(item));
                    dialog.show(getSupportFragmentManager(), "SelectShareStoreDialog");
                } else {
                    ToastUtils.showShort(this, "暂无权限");
                }
                break;
            case R.id.ll_static:
                if (hasPermission) {
                    // An empty status list means the tap does nothing, because no popup is shown.
                    if (!viewModel.billStatusList.isEmpty()) {
                        List<String> data = new ArrayList<>();
                        for (BaseCategory entry : viewModel.billStatusList) {
                            data.add(entry.getName());
                        }
                        new PopupDialogs().showBottomGrid(this, "筛选", "状态", data, categoryIndex, true,
                                (position, item) -> onCategorySelected(position, item));
                    }
                } else {
                    ToastUtils.showShort(this, "暂无权限");
                }

                break;
            case R.id.ll_type:
                if (hasPermission) {
                    // An empty type list means no popup is shown, which happens before the bill
                    // types have loaded.
                    if (!viewModel.billTypes.isEmpty()) {
                        List<String> data = new ArrayList<>();
                        for (BillTypeBean entry : viewModel.billTypes) {
                            data.add(entry.getTypeName());
                        }
                        new PopupDialogs().showBottomGrid(this, "筛选", "单据分类", data, billTypeIndex, true,
                                (position, item) -> onBillTypeSelected(position, item));
                    }
                } else {
                    ToastUtils.showShort(this, "暂无权限");
                }
                break;
        }
    }

    public void stopRefreshing() {
        // Finishes the pull animation only when one is running.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops any pull animation and marks the list as having no more pages.
     */
    public void onLoadMoreFinished() {
        stopRefreshing();
        billAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Pages below 2 replace the whole list; later pages are appended. For example, page 1 with no
     * items builds a new adapter and shows the empty message, and a following page 2 with 10 items
     * adds them below. Load-more is marked complete in both cases.
     */
    public void onBillsLoaded(List<BaseNode> items, int page, boolean hasNext) {
        if (page < 2) {
            setupAdapter(items);
            if (billAdapter.getEmptyLayout() != null) {
                if (emptyTextView != null) {
                    emptyTextView.setText(R.string.no_bill);
                    // Clears any compound drawables so the empty view shows only the no-bill text.
                    emptyTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                // The empty message is visible when items is null or empty, and hidden otherwise.
                billAdapter.getEmptyLayout().setVisibility((items == null || items.isEmpty()) ? View.VISIBLE : View.GONE);
            }
        } else {
            billAdapter.addData(items);
        }
        billAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public void onPermissionFailed() {
        ToastUtils.showShort(this, "获取应用权限失败");
        // hasPermission is left as it was; only the no-permission layout is shown.
        setPermissionViewVisible(true);
    }

    /**
     * The result is stored for the filter taps. A true result hides the no-permission layout and
     * starts a refresh.
     */
    public void onPermissionResult(Boolean hasPermission) {
        this.hasPermission = hasPermission;
        if (hasPermission) {
            setPermissionViewVisible(false);
            finishRefreshing();
        } else {
            setPermissionViewVisible(true);
        }
    }

    public void onShareFlagLoaded(ShareStoreListResponseBean response) {
        boolean shareFlag = false;
        if (response != null) {
            shareFlag = response.getShareFlag();
        }
        // A null response counts as no share flag. INVISIBLE keeps the row's space in the layout.
        // Bills are requested either way, using the current filters and starting again from page 1.
        binding.llShare.setVisibility(shareFlag ? View.VISIBLE : View.INVISIBLE);
        viewModel.pageNo = 1;
        viewModel.loadStoreBills(getMinePageStore(), viewModel.selectedType, viewModel.pageNo, viewModel.storeNo);
    }

    /**
     * Because && binds tighter than ||, the test reads as: a non-null positive amount, or a
     * non-null reload. For example, amount -5 with no reload opens the delivery detail, while a
     * null amount with a reload opens the goods-return page.
     */
    public void openItemDetail(PayItemNode payInfo, NewShopGoodsAllocateBean reload) {
        Intent intent;

        // a positive amount or a loaded allocate detail opens the goods return page
        if (payInfo.getBillAmount() != null
                && payInfo.getBillAmount() > 0
                || reload != null) {
            intent = new Intent(this, GoodReturnActivity.class);
            // The loaded allocate detail is attached to payInfo before payInfo is put in the
            // intent, so the goods-return screen receives it. In the other branch payInfo is
            // passed unchanged.
            payInfo.setNewShopGoodsAllocate(reload);
            NodeTracker.getInstance().addNode(new Node(FinanceFlowActivity.class.getName(), GoodReturnActivity.class.getName()));
        } else {
            intent = new Intent(this, DeliveryGoodDetailActivity.class);
            NodeTracker.getInstance().addNode(new Node(FinanceFlowActivity.class.getName(), DeliveryGoodDetailActivity.class.getName()));
        }
        intent.putExtra("payInfo", payInfo);
        intent.putExtra("store", getMinePageStore());
        startActivity(intent);
    }
}
