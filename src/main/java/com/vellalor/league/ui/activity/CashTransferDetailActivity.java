/*
 * Shows the detail of one pay item received as the "payInfo" intent extra. initView rejects a
 * missing item, or one with an empty bill number, by showing a toast and finishing. Otherwise it
 * draws the header from the item at once and then asks the view model to load the rest. The public
 * bind and hide methods take loaded data and only push it into the header, the info list and the
 * loading view. Each of them can be called again and simply overwrites what it set before.
 */
package com.vellalor.league.ui.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.util.NumberFormatUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityCashTransferDetailBinding;
import com.vellalor.league.module.CashTransferDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;

public class CashTransferDetailActivity extends BaseLeagueActivity<ActivityCashTransferDetailBinding, CashTransferDetailModule> {

    /**
     * Set once in initView from the intent; it is null only when initView has already finished the
     * activity.
     */
    private PayItemNode payItem;

    /**
     * Two header layouts. When extendData carries the flag, the item is shown as a transfer to
     * wallet with that type's text and icon. Otherwise the header is styled as a cash-out with the
     * signed amount as its title. getBillAmount must be non-null on the transfer path.
     */
    public void bindHeader(PayItemNode payItemNode) {
        if (MallTextUtils.hasBooleanFlag(payItemNode.getExtendData())) {
            FraBillType billType = FraBillType.TRANSFER_TO_WALLET;
            binding.payHeader.setHeaderData(billType.getDesc(), billType.getIconRes(), payItemNode.getBillAmount().doubleValue(), "");
        } else {
            binding.titlebar.tvTitle.setText("提现详情");
            binding.payHeader.setTitleTextSize(24);
            binding.payHeader.setTitleTypeface(Typeface.DEFAULT_BOLD);
            binding.payHeader.setSecondTitleTextSize(14);
            binding.payHeader.setSecondTitleTypeface(Typeface.DEFAULT);
            // The title is the amount with two decimals, prefixed with "+" only when it is
            // positive: 12.5 becomes "+12.50", while -3 and 0 get no plus from here. A null amount
            // fails the sign check and is passed to the formatter as it is.
            binding.payHeader.setHeaderData(
                    (payItemNode.getBillAmount() != null && payItemNode.getBillAmount() > 0 ? "+" : "") + NumberFormatUtils.formatTwoDecimals(payItemNode.getBillAmount()), 0, 0, "", getString(R.string.cash_amount), "");
        }
    }

    public void bindChartData(String[] xAxisValues, String[] last1MonthData, boolean[] isMonth, int[] last1MonthColors) {
        binding.payHeader.setData(xAxisValues, last1MonthData, isMonth, last1MonthColors);
    }

    /**
     * Sets the same title as the cash-out branch of bindHeader, so the title changes even when
     * bindHeader took the transfer branch, which leaves the title alone.
     */
    public void bindDetailChart(String[] curMonthData, String[] preMonthData, boolean[] isMonth, int[] xAxisValuesIndex, int[] last1MonthColors, float[] percents) {
        binding.titlebar.tvTitle.setText("提现详情");
        binding.payHeader.setData(curMonthData, xAxisValuesIndex, null, preMonthData, last1MonthColors, null, isMonth, null, null, null, percents);
    }

    public void bindListData(String[] listHeaderTitle, String[] listHeaderValue) {
        // A null or empty title array hides both the wallet text and the info header. Otherwise
        // the values are shown against the titles, so the two arrays are expected to line up index
        // by index.
        if (listHeaderTitle == null || listHeaderTitle.length <= 0) {
            binding.walletText.setVisibility(View.GONE);
            binding.payInfoHeader.setVisibility(View.GONE);
        } else {
            binding.walletText.setVisibility(View.VISIBLE);
            binding.payInfoHeader.setVisibility(View.VISIBLE);
            binding.payInfoHeader.setData(listHeaderTitle, listHeaderValue);
        }
    }

    @Override
    public void initView() {
        binding.titlebar.tvRight.setVisibility(View.VISIBLE);
        payItem = getIntent().getParcelableExtra("payInfo");
        // This check runs before anything reads the item; the return keeps bindHeader and the load
        // from running on an activity that is already finishing.
        if (payItem == null || TextUtils.isEmpty(payItem.getBillNo())) {
            ToastUtils.showShortGlobal(getString(R.string.params_error));
            finish();
            return;
        }
        binding.payInfoHeader.setHeaderHide();
        // The header is drawn from the intent item before the load, so the amount is on screen
        // while the details are fetched.
        bindHeader(payItem);

        // The load gets the same item that passed the check above, so its bill number is known to
        // be non-empty.
        viewModel.loadCashDetail(payItem);
    }


    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000014");
    }

    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public CashTransferDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(CashTransferDetailModule.class);
    }

    public void hideDetailView() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_transfer_detail;
    }

    /**
     * Has the same effect as hideDetailView: only the loading view is hidden, and whatever was
     * bound stays as it is.
     */
    public void hideDetail() {
        hideDetailView();
    }
}
