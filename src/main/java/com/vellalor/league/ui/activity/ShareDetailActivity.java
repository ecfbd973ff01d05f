/*
 * Shows one revenue-share bill. initView reads a pay item and a store from the launching intent
 * and, if either is missing or the item has no bill number, shows a toast and closes. Otherwise it
 * wires three tip icons to fixed explanatory dialogs and asks the view model to load the bill.
 * bindShareInfo fills the store name, period range and binding variable from a loaded ShareInfo,
 * while the load callbacks only write log entries.
 */
package com.vellalor.league.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.ShareInfo;
import com.vellalor.league.databinding.ActivityShareDetailBinding;
import com.vellalor.league.module.PayDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.DateTimeUtils;
import app.util.LogUtils;

/*
 *分成详情页面
 */
public class ShareDetailActivity extends BaseLeagueActivity<ActivityShareDetailBinding, PayDetailModule> {
    /**
     * Pay item from the "payInfo" extra; it is set once in initView and passed straight to the
     * view model's load call.
     */
    private PayItemNode payItem;

    @Override
    public int getLayout() {
        return R.layout.activity_share_detail;
    }

    @Override
    public int initVariableId() {
        return 107;
    }

    /***
     * 显示毛利额提示
     */
    private void showGrossProfitTip(View view) {
        new DialogUtil()
                .showOkDialog(ShareDetailActivity.this, "毛利额 = 不含税收入 - 含税成本", null);
    }

    /***
     * 显示加盟方案提示
     */
    private void showFranchisePlanTip(View view) {
        new DialogUtil().showOkDialog(ShareDetailActivity.this, "根据加盟方案计算", null);
    }

    /***
     * 显示分成提示
     */
    private void showShareTip(View view) {
        new DialogUtil().showOkDialog(ShareDetailActivity.this, "示例公司分成 = 毛利额 - 分成方案", null);
    }

    @Override
    public PayDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(PayDetailModule.class);
    }

    public void logLoadCompletion() {
        LogUtils.logInfoWithTag(getClass().getName(), "onLoadCompletion >>>");
    }

    public void onLoadFailed() {
        LogUtils.logErrorWithTag(getClass().getName(), "onLoadError >>>");
        // The failure path also logs completion, so a failed load leaves both an error and a
        // completion entry.
        logLoadCompletion();
    }

    public void bindShareInfo(ShareInfo info) {
        binding.storeNameText.setText("门店   " + info.getStoreName());
        // The period name is parsed with a year-month pattern, and the displayed range comes from
        // the previous-month first-day and last-day helpers applied to that value, each formatted
        // as yyyy/MM/dd and joined by a tilde.
        long millis = DateTimeUtils.parseMillis(info.getPeriodName(), "yyyy-MM");
        binding.periodText.setText("统计日期 " + DateTimeUtils.formatDateWithPattern(DateTimeUtils.firstDayOfPreviousMonthMillis(millis), "yyyy/MM/dd") + "~" + DateTimeUtils.formatDateWithPattern(DateTimeUtils.lastDayOfPreviousMonthMillis(millis), "yyyy/MM/dd"));
        // The binding variable is set after the two hand-built texts, so the layout renders the
        // remaining fields from the same ShareInfo.
        binding.setShareInfo(info);
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("分成详情");
        payItem = getIntent().getParcelableExtra("payInfo");
        // The store goes onto the view model, while the pay item stays in this activity and is
        // passed to loadBillDetail as an argument.
        viewModel.manageStore = getIntent().getParcelableExtra("store");
        // Any missing extra or an empty bill number aborts before the listeners and the load, so
        // the code below can rely on all three values being present.
        if (viewModel.manageStore == null || payItem == null || TextUtils.isEmpty(payItem.getBillNo())) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        binding.grossProfitTip.setOnClickListener(this::showGrossProfitTip);
        binding.franchisePlanTip.setOnClickListener(this::showFranchisePlanTip);
        binding.shareTip.setOnClickListener(this::showShareTip);
        viewModel.loadBillDetail(payItem);
    }
}
