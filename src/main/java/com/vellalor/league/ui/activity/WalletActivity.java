/*
 * Shows a store's wallet balance above a list of its recent wallet records, and starts cash-out to
 * a bank account. The store comes in as the "store" parcelable extra and is kept on the view
 * model, which every balance load and the detail screen reuse. onResume reloads the balance each
 * time the screen is shown. showBalance and showNoWallet are public entry points that update the
 * header, the transfer button and the embedded record fragment. They also set the storeBalance
 * field, which decides whether a transfer click reloads the balance or opens CashActivity.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.databinding.ActivityWalletBinding;
import com.vellalor.league.module.WalletModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.fragment.WalletRecordFragment;
import com.vellalor.league.ui.view.WidgetPayHeader;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.event.NodeTracker;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

/**
 * @feature 钱包
 */
public class WalletActivity extends BaseLeagueActivity<ActivityWalletBinding, WalletModule> {
    /**
     * Header widget found by id in initView; showBalance and showNoWallet use it, so they expect
     * initView to have run.
     */
    private WidgetPayHeader payHeader;
    private WalletRecordFragment recordFragment;
    /**
     * Last balance passed to showBalance; it is null when nothing is loaded or there is no wallet,
     * and then the transfer button reloads instead of opening cash-out.
     */
    private StoreBalance storeBalance;

    @Override
    public int getLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public WalletModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(WalletModule.class);
    }

    @Override
    public int initVariableId() {
        return 151;
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.wallet_detail);
        // A missing store extra closes the screen before any listener or fragment is set up.
        viewModel.currentStore = getIntent().getParcelableExtra("store");
        if (viewModel.currentStore == null) {
            ToastUtils.showShortGlobal(getString(R.string.params_error));
            finish();
            return;
        }
        payHeader = findViewById(R.id.w_pay_header);
        binding.transferTextView.setOnClickListener(this::onCashClick);
        binding.detailLayout.setOnClickListener(this::onDetailClick);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The embedded record fragment is keyed by the store or company code; the empty string and
        // 5 are passed as they stand.
        recordFragment = WalletRecordFragment.newInstance(viewModel.currentStore.getStoreOrCompanyCode(), "", 5);
        transaction.replace(R.id.content, recordFragment);
        transaction.commit();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result; a fresh balance after returning from CashActivity comes from the
        // reload in onResume.
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "onActivityResult >>>" + requestCode);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000017");
    }

    //提现按钮点击
    private void onCashClick(View view) {
        // Without a balance or wallet info the button works as a retry, matching the label
        // showNoWallet gives it, and asks for the balance again.
        if (storeBalance == null || storeBalance.getWalletInfo() == null) {
            viewModel.loadBalance(viewModel.currentStore);
        } else {
            // A negative total balance blocks cash-out, and the amount is shown in an OK dialog
            // after formatTwoDecimals.
            if (storeBalance.getTotalBalanceAmount() != null && storeBalance.getTotalBalanceAmount() < 0) {
                new DialogUtil().showOkDialog(this, getString(R.string.total_balance_less_tip,
                        storeBalance.getTotalBalanceAmount() == null ? 0 : NumberFormatUtils.formatTwoDecimals(storeBalance.getTotalBalanceAmount())), null);
                return;
            }
            Intent intent = new Intent(this, CashActivity.class);
            intent.putExtra("cashType", 1);
            // The legal phone is preferred, and the proxy phone is used when it is empty; tradeWay
            // follows the same test, so "B_SMS_LEGAL" always goes with the legal phone and
            // "B_SMS_AGENT" with the proxy one.
            intent.putExtra("phoneNum", TextUtils.isEmpty(storeBalance.getWalletInfo().getLegalPhoneNum()) ?
                    storeBalance.getWalletInfo().getProxyPhoneNum() : storeBalance.getWalletInfo().getLegalPhoneNum());
            intent.putExtra("tradeWay", TextUtils.isEmpty(storeBalance.getWalletInfo().getLegalPhoneNum()) ? "B_SMS_AGENT" : "B_SMS_LEGAL");
            intent.putExtra("mctOrderNo", storeBalance.getWalletInfo().getMctOrderNo());
            intent.putExtra("store", viewModel.currentStore);
            intent.putExtra("minAmount", 0d);
            // maxAmount is the store wallet balance as a double, or 0 when that balance is null;
            // minAmount is always 0.
            intent.putExtra("maxAmount", storeBalance.getWalletInfo().getStoreWalletBalance() == null ? 0 : storeBalance.getWalletInfo().getStoreWalletBalance().doubleValue());
            intent.putExtra("isCashEnable", true);
            // Records the WalletActivity to CashActivity step in the node tracker before the
            // launch.
            NodeTracker.getInstance().addNode(new Node(WalletActivity.class.getName(), CashActivity.class.getName()));
            startActivityForResult(intent, 202207);
        }
    }

    private void onDetailClick(View view) {
        Intent intent = new Intent(this, WalletRecordDetailActivity.class);
        intent.putExtra("store", viewModel.currentStore);
        startActivity(intent);
    }

    public void showNoWallet(String msg) {
        payHeader.setVisibility(View.VISIBLE);
        storeBalance = null;
        // Clearing storeBalance above makes the next transfer click reload; the header shows the
        // fixed no-wallet text.
        payHeader.setHeaderData(getString(R.string.no_wallet_info), R.drawable.ic_pay_cash, "", "");
        binding.transferTextView.setText(R.string.get_again);
        recordFragment.clearRecords();
    }

    //显示钱包余额
    public void showBalance(StoreBalance storeBalance) {
        payHeader.setVisibility(View.VISIBLE);
        this.storeBalance = storeBalance;
        if (storeBalance == null || storeBalance.getWalletInfo() == null) {
            //没有钱包信息
            showNoWallet(getString(R.string.no_wallet_info));
        } else {
            // A closed flag of 0 enables cash-out, shows the balance (0.0 when null) and loads
            // records; any other value disables the button and clears the records, leaving the
            // header text unchanged.
            if (storeBalance.getWalletInfo().getIsClosed() == 0) {
                binding.transferTextView.setEnabled(true);
                binding.transferTextView.setText(R.string.cash_to_bank_account);
                payHeader.setHeaderData(getString(R.string.wallet_balance), R.drawable.ic_pay_cash,
                        NumberFormatUtils.formatTwoDecimals(storeBalance.getWalletInfo().getStoreWalletBalance() == null ? 0.0 : storeBalance.getWalletInfo().getStoreWalletBalance().doubleValue()), "");
                recordFragment.initData();
            } else {
                binding.transferTextView.setEnabled(false);
                recordFragment.clearRecords();
            }
        }
    }

    /**
     * 显示/隐藏空布局
     */
    public void updateEmptyVisibility(boolean visible) {
        // The loading view shows only when asked for and the pay header is not visible, so once a
        // balance or no-wallet state is shown it stays hidden.
        boolean show = ((visible && binding.payHeader.getVisibility() != View.VISIBLE));
        binding.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display after initView and again on every return, for example from
        // CashActivity.
        viewModel.loadBalance(viewModel.currentStore);
    }
}
