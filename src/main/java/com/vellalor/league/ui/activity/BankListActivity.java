/*
 * Shows the bank cards as a paged list with pull-to-refresh and load-more, driven by the view
 * model's pageNum, hasNext and loadPage. Results come back through the public showBankCards,
 * finishRefresh and finishLoadMore. Opening a card, or adding one through the footer, first checks
 * permission, then requires code verification through ManageInputCodeActivity unless the screen is
 * already verified. The request codes chain together: 2001 leads to type selection (2004), then to
 * BankCardActivity (2003), and 2002 leads to the detail screen (2003). Any 2003 result with
 * RESULT_OK reloads the list. Leaving the screen by either back path sets RESULT_OK.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.BankListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityBankListBinding;
import com.vellalor.league.module.BankListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.DebugUtils;

import java.util.List;

import app.cache.CacheManager;

import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @desc 银行卡列表
 **/
public class BankListActivity extends BaseLeagueActivity<ActivityBankListBinding, BankListModule> {

    private BankListAdapter adapter;
    private View footerView;
    /**
     * Starts true when DebugUtils reports a debuggable build, otherwise false. It becomes true
     * after a successful code check and stays true for the life of this activity, so the user
     * verifies only once.
     */
    private boolean verified = DebugUtils.isDebuggable();
    /**
     * Keeps the tapped card across the verification round trip, so the 2002 result can still open
     * it.
     */
    private BankCardBean selectedCard;

    @Override
    public int getLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public BankListModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BankListModule.class);
    }

    @Override
    public void backToPreActivity(View view) {
        // Both the title-bar back and the system back set RESULT_OK, so the caller sees the same
        // result either way.
        setResult(RESULT_OK);
        super.backToPreActivity(view);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        binding.titlebarBinding.ivBack.setVisibility(View.VISIBLE);
        binding.titlebarBinding.tvTitle.setText("银行卡");
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter = new BankListAdapter(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // The footer view acts as the "add card" button and stays below the cards.
        footerView = getLayoutInflater().inflate(R.layout.layout_bank_list_footer, null);
        adapter.setFooterView(footerView);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        footerView.setOnClickListener(this::onFooterClick);
        // Sets off onRefresh, so the first page loads without a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    private void onFooterClick(View view) {
        // The permission check comes before any verification step, so users without permission
        // never see the code screen.
        if (!StoreUtils.hasBankCardPermission()) {
            new DialogUtil().showOkDialog(this, getString(R.string.no_permission), null);
            return;
        }
        if (verified) {
            Intent intent = new Intent(this, BankCardTypeSelectActivity.class);
            NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), BankCardTypeSelectActivity.class.getName()));
            startActivityForResult(intent, 2004);
        } else if (CacheManager.getUser().getValidateCodeFailTime() >= 5) {
            new DialogUtil().showOkDialog(this, getString(R.string.bank_validate_code_over_time), null, false);
        } else {
            Intent intent = new Intent(this, ManageInputCodeActivity.class);
            // Validate type 1 with request 2001 marks the add flow. The card flow uses type 2 with
            // request 2002, and these codes decide what opens after verification.
            intent.putExtra("echo_validate_type", 1);
            NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), ManageInputCodeActivity.class.getName()));
            startActivityForResult(intent, 2001);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!StoreUtils.hasBankCardPermission()) {
            ToastUtils.showShort(this, getString(R.string.no_permission));
            return;
        }
        // The adapter's data is assumed to hold only BankCardBean items.
        selectedCard = (BankCardBean) adapter.getData().get(position);
        if (verified) {
            Intent intent = new Intent(this, BankCardViewActivity.class);
            intent.putExtra("bankCard", selectedCard);
            NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), BankCardViewActivity.class.getName()));
            startActivityForResult(intent, 2003);
        } else if (CacheManager.getUser().getValidateCodeFailTime() >= 5) {
            new DialogUtil().showOkDialog(this, getString(R.string.bank_validate_code_over_time), null, false);
        } else {
            Intent intent = new Intent(this, ManageInputCodeActivity.class);
            intent.putExtra("echo_validate_type", 2);
            NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), ManageInputCodeActivity.class.getName()));
            startActivityForResult(intent, 2002);
        }
    }

    private void loadMore() {
        // pageNum is raised before the load. After page 1, for example, it becomes 2 and page 2 is
        // requested. When hasNext is false, the footer state is set to "no more" instead.
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            viewModel.loadPage(viewModel.pageNum);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void finishLoadMore() {
        // Also ends any running pull-to-refresh, so a load that stops on the first page clears
        // both indicators.
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showBankCards(List<BankCardBean> list, int pageNum) {
        // Page 1 (or lower) replaces the whole list and later pages are appended. loadMoreComplete
        // then lets the next load-more fire.
        if (pageNum < 2) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // A refresh always restarts at page 1, so the next load-more asks for page 2.
        viewModel.pageNum = 1;
        viewModel.loadPage(viewModel.pageNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    //添加银行卡验证成功
                    verified = true;
                    Intent intent = new Intent(this, BankCardTypeSelectActivity.class);
                    NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), BankCardTypeSelectActivity.class.getName()));
                    startActivityForResult(intent, 2004);
                    break;
                case 2002:
                    //银行卡详情验证成功
                    verified = true;
                    Intent intent1 = new Intent(this, BankCardViewActivity.class);
                    intent1.putExtra("bankCard", selectedCard);
                    NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), BankCardViewActivity.class.getName()));
                    startActivityForResult(intent1, 2003);
                    break;
                case 2003:
                    //查看或编辑银行卡返回,刷新列表
                    binding.refreshLayout.autoRefresh();
                    break;
                case 2004:
                    //添加银行卡
                    Intent intent2 = new Intent(this, BankCardActivity.class);
                    // The type screen's "accountType" extra is passed on. It falls back to 2 when
                    // there is no data or no extra, and the detail screen shows any value other
                    // than 1 as a personal account.
                    intent2.putExtra("echo_type", data != null ? data.getIntExtra("accountType", 2) : 2);
                    NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), BankCardActivity.class.getName()));
                    // Reuses 2003, so a successful add also reloads the list.
                    startActivityForResult(intent2, 2003);
                    break;
            }
        }
    }
}
