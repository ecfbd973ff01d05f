/*
 * Result page with two modes. With no "order_info" extra, it shows a title, subtitle and button
 * labels from the intent, with defaults. With order info, it shows a processing header with the
 * bank account and transaction number and starts querying the order status through the view model.
 * onOrderStatusResult then switches the header to success or failure, or re-queries every 3 s
 * while the order is processing or no status came back. Every exit finishes with RESULT_OK and a
 * "key" extra telling the caller which action closed the page.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.union_pay.UnionPayCashResult;
import com.vellalor.league.bean.union_pay.UnionPayOrderStatus;
import com.vellalor.league.databinding.ActivitySuccessBinding;
import com.vellalor.league.module.SuccessModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

/**
 * 成功页面
 */

public class SuccessActivity extends BaseLeagueActivity<ActivitySuccessBinding, SuccessModule>
        implements View.OnClickListener {

    private int retryCount;
    private UnionPayCashResult orderInfo;

    private final Runnable queryRunnable = () -> queryOrderStatus();

    @Override
    public int getLayout() {
        return R.layout.activity_success;
    }

    @Override
    public int initVariableId() {
        return 136;
    }

    @Override
    public SuccessModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SuccessModule.class);
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        String sub = getIntent().getStringExtra("sub");
        String okButton = getIntent().getStringExtra("ok_button");
        String cancelButton = getIntent().getStringExtra("cancel_button");
        orderInfo = getIntent().getParcelableExtra("order_info");
        //设置头部样式
        binding.payHeader.setIconSize(132f);
        binding.payHeader.setSecondTitleMargin(10, 10);
        binding.payHeader.setTitleTextSize(18f);
        binding.payHeader.setTitleTypeface(Typeface.DEFAULT_BOLD);
        binding.payHeader.setTitleTextColor(getResources().getColor(R.color.blackLow));
        binding.payHeader.setSecondTitleTextSize(14f);
        binding.payHeader.setSecondTitleTypeface(Typeface.DEFAULT);
        binding.payHeader.setSecondTitleTextColor(getResources().getColor(R.color.grayWeak));
        if (orderInfo == null) {
            // Uses "成功" when no title is given. The cancel button shows only when the caller
            // supplied cancel text, even though its label has a fallback.
            binding.payHeader.setHeaderData(TextUtils.isEmpty(title) ? "成功" : title, 0,
                    R.drawable.ic_success, "", TextUtils.isEmpty(sub) ? "" : sub, "");
            binding.tvOk.setText(TextUtils.isEmpty(okButton) ? getString(R.string.dialog_ok) : okButton);
            binding.tvCancel.setText(TextUtils.isEmpty(cancelButton) ? getString(R.string.cancel) : cancelButton);
            binding.tvCancel.setVisibility(!TextUtils.isEmpty(cancelButton) ? View.VISIBLE : View.GONE);
        } else {
            binding.payHeader.setHeaderData(getString(R.string.dealing), 0,
                    R.drawable.ic_dealing, "", TextUtils.isEmpty(sub) ? "" : sub, "");
            binding.payHeader.setData(new String[]{getString(R.string.bank_account),
                            getString(R.string.transaction_number)},
                    new String[]{orderInfo.getBankAcctNo(), orderInfo.getTransOrderNo()});
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvOk.setText(R.string.dialog_ok);
            // The first status query runs at once; later ones are posted by scheduleQuery.
            viewModel.loadOrderStatus(orderInfo.getMctOrderNo());
        }
    }

    @Override
    public void backToPreActivity(View view) {
        // Both the system back key and this path end in the cancel branch, so they return key 2.
        onClick(binding.tvCancel);
    }

    @Override
    public void onBackPressed() {
        backToPreActivity(binding.titleBar.ivBack);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Key 2 means cancel or system back and 1 means OK. Any other view, such as the title-bar
        // back arrow, gives 0.
        if (v == binding.tvCancel) {
            intent.putExtra("key", 2);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v == binding.tvOk) {
            intent.putExtra("key", 1);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            intent.putExtra("key", 0);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 按次数和时间间隔轮询
     */
    private void queryOrderStatus() {
        // A query posted before the activity was destroyed can still run later; this check stops
        // it from loading after that.
        if (!isDestroyed()) {
            viewModel.loadOrderStatus(orderInfo.getMctOrderNo());
        }
    }

    public void onOrderStatusResult(UnionPayOrderStatus status) {
        if (!isDestroyed()) {
            if (status != null) {
                // The status strings are compared with TextUtils.equals, which tolerates null. Any
                // status other than these three leaves the processing header in place and stops
                // further queries.
                if (TextUtils.equals("SUCCESS", status.getFraHylOrderStatus())) {
                    binding.payHeader.setHeaderData(getString(R.string.cash_success), 0,
                            R.drawable.ic_success, "", "", "");
                    binding.tvOk.setText(R.string.back_to_home);
                } else if (TextUtils.equals("FAIL", status.getFraHylOrderStatus())) {
                    binding.payHeader.setHeaderData(getString(R.string.cash_fail), 0,
                            R.drawable.ic_failure, "", TextUtils.isEmpty(status.getMsg()) ? "" : status.getMsg(), "");
                    binding.tvOk.setText(R.string.close);
                } else if (TextUtils.equals("PROCESSING", status.getFraHylOrderStatus())) {
                    scheduleQuery(status);
                }
            } else {
                scheduleQuery(null);
            }
        }
        // The counter goes up after every result, including final results and those received after
        // destroy. scheduleQuery reads it before this increment, so results seen at counts 0
        // through 9 each schedule one more query: 11 queries at most, counting the first one.
        retryCount++;
    }

    private void scheduleQuery(UnionPayOrderStatus status) {
        // With no order info there is no order number to query, so nothing is scheduled.
        if (retryCount < 10 && orderInfo != null) {
            // Removing any pending run first keeps at most one query waiting, even when two
            // results arrive close together.
            binding.payHeader.removeCallbacks(queryRunnable);
            // Posted through the header view's message queue, so the runnable runs on the main
            // thread 3 s later.
            binding.payHeader.postDelayed(queryRunnable, 3000);
        }
    }
}
