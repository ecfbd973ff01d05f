/*
 * Shows paged recharge (fund claim) records for viewModel.longStoreNo and opens a record's detail
 * on tap. A refresh reloads from page 0, and load-more adds one to viewModel.pageNum while
 * viewModel.hasNext holds. onRecordsLoaded replaces the list for page 0 and appends otherwise. A
 * floating ball, attached in onStart and removed in onDestroy, opens the claim list when the user
 * has claim permission. A one-time guide dialog is shown while a cached user flag is set.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.TransferRecordAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityTransferRecordBinding;
import com.vellalor.league.module.TransferRecordModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.floatview.FloatingMagnetView;
import com.elvonix.lib_widget.floatview.FloatingView;

import app.util.ScreenUtils;
import app.cache.CacheManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import com.elvonix.lib_widget.floatview.MagnetViewListener;

public class TransferRecordActivity extends BaseLeagueActivity<ActivityTransferRecordBinding, TransferRecordModule> {

    private TransferRecordAdapter adapter;

    private void onRefresh(RefreshLayout refreshLayout) {
        // Page 0 is the first page here; onRecordsLoaded treats pageNum below 1 as a fresh list.
        viewModel.pageNum = 0;
        viewModel.loadFundClaims(viewModel.longStoreNo, viewModel.pageNum);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getApplicationContext(), TransferDetailActivity.class);
        // The bean is passed under "transfer", the key TransferDetailActivity reads.
        intent.putExtra("transfer", (FundClaimBean) adapter.getData().get(position));
        startActivity(intent);
    }

    private void onLoadMore() {
        // pageNum is raised before the request, so the page handed back is at least 1 and gets
        // appended.
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            viewModel.loadFundClaims(viewModel.longStoreNo, viewModel.pageNum);
        } else
            adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public TransferRecordModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(TransferRecordModule.class);
    }

    @Override
    public int initVariableId() {
        return 142;
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText("充值记录");
        // With more than one store the title shrinks to 16sp and the store switcher is shown. With
        // one store it stays at 18sp.
        binding.titlebar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, StoreUtils.getStoreList().size() > 1 ? 16 : 18);
        binding.titlebar.tvStoreSwitcher.setVisibility(StoreUtils.getStoreList().size() > 1 ? View.VISIBLE : View.GONE);
        // Expects the store list to hold at least one entry, since get(0) is read unconditionally.
        binding.titlebar.tvStoreSwitcher.setText(StoreUtils.getStoreList().get(0).getName());

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Starts with no data; the first refresh fills it.
        adapter = new TransferRecordAdapter(null);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("没有充值记录");
        adapter.setEmptyView(view);
        // The empty placeholder starts hidden so it does not show before the first page arrives.
        if (adapter.getEmptyLayout() != null) adapter.getEmptyLayout().setVisibility(View.GONE);
        binding.recordList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        // Calls onRefresh through the listener set above, loading page 0 for the current
        // viewModel.longStoreNo.
        binding.refreshLayout.autoRefresh();
        /* 浮窗功能 */
        FloatingView.get()
                .icon(R.drawable.shape_oval_green)
                .customView(R.layout.layout_transfer_record_float_view)
                .add();

        // Pins the ball to the bottom-end corner, takes the right and bottom margins from dimens
        // and keeps the existing left and top margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.setMargins(
                params.leftMargin,
                params.topMargin,
                getResources().getDimensionPixelSize(R.dimen.claim_guide_ball_margin_right),
                getResources().getDimensionPixelSize(R.dimen.claim_guide_ball_margin_bottom));

        FloatingView.get().layoutParams(params);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView v) {
                // Permission is checked on every tap rather than once, so a change in claim
                // permission takes effect at once.
                if (StoreUtils.hasClaimPermission()) {
                    Intent intent = new Intent(getApplicationContext(), ClaimListActivity.class);
                    startActivity(intent);
                } else
                    ToastUtils.showShortRes(getApplicationContext(), R.string.no_permission);
            }
        });
        // The guide is shown only when the cached flag asks for it.
        showGuideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the floating view here pairs with the attach in onStart.
        FloatingView.get().remove();
    }

    @Override
    public TextView getStoreSwitcher() {
        return binding.titlebar.tvStoreSwitcher;
    }

    @Override
    public TextView getTitleView() {
        return binding.titlebar.tvTitle;
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        // The new store number is stored before the refresh, because onRefresh reads
        // viewModel.longStoreNo.
        viewModel.longStoreNo = store.getLongStoreNo();
        viewModel.pageNum = 0;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the floating view to this activity each time it becomes visible.
        FloatingView.get().attach(this);
    }

    public void stopRefreshing() {
        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.finishRefresh();
    }

    public void onLoadFailed() {
        stopRefreshing();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void onRecordsLoaded(List<FundClaimBean> records, int pageNum) {
        // For example, pageNum 0 replaces the list and pageNum 1 appends to it.
        if (pageNum < 1) {
            adapter.setNewInstance(records);
            if (adapter.getEmptyLayout() != null)
                adapter.getEmptyLayout().setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        } else
            adapter.addData(records);
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void showGuideDialog() {
        // The guide appears while the flag is true. Only the "got it" button clears it; a tap on
        // the ball dismisses without clearing, so the guide returns next time.
        if (CacheManager.getUser().isFundClaimGuideShown()) {
            AlertDialog guideDialog = new AlertDialog.Builder(this, R.style.transparentBgDialog).create();
            // Not cancelable, so only the two buttons in the layout can dismiss it.
            guideDialog.setCancelable(false);
            guideDialog.show();
            // Window size and content are set after show(), once the dialog has built its window,
            // so the custom layout replaces the default dialog content.
            WindowManager.LayoutParams params = guideDialog.getWindow().getAttributes();
            // The dialog covers the whole screen.
            params.width = ScreenUtils.getScreenWidth();
            params.height = (ScreenUtils.getScreenHeight());
            guideDialog.getWindow().setAttributes(params);
            // Immersive fullscreen flags hide the status and navigation bars behind the guide.
            guideDialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            View view = View.inflate(this, R.layout.dialog_claim_fund_guide, null);
            guideDialog.getWindow().setContentView(view);
            view.findViewById(R.id.tv_got_it).setOnClickListener(v -> onGotItClick(guideDialog, v));
            view.findViewById(R.id.rl_ball).setOnClickListener(v -> onGuideBallClick(guideDialog, v));
        }

    }

    private static void onGotItClick(AlertDialog dialog, View view) {
        // Clearing the flag stops showGuideDialog from showing the guide again.
        CacheManager.getUser().setFundClaimGuideShown(false);
        dialog.dismiss();
    }

    private void onGuideBallClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        // Dismisses the guide first, then runs the same permission check as the floating ball
        // before opening the claim list.
        if (StoreUtils.hasClaimPermission()) {
            Intent intent = new Intent(getApplicationContext(), ClaimListActivity.class);
            startActivity(intent);
        } else
            ToastUtils.showShort(this, getString(R.string.no_permission));
    }
}
