/*
 * Shows a store's wallet transactions split into tabs, each a WalletRecordFragment filtered by the
 * tab's code, and starts a bill export. The store comes from the "store" extra, and the screen
 * closes if it is missing. The export button requests storage permission under code 2021011, and a
 * grant calls the view model's exportBills for the current store. refreshFragments copies the view
 * model's startDate and endDate into every tab fragment.
 */
package com.vellalor.league.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.TabAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityWalletRecordDetailBinding;
import com.vellalor.league.module.WalletRecordDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.fragment.WalletRecordFragment;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;

import app.util.LogUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @feature 钱包交易记录
 */
public class WalletRecordDetailActivity extends BaseLeagueActivity<ActivityWalletRecordDetailBinding, WalletRecordDetailModule> {
    /**
     * One fragment per tab, in the same order as the tab titles; it stays null until setupTabs
     * succeeds, which refreshFragments checks.
     */
    private List<WalletRecordFragment> recordFragments;

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_record_detail;
    }

    @Override
    public WalletRecordDetailModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(WalletRecordDetailModule.class);
    }

    @Override
    public int initVariableId() {
        return 153;
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.wallet_balance_change_detail);
        viewModel.currentStore = getIntent().getParcelableExtra("store");
        if (viewModel.currentStore == null) {
            ToastUtils.showShortGlobal(getString(R.string.params_error));
            finish();
            return;
        }
        binding.exportView.setOnClickListener(this::onExportClick);
        setupTabs();
    }

    /**
     * 初始化TAB
     */
    private void setupTabs() {
        try {
            // Keeps two pages on each side of the current one alive, so nearby tabs are not
            // rebuilt while swiping.
            binding.viewPager.setOffscreenPageLimit(2);
            List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.wallet_tabs));
            // Codes are read by tab position, so this array needs at least as many entries as the
            // titles; a shorter one throws, and the catch below leaves the pager without tabs.
            String[] tab_codes = getResources().getStringArray(R.array.wallet_tabs_code);
            recordFragments = new ArrayList<>();
            for (int i = 0; i < tabs.size(); i++) {
                WalletRecordFragment recordFragment = WalletRecordFragment.newInstance(viewModel.currentStore.getStoreOrCompanyCode(), tab_codes[i], 0);
                recordFragments.add(recordFragment);
            }
            // Splits the screen width evenly, for example 1080 px over 3 tabs gives 360 each;
            // Math.max avoids dividing by zero when there are no titles.
            int width = ScreenUtils.getScreenWidth() / Math.max(tabs.size(), 1);
            binding.tabLayout.setTabWidth(width);
            TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), recordFragments, tabs);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setViewPager(binding.viewPager);
        } catch (Exception e) {
            // Any failure is only logged, and the screen stays open without tabs.
            LogUtils.logException(getClass().getSimpleName(), "TAB设置出错了", e);
        }
    }

    //点击导出
    private void onExportClick(View view) {
        requestStoragePermission();
    }

    //请求存储权限
    private void requestStoragePermission() {
        checkPermission(2021011, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        if (requestCode == 2021011) {
            ToastUtils.showLongGlobal(getString(R.string.no_storage_permission_tip));
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);
        // The export runs only after storage permission is granted for this request code.
        if (requestCode == 2021011) {
            viewModel.exportBills(viewModel.currentStore);
        }
    }

    //刷新当前列表
    public void refreshFragments() {
        if (null != recordFragments && !recordFragments.isEmpty()) {
            for (WalletRecordFragment recordFragment : recordFragments) {
                // Every tab gets the same range, not just the visible one, so switching tabs shows
                // consistent dates.
                recordFragment.setDateRange(viewModel.startDate.get(), viewModel.endDate.get());
            }
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000018");
    }
}
