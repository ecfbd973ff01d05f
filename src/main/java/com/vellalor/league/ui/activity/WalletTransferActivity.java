/*
 * Lets a store move part of its balance into its wallet. The store comes from the launching
 * intent, along with the maximum amount and whether a transfer may be started. The view model then
 * loads the wallet details and calls back through the public methods here. The amount field is
 * cleaned as the user types and capped at the maximum. On submit, the amount is checked against
 * the minimum and maximum, then confirmed in a dialog before the view model is asked to transfer.
 * A success page started for result closes this screen with an OK result.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.union_pay.WalletInfo;
import com.vellalor.league.databinding.ActivityWalletTransferBinding;
import com.vellalor.league.module.WalletTransferModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.NumberFormatUtils;

import app.event.NodeTracker;

/**
 * 提现金额到个人钱包
 */
public class WalletTransferActivity extends BaseLeagueActivity<ActivityWalletTransferBinding, WalletTransferModule> {
    //门店信息
    private ManageStore store;
    /**
     * Stays null until bindWalletInfo receives a non-null value; submitting checks this before a
     * transfer may go ahead.
     */
    private WalletInfo walletInfo;
    private double maxAmount;
    /**
     * Defaults to 1 until bindWalletInfo replaces it with the wallet's own minimum.
     */
    private double minAmount = 1;
    /**
     * Parsed from the input in onSubmitClick and reused later by submitTransfer and
     * onActivityResult, so it holds the last submitted amount.
     */
    private double amount;
    private boolean cashEnable; //是否可以发起提现

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_transfer;
    }

    @Override
    public int initVariableId() {
        return 151;
    }

    @Override
    public WalletTransferModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(WalletTransferModule.class);
    }

    @Override
    public void initView() {
        binding.titlebar.tvRight.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.apply_transfer_to_wallet);
        binding.titlebar.tvRight.setText(R.string.apply_record);
        store = getIntent().getParcelableExtra("store");
        // A missing store leaves nothing to load, so the screen closes before any listener is
        // attached.
        if(store == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        maxAmount = getIntent().getDoubleExtra("maxAmount", 0d);
        cashEnable = getIntent().getBooleanExtra("isCashEnable", false);
        // Clamps the passed maximum to the range 0 to 100000; for example, -5 becomes 0 and 250000
        // becomes 100000.
        if(maxAmount < 0) maxAmount = 0.;
        else if(maxAmount > 100000) maxAmount = 100000.;
        binding.titlebar.tvRight.setOnClickListener(v -> onRecordClick(v));
        binding.cashDisabledTip.setVisibility(cashEnable ? View.GONE : View.VISIBLE);
        // Gives the submit button its starting state before the text watcher takes over keeping it
        // current.
        binding.submitButton.setEnabled(cashEnable && !TextUtils.isEmpty(binding.amountInput.getText()) && Double.parseDouble(binding.amountInput.getText().toString()) > 0.);
        binding.clearButton.setOnClickListener(v -> clearAmountInput(v));
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // Text that starts with a dot is replaced as a whole by "0.".
                if (editable.startsWith("."))
                    editable = "0.";
                // Drops one leading zero when no dot follows it, so "05" becomes "5" and "00"
                // becomes "0".
                if (editable.startsWith("0") && editable.length() > 1 && editable.charAt(1) != '.')
                    editable = editable.substring(1);
                if (editable.contains(".")) {
                    int index = editable.indexOf(".");
                    // Keeps at most two digits after the dot. For "12.345", index is 2 and 6-1-2 =
                    // 3 > 2, so substring(0, 5) gives "12.34".
                    if (editable.length() - 1 - index > 2) {
                        editable = editable.substring(0, index + 2 + 1);
                    }
                }
                // setText would fire this watcher again, so it is detached while the cleaned text
                // is written back, with the cursor moved to the end.
                binding.amountInput.removeTextChangedListener(this);
                binding.amountInput.setText(editable);
                binding.amountInput.setSelection(editable.length());
                binding.amountInput.addTextChangedListener(this);
                // A trailing dot is removed only for the checks below, so "5." is tested as "5"
                // while the field still shows "5.".
                if(editable.endsWith(".")) editable = editable.substring(0, editable.indexOf("."));
                binding.clearButton.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                if (TextUtils.isEmpty(editable)) {
                    binding.submitButton.setEnabled(false);
                } else {
                    double amount = Double.parseDouble(editable);
                    binding.submitButton.setEnabled(cashEnable && amount > 0);
                    // Writing the capped value runs the watcher again, because it is attached
                    // again by now. That pass enables the button for the new value.
                    if(amount > maxAmount) {
                        binding.amountInput.setText(NumberFormatUtils.formatTwoDecimals(maxAmount));
                        binding.amountInput.setSelection(binding.amountInput.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.allAmountButton.setOnClickListener(v -> fillMaxAmount(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        viewModel.loadStoreBalance(store);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. Code 2001 submits the transfer using the stored wallet and amount.
        // Code 202201 comes from the success page and closes this screen with OK.
        if(resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 2001:
                //返回成功后发起申请
                viewModel.transferToWallet(walletInfo, amount);
                break;
            case 202201:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Registers a navigation node with NodeTracker, then opens the success page for result, so
     * that its return reaches onActivityResult.
     */
    public void openSuccessPage() {
        Intent intent = new Intent(getApplicationContext(), SuccessActivity.class);
        intent.putExtra("title", getString(R.string.submit_success));
        intent.putExtra("sub", getString(R.string.apply_transfer_to_wallet_success_tip));
        intent.putExtra("ok_button", getString(R.string.dialog_ok));
        NodeTracker.getInstance().addNode(new Node(WalletTransferActivity.class.getName(), SuccessActivity.class.getName()));
        startActivityForResult(intent, 202201);
    }

    /**
     * Swaps the three label and value pairs for the loading view; true hides the pairs and false
     * shows them again.
     */
    public void setLoadingState(boolean isLoading) {
        if (isLoading) {
            binding.storeNameLabel.setVisibility(View.GONE);
            binding.storeNameText.setVisibility(View.GONE);
            binding.accountCodeLabel.setVisibility(View.GONE);
            binding.accountCodeText.setVisibility(View.GONE);
            binding.accountNameLabel.setVisibility(View.GONE);
            binding.accountNameText.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.storeNameLabel.setVisibility(View.VISIBLE);
            binding.storeNameText.setVisibility(View.VISIBLE);
            binding.accountCodeLabel.setVisibility(View.VISIBLE);
            binding.accountCodeText.setVisibility(View.VISIBLE);
            binding.accountNameLabel.setVisibility(View.VISIBLE);
            binding.accountNameText.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the three value fields to the empty placeholder and makes the retry view reload the
     * balance for the same store.
     */
    public void resetWalletInfo(String errMsg) {
        binding.loadingView.setVisibility(View.GONE);
        binding.storeNameText.setText(R.string.empty_char);
        binding.retryView.setOnClickListener(v -> onRetryClick(v));
        binding.accountCodeText.setText(R.string.empty_char);
        binding.accountNameText.setText(R.string.empty_char);
    }

    public void bindWalletInfo(WalletInfo info) {
        // Stored even when null, which clears any earlier wallet; the fields and the minimum
        // change only for non-null info.
        walletInfo = info;
        if(info != null) {
            binding.storeNameText.setText(info.getStoreName());
            binding.accountCodeText.setText(info.getStoreAccountCode());
            binding.accountNameText.setText(info.getStoreAccountName());
            minAmount = info.getMinTransferAmount();
            // Shows both the maximum and the minimum with four decimal places.
            binding.transferHint.setText(getString(R.string.can_transfer_x_one_min_x,
                    NumberFormatUtils.formatFourDecimals(maxAmount),
                    NumberFormatUtils.formatFourDecimals(minAmount)));
        }
    }

    private void onSubmitClick(View view) {
        //金额检查
        amount = Double.parseDouble(binding.amountInput.getText().toString());
        if(amount < minAmount) {
            new DialogUtil().showOkDialog(this,
                    getString(R.string.min_transfer_x_yuan,
                            NumberFormatUtils.formatFourDecimals(minAmount)), null);
            return;
        }
        if(amount > maxAmount) {
            new DialogUtil().showOkDialog(this,
                    getString(R.string.max_transfer_x_yuan,
                            NumberFormatUtils.formatFourDecimals(maxAmount)), null);
            return;
        }
        if(walletInfo == null) {
            // Without wallet details, the dialog's second button reloads them through
            // retryLoadWallet instead of transferring.
            new DialogUtil().showDialog(this, getString(R.string.dialog_title),
                    getString(R.string.no_wallet_info), getString(R.string.cancel),
                    getString(R.string.get_again),
                    () -> retryLoadWallet(), null, false, false);
            return;
        }
        // The transfer starts only from the confirm dialog, which shows the amount with two
        // decimals.
        new DialogUtil().showConfirmDialogWithClose(this, getString(R.string.transfer_amount),
                getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(amount)),
                getText(R.string.confirm_to_apply), () -> submitTransfer(), null, null);
    }

    private void retryLoadWallet() {
        viewModel.loadStoreBalance(store);
    }

    private void submitTransfer() {
        // Checked again because the dialog callback runs later than the checks in onSubmitClick.
        if(walletInfo != null) viewModel.transferToWallet(walletInfo, amount);
    }

    private void onRecordClick(View view) {
        openCashRecordPage();
    }

    private void onRetryClick(View view) {
        viewModel.loadStoreBalance(store);
    }

    private void clearAmountInput(View view) {
        binding.amountInput.setText("");
    }

    private void fillMaxAmount(View view) {
        // Fills the field with the maximum at two decimals. The text watcher then cleans and
        // checks it like typed input.
        binding.amountInput.setText(NumberFormatUtils.formatTwoDecimals(maxAmount));
        binding.amountInput.setSelection(binding.amountInput.getText().length());
    }

    private void openCashRecordPage() {
        // Passes the store, the maximum and isTransfer = true to the record page, and registers
        // the navigation node first.
        Intent intent = new Intent(getApplicationContext(), CashRecordActivity.class);
        intent.putExtra("store", store);
        intent.putExtra("maxAmount", maxAmount);
        intent.putExtra("isTransfer", true);
        NodeTracker.getInstance().addNode(new Node(WalletTransferActivity.class.getName(), CashRecordActivity.class.getName()));
        startActivity(intent);
    }
}
