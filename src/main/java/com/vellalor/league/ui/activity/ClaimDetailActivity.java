/*
 * Read-only detail view of a remittance that has already been claimed. The claim comes from the
 * intent extra "fundClaim", and the screen closes with an error toast if that extra is absent. The
 * header shows the amount to two decimals. Below it, a label/value table is filled, and its rows
 * depend on whether StoreUtils reports personal mode.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.databinding.ActivityClaimDetailBinding;
import com.vellalor.league.module.ClaimDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import app.util.NumberFormatUtils;

/**
 * 充值已认领详情
 */
public class ClaimDetailActivity extends BaseLeagueActivity<ActivityClaimDetailBinding, ClaimDetailModule> {
    private FundClaimBean claim;

    @Override
    public void initView() {
        binding.b.tvTitle.setText(R.string.claim_detail);
        claim = getIntent().getParcelableExtra("fundClaim");
        if (claim == null) {
            ToastUtils.showShortRes(getApplicationContext(), R.string.params_error);
            finish();
            return;
        }

        // Header styling must be set before setHeaderData so that the amount row uses these sizes
        // and this flag color.
        binding.c.setSecondTitleTextSize(24);
        binding.c.setFlagTextSize(14);
        binding.c.setFlagTextColor(getResources().getColor(R.color.blackLow));
        // Only the amount and its flag label are passed; the other header fields are blank or
        // zero.
        binding.c.setHeaderData("", 0, 0, "", NumberFormatUtils.formatTwoDecimals(Double.valueOf(claim.getAmount())), "认领金额");

        // Personal mode leaves out the store row, so its arrays have seven entries and the other
        // branch has eight.
        if (StoreUtils.isPersonalMode()) {
            // Labels and values pair by index, so both arrays must stay the same length and in the
            // same order. Missing values show "-", except the serial number, which shows an empty
            // string. The recharge date turns hyphens into slashes and drops a trailing "
            // 00:00:00", so a midnight timestamp shows only the date.
            binding.c.setData(new String[]{"认领人", "认领日期", "汇款银行卡号", "收款账号", "流水号", "汇款金额","充值日期"}, new String[]{
                    claim.getConfirmUserName(), claim.getClaimTime() == null ? "-" : claim.getClaimTime().replace("-", "/"),
                    claim.getPaymentCardNo() == null ? "-" : NumberFormatUtils.maskCardNumber(claim.getPaymentCardNo()),
                    claim.getReceiveCardNo() == null ? "-" : NumberFormatUtils.formatGroupedString(claim.getReceiveCardNo()), claim.getDocnum() == null ? "" : claim.getDocnum(),
                    getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(Double.valueOf(claim.getAmount()))),
                    claim.getRechargetTime() != null ? claim.getRechargetTime().replace("-", "/").replace(" 00:00:00", "") : "-"});
        } else {
            // Same table as the personal branch, with the store name added before the recharge
            // date.
            binding.c.setData(new String[]{"认领人", "认领日期", "汇款银行卡号", "收款账号", "流水号", "汇款金额", "门店","充值日期"}, new String[]{
                    claim.getConfirmUserName(), claim.getClaimTime() == null ? "-" : claim.getClaimTime().replace("-", "/"),
                    claim.getPaymentCardNo() == null ? "-" : NumberFormatUtils.maskCardNumber(claim.getPaymentCardNo()),
                    claim.getReceiveCardNo() == null ? "-" : NumberFormatUtils.formatGroupedString(claim.getReceiveCardNo()), claim.getDocnum() == null ? "" : claim.getDocnum(),
                    getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(Double.valueOf(claim.getAmount()))), claim.getStoreName() == null ? "-" : claim.getStoreName(),
                    claim.getRechargetTime() != null ? claim.getRechargetTime().replace("-", "/").replace(" 00:00:00", "") : "-"});
        }
    }


    @Override
    public ClaimDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ClaimDetailModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_claim_detail;
    }

    @Override
    public int initVariableId() {
        return 41;
    }
}
