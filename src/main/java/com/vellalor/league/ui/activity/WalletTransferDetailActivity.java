/*
 * Shows the details of one wallet record passed in the intent as "walletRecord", closing at once
 * if it is missing. A header shows the summary, an icon and a signed amount. Four labelled rows
 * show the type, the time, the balance after the transaction and the bill number. After that, the
 * loading view is hidden.
 */
package com.vellalor.league.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.union_pay.WalletRecord;
import com.vellalor.league.databinding.ActivityWalletTransferDetailBinding;
import com.vellalor.league.module.WalletRecordDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;

import app.util.DateTimeUtils;

public class WalletTransferDetailActivity extends BaseLeagueActivity<ActivityWalletTransferDetailBinding, WalletRecordDetailModule> {
    private WalletRecord record;

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_transfer_detail;
    }

    @Override
    public int initVariableId() {
        return 153;
    }

    @Override
    public WalletRecordDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(WalletRecordDetailModule.class);
    }

    @Override
    public void initView() {
        binding.titlebar.tvRight.setVisibility(View.VISIBLE);
        record = getIntent().getParcelableExtra("walletRecord");
        if(record == null) {
            ToastUtils.showShortGlobal(getString(R.string.params_error));
            finish();
            return;
        }
        // Hides the header of the pay info view; the record data is shown through payHeader
        // instead.
        binding.payInfoView.setHeaderHide();
        bindRecordData(record);
    }

    public void hideDetailHeader() {
        binding.loadingView.setVisibility(View.GONE);
    }

    public void bindRecordData(WalletRecord record) {
        // Counts as income only when the loan mark is exactly "C"; any other or empty mark is
        // shown as a payment.
        boolean incomeFlag = !TextUtils.isEmpty(record.getLoanMark()) && TextUtils.equals("C", record.getLoanMark());
        // Any sign in the amount is stripped and replaced by one from incomeFlag, so "-12.00" with
        // mark "C" shows as "+12.00".
        binding.payHeader.setHeaderData(TextUtils.isEmpty(record.getAbst()) ? getString(R.string.empty_char) : record.getAbst(),
                R.drawable.ic_pay_wallet,
                TextUtils.isEmpty(record.getTransAmt()) ? getString(R.string.empty_char) : (incomeFlag ? "+" : "-") +
                        record.getTransAmt().replace("+", "").replace("-", ""), "");
        // Labels and values are matched by position, so both arrays must keep the same order and
        // length. The time is read as milliseconds with Long.parseLong.
        binding.payHeader.setData(new String[] {
                "类型",
                getString(R.string.time),
                "交易后钱包余额",
                getString(R.string.wallet_bill_no)
        }, new String[] {
                getString(incomeFlag ? R.string.income : R.string.pay),
                TextUtils.isEmpty(record.getTransTime()) ? getString(R.string.empty_char) :
                        DateTimeUtils.formatSlashDateTimeMillis(Long.parseLong(record.getTransTime())),
                getString(R.string.rmb_x, record.getPostBal()),
                TextUtils.isEmpty(record.getOrderNo()) ? getString(R.string.empty_char) : record.getOrderNo(),
        });
        // Runs after all data is set, so the loading view disappears only once the details are
        // filled.
        hideDetailHeader();
    }
}
