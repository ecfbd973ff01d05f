/*
 * Shows one recharge (fund claim) record passed in the "transfer" extra and closes with a toast
 * when the extra is missing. It binds the bean to the layout, then formats the amount, masks the
 * card number and shows "无" for an empty summary.
 */
package com.vellalor.league.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.databinding.ActivityTransferDetailBinding;
import com.vellalor.league.module.TransferDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;

import app.util.NumberFormatUtils;

public class TransferDetailActivity extends BaseLeagueActivity<ActivityTransferDetailBinding, TransferDetailModule> {

    private FundClaimBean fundClaim;

    @Override
    public int getLayout() {
        return R.layout.activity_transfer_detail;
    }

    @Override
    public TransferDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this,factory).get(TransferDetailModule.class);
    }

    @Override
    public int initVariableId() {
        return 146;
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText("充值详情");
        fundClaim = getIntent().getParcelableExtra("transfer");
        // finish() alone does not stop initView, so the return keeps the lines below from reading
        // a null fundClaim.
        if (fundClaim == null) {
            ToastUtils.showShortGlobal("数据传递错误");
            finish();
            return;
        }
        binding.setFundClaim(fundClaim);
        // The amount is converted to a Double, formatted with grouped decimals and placed into the
        // rmb_x string resource.
        binding.amountText.setText(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(Double.valueOf(fundClaim.getAmount()))));
        // Only a masked form of the payment card number is displayed.
        binding.cardNoText.setText(NumberFormatUtils.maskCardNumber(fundClaim.getPaymentCardNo()));
        binding.summaryText.setText(TextUtils.isEmpty(fundClaim.getSummary()) ? "无" : fundClaim.getSummary());
    }
}
