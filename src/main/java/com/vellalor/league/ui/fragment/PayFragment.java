/*
 * Shows a store's finance dashboard: total, cash-out, available and wallet balances, credit,
 * monthly income and payment, reminder messages, and shortcuts to bill, cost, report, claim, loan
 * and flow screens. A pull-to-refresh loads permissions and the share-store list through the view
 * model. It is started automatically in initData, after a store switch and after a successful
 * return from the cash or transfer screen. The public show and set methods take loaded data and
 * update the bound views. showAccountInfo also fills the fields that onClick later reads to build
 * the cash-out or transfer intent, so it must run before that click can do anything. Many
 * navigation paths first check a StoreUtils permission and record a NodeTracker node before
 * starting the target screen.
 */
package com.vellalor.league.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseUniAppFragment;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.MsgRemindBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.NotifyJsonMapBean;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.bean.app.AppPermission;
import com.vellalor.league.bean.financing.FinancingBean;
import com.vellalor.league.bean.pay.MonthlyPayStatistics;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.databinding.FragmentPayBinding;
import com.vellalor.league.dialog.SelectShareStoreDialog;
import com.vellalor.league.module.FragmentPayModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.CashActivity;
import com.vellalor.league.ui.activity.ClaimListActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.FinanceFlowActivity;
import com.vellalor.league.ui.activity.FinancialReconciliationActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.WalletActivity;
import com.vellalor.league.ui.activity.WalletTransferActivity;
import com.vellalor.league.utils.RouteNavigator;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.cache.CacheManager;
import app.cache.SkinUtils;
import app.event.ApiConfig;
import app.event.ImageLoader;
import app.event.NodeTracker;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Iterator;
import java.util.List;

public class PayFragment extends BaseUniAppFragment<FragmentPayBinding, FragmentPayModule>
        implements View.OnClickListener {
    /**
     * Set by showAccountInfo to whether a wallet balance was supplied; it picks the transfer
     * screen over the plain cash screen in onClick, the cash button background, and whether the
     * wallet block is shown.
     */
    private boolean walletTransferEnabled;
    /**
     * Last flag passed to showRemindBar; forwarded as the "isCashEnable" extra to both the
     * transfer and cash screens.
     */
    private boolean cashEnabled;
    /**
     * Cash amount from the last showAccountInfo call, with null stored as 0; passed as the
     * "maxAmount" extra when the cash or transfer screen opens.
     */
    private double maxAmount;

    /**
     * Routes a tapped reminder by its numeric type. One handled type opens the JSON map's URL in
     * CommonWebActivity, and the other builds a RouteBean from the map's app id and redirect path
     * and hands it to RouteNavigator. Any other type does nothing, for example a "0" item from
     * showRemindList, which parses to 0.
     */
    private void handleRemindMessage(MsgRemindBean bean) {
        // The type string is parsed before either branch, outside the try blocks below, so it must
        // hold a number.
        long type = Long.parseLong(bean.getType());

        if (type == 11000L) {
            Gson gson = new Gson();
            // A JSON parse failure, or a null map that makes getUrl throw, is caught and only
            // logged, so a bad payload never opens a screen.
            try {
                NotifyJsonMapBean notifyJsonMapBean = gson.fromJson(bean.getJsonMap(), NotifyJsonMapBean.class);
                Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                intent.putExtra("title_bar_visible", -1);
                intent.putExtra("path", notifyJsonMapBean.getUrl());
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.logErrorWithTag(this.getClass().getName(), "推送解析jsonmap错误:" + e.getMessage());
            }
        } else if (type == 12000L) {
            Gson uniGson = new Gson();
            try {
                NotifyJsonMapBean notifyJsonMapBean = uniGson.fromJson(bean.getJsonMap(), NotifyJsonMapBean.class);
                RouteNavigator routeNavigator = RouteNavigator.INSTANCE;
                // The leading 1 and the null are passed as they stand; only the app id and
                // redirect path come from the payload.
                RouteBean routeBean = new RouteBean(1, null, notifyJsonMapBean.getUniAppId(), notifyJsonMapBean.getRedirectPath());
                FragmentActivity activity = requireActivity();
                // MainActivity's class name is passed to the navigator as the context the route is
                // taken from.
                routeNavigator.navigate(routeBean, activity, MainActivity.class.getName());
            } catch (Exception e) {
                LogUtils.logErrorWithTag(this.getClass().getName(), "推送解析jsonmap错误:" + e.getMessage());
            }
        }
    }

    /**
     * Loads the number font from assets and applies it to every amount and rate text view; it is
     * called once from initData, before any data arrives.
     */
    private void applyNumberTypeface() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/TCloudNumber-Regular.ttf");
        fragmentBinding.tvTotalBalance.setTypeface(typeface);
        fragmentBinding.tvCashAmount.setTypeface(typeface);
        fragmentBinding.tvAvailableBalance.setTypeface(typeface);
        fragmentBinding.tvAnnualInterestRate.setTypeface(typeface);
        fragmentBinding.tvWalletBalance.setTypeface(typeface);
        fragmentBinding.tvMonthIncome.setTypeface(typeface);
        fragmentBinding.tvMonthPayment.setTypeface(typeface);
        fragmentBinding.tvFinancingRate.setTypeface(typeface);
    }

    /**
     * Refresh listener body. The layout argument is ignored, and ending the spinner is left to
     * finishRefresh. The share-store result leads to onShareStoreLoaded, which loads the balance.
     */
    private void refreshData(RefreshLayout layout) {
        viewModel.loadPermissions();
        viewModel.loadShareStoreList();
    }

    private void onRemindItemClick(MsgRemindBean msgRemindBean, View view) {
        handleRemindMessage(msgRemindBean);
    }

    /**
     * The tag is set only when a total balance exists (see showAccountInfo), so a tap on the label
     * without a balance does nothing.
     */
    private void onBalanceTipClick(View v) {
        if (v.getTag() != null) {
            viewModel.showExplanation();
        }
    }

    /**
     * Opens the wallet only with wallet permission. A null balance is sent as 0, and because the
     * ternary unboxes the Double, the extra is always a double, for example 0.0.
     */
    private void openWallet(Double balance, View v) {
        if (StoreUtils.hasWalletPermission()) {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            intent.putExtra("store", viewModel.currentStore);
            intent.putExtra("balance", balance == null ? 0 : balance);
            startActivity(intent);
        } else {
            ToastUtils.showShort(getActivity(), getString(R.string.no_permission));
        }
    }

    /**
     * Opens the credit H5 page for the current store's code. It acts only when balance and credit
     * info exist, the same condition that shows the arrow on the credit label in showAccountInfo.
     */
    private void openCreditPage(View v) {
        if (viewModel.storeBalance != null && viewModel.storeBalance.getCreditInfo() != null) {
            Intent intent = new Intent(getContext(), CommonWebActivity.class);
            intent.putExtra("title_bar_visible", -1);
            intent.putExtra("path",
                    ApiConfig.INSTANCE.getJmFrontendHost()
                            + "/frontend-h5/#/credit?storeNo="
                            + viewModel.currentStore.getStoreOrCompanyCode());
            NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), CommonWebActivity.class.getName()));
            startActivity(intent);
        }
    }

    /**
     * A null response counts as "not a share store". The balance is then loaded for the current
     * store with that flag, and a MainActivity host is asked to reload its own data as well.
     */
    public void onShareStoreLoaded(ShareStoreListResponseBean data) {
        boolean hasShareStore = data != null ? data.getShareFlag() : false;
        viewModel.loadStoreBalance(viewModel.currentStore, hasShareStore);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadAllData();
        }
    }

    /**
     * Hands the base class the text view it uses as the store switcher.
     */
    @Override
    public TextView getStoreSwitcher() {
        return fragmentBinding.tvStoreSwitcher;
    }

    /**
     * The view model is scoped to this fragment and built through the supplied factory.
     */
    @Override
    public FragmentPayModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(FragmentPayModule.class);
    }

    @Override
    protected void initData() {
        // Pushes the title bar down by the status bar height, because the immersion bar draws
        // content under the status bar.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) fragmentBinding.titleBar.getLayoutParams();
        lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        fragmentBinding.titleBar.setLayoutParams(lp);
        // The listener must be registered before autoRefresh at the end of this method, or that
        // first refresh would not call refreshData.
        fragmentBinding.refreshLayout.setOnRefreshListener(this::refreshData);
        applyNumberTypeface();
        fragmentBinding.ivClose.setOnClickListener(this);
        fragmentBinding.clPlatform.setOnClickListener(this);
        fragmentBinding.clSettled.setOnClickListener(this);
        fragmentBinding.layoutShareStore.setOnClickListener(this);
        fragmentBinding.llLoan.setOnClickListener(this);
        fragmentBinding.clFlow.setOnClickListener(this);
        fragmentBinding.sivBill.setOnClickListener(this);
        fragmentBinding.sivCost.setOnClickListener(this);
        fragmentBinding.sivClaim.setOnClickListener(this);
        fragmentBinding.sivReport.setOnClickListener(this);
        // Starts the first load; autoRefresh fires the refresh listener set above.
        fragmentBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons are used for the light header.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Only stops the spinner if one is running, so calling it when no refresh is in progress is
     * harmless.
     */
    public void finishRefresh() {
        if (fragmentBinding.refreshLayout.isRefreshing())
            fragmentBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results matter; 202207 is the request code used when the cash or
        // transfer screen opens from the platform block, and its success reloads the balances.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 202207:
                    fragmentBinding.refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Closing the reminder bar hides all three of its views. If showRemindBar stored a key as
        // the tag, 1 is saved under that key in the user cache.
        if (v.getId() == R.id.iv_close) {
            fragmentBinding.tvRemind.setVisibility(View.GONE);
            fragmentBinding.layoutRemind.setVisibility(View.GONE);
            fragmentBinding.ivClose.setVisibility(View.GONE);
            if (v.getTag() != null) {
                CacheManager.getUser().putInt(v.getTag().toString(), 1);
            }
        } else if (v.getId() == R.id.siv_claim) {
            if (StoreUtils.hasClaimPermission()) {
                Intent intent = new Intent(getActivity(), ClaimListActivity.class);
                NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), ClaimListActivity.class.getName()));
                startActivity(intent);
            } else {
                ToastUtils.showShort(getActivity(), getString(R.string.no_permission));
            }
        } else if (v.getId() == R.id.cl_platform) {
            // Cash-out needs a current store and a visible cash button. The button is visible only
            // when showAccountInfo got a non-null cash amount, and wallet permission is also
            // required.
            if (viewModel.currentStore != null) {
                if (fragmentBinding.btnCash.getVisibility() == View.VISIBLE) {
                    if (StoreUtils.hasWalletPermission()) {
                        Intent intent = null;
                        // With a wallet balance the transfer screen opens, otherwise the plain
                        // cash screen. Both get the same store, maxAmount and isCashEnable extras.
                        if (walletTransferEnabled) {
                            intent = new Intent(getActivity(), WalletTransferActivity.class);
                            intent.putExtra("store", viewModel.currentStore);
                            intent.putExtra("maxAmount", maxAmount);
                            intent.putExtra("isCashEnable", cashEnabled);
                            NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), WalletTransferActivity.class.getName()));
                        } else {
                            intent = new Intent(getActivity(), CashActivity.class);
                            intent.putExtra("store", viewModel.currentStore);
                            intent.putExtra("maxAmount", maxAmount);
                            intent.putExtra("isCashEnable", cashEnabled);
                            NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), CashActivity.class.getName()));
                        }
                        // Started for a result so that onActivityResult can refresh the page when
                        // the screen returns RESULT_OK.
                        startActivityForResult(intent, 202207);
                    } else {
                        ToastUtils.showShortRes(getContext(), R.string.no_permission);
                    }
                }
            }
        } else if (v.getId() == R.id.cl_settled) {
            // A shareState of -1 means the share check has not finished, so only a toast is shown.
            // A value of 1 adds isShareStore=true to the distribution URL, and any other value
            // sends the store code alone.
            if (viewModel.shareState == -1) {
                ToastUtils.showShort(getActivity(), "未验证是否是共享门店");
            } else {
                Intent intent = new Intent(getContext(), CommonWebActivity.class);
                intent.putExtra("title_bar_visible", -1);
                String url = viewModel.shareState == 1 ?
                        ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/newProductDistributionList?storeNos=" + viewModel.currentStore.getStoreOrCompanyCode() + "&isShareStore=true" :
                        ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/newProductDistributionList?storeNos=" + viewModel.currentStore.getStoreOrCompanyCode();
                intent.putExtra("path", url);
                NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), CommonWebActivity.class.getName()));
                startActivity(intent);
            }
        } else if (v.getId() == R.id.layout_share_store) {
            // Passes the share-store list and its size to the dialog; shareStoreList must already
            // be loaded, or this dereference fails.
            SelectShareStoreDialog.Companion.newInstance(viewModel.shareStoreList.getList(), false, viewModel.shareStoreList.getList().size())
                    .show(getChildFragmentManager(), "SelectShareStoreDialog");
        } else if (v.getId() == R.id.ll_loan) {
            // Loan, flow and bill each return early with a no-permission toast. Otherwise they
            // record a navigation node and open an H5 page or FinanceFlowActivity.
            if (!StoreUtils.hasLoanPermission()) {
                ToastUtils.showShortRes(getContext(), R.string.no_permission);
                return;
            }
            Intent intent = new Intent(getContext(), CommonWebActivity.class);
            intent.putExtra("title_bar_visible", -1);
            intent.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/bankFinancing");
            NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), CommonWebActivity.class.getName()));
            startActivity(intent);
        } else if (v.getId() == R.id.cl_flow) {
            if (!StoreUtils.hasFlowPermission()) {
                ToastUtils.showShortRes(getContext(), R.string.no_permission);
                return;
            }
            Intent intent = new Intent(getContext(), FinanceFlowActivity.class);
            NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), FinanceFlowActivity.class.getName()));
            startActivity(intent);
        } else if (v.getId() == R.id.siv_bill) {
            if (!StoreUtils.hasBillPermission()) {
                ToastUtils.showShortRes(getContext(), R.string.no_permission);
                return;
            }
            Intent intent = new Intent(getContext(), CommonWebActivity.class);
            intent.putExtra("title_bar_visible", -1);
            intent.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/billList");
            NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), CommonWebActivity.class.getName()));
            startActivity(intent);
        } else if (v.getId() == R.id.siv_cost) {
            if (!StoreUtils.hasCostPermission()) {
                ToastUtils.showShortRes(getContext(), R.string.no_permission);
                return;
            }
            // If the "jm-finance" permission exists with type 1, cost opens through
            // checkPermissionAndOpenUniViaCode with the expense code and home path. Otherwise
            // FinancialReconciliationActivity opens.
            AppPermission jmFinance = viewModel.getPermission("jm-finance");
            if (jmFinance != null && jmFinance.getType() == 1) {
                checkPermissionAndOpenUniViaCode("fsc_expense", "/app/pages/home/index");
            } else {
                NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), FinancialReconciliationActivity.class.getName()));
                startActivity(new Intent(getContext(), FinancialReconciliationActivity.class));
            }
        } else if (v.getId() == R.id.siv_report) {
            if (!StoreUtils.hasReportPermission()) {
                ToastUtils.showShortRes(getContext(), R.string.no_permission);
                return;
            }
            // Report checks the same "jm-finance" permission. With type 1 it opens the report code
            // with no path; otherwise it falls back to the same FinancialReconciliationActivity as
            // cost.
            AppPermission costPermission = viewModel.getPermission("jm-finance");

            if (costPermission != null && costPermission.getType() == 1) {
                checkPermissionAndOpenUniViaCode("fsc_report", null);
            } else {
                NodeTracker.getInstance().addNode(new Node(PayFragment.class.getName(), FinancialReconciliationActivity.class.getName()));
                startActivity(new Intent(getContext(), FinancialReconciliationActivity.class));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 门店切换后
     */
    @Override
    public void onRefreshAfterStoreChanged(ManageStore manageStore) {
        // The new store must be stored before the refresh, because onShareStoreLoaded reads
        // currentStore when it loads the balance.
        viewModel.currentStore = manageStore;
        fragmentBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onShinChanged(Skin skin) {
        super.onShinChanged(skin);
        // A non-empty skin image URL switches the header to that image, with bg_finance_header as
        // the placeholder, and uses white title, store text and arrow. An empty value clears the
        // image with resource 0 and restores the default colours and gray arrow.
        String url = SkinUtils.getType6Value();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(getContext(), url, fragmentBinding.ivHeaderBg, R.mipmap.bg_finance_header);
            fragmentBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.pay_top_title_white));
            fragmentBinding.tvStoreSwitcher.setTextColor(ContextCompat.getColor(requireContext(), R.color.pay_top_store_white));
            fragmentBinding.tvStoreSwitcher.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_homepage_arrow_white, 0);
        } else {
            fragmentBinding.ivHeaderBg.setImageResource(0);
            fragmentBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.pay_top_title));
            fragmentBinding.tvStoreSwitcher.setTextColor(ContextCompat.getColor(requireContext(), R.color.pay_top_store));
            fragmentBinding.tvStoreSwitcher.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_gray_small, 0);
        }
    }

    /**
     * Records the cash-enable flag and sets the reminder text. All three reminder views show only
     * when the content is non-empty and the cash button is already visible, so the result depends
     * on showAccountInfo having run first.
     */
    public void showRemindBar(String key, boolean _cashEnableFlag, String content) {
        cashEnabled = _cashEnableFlag;
        fragmentBinding.tvRemind.setText(content);
        fragmentBinding.tvRemind.setVisibility(TextUtils.isEmpty(content) || fragmentBinding.btnCash.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
        fragmentBinding.ivClose.setVisibility(TextUtils.isEmpty(content) || fragmentBinding.btnCash.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
        fragmentBinding.layoutRemind.setVisibility(TextUtils.isEmpty(content) || fragmentBinding.btnCash.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
        // An empty key leaves any earlier tag on the close button in place, so a later close still
        // marks that earlier key.
        if (!TextUtils.isEmpty(key)) {
            fragmentBinding.ivClose.setTag(key);
        }
    }

    /**
     * Rebuilds the flipper from scratch each call, so old items never pile up. A null or empty
     * list hides the whole message area.
     */
    public void showRemindList(List<MsgRemindBean> data) {
        fragmentBinding.viewFlipper.removeAllViews();
        if (data == null || data.size() == 0) {
            fragmentBinding.layoutMsgRemind.setVisibility(View.GONE);
        }
        else {
            for (MsgRemindBean msgRemindBean : data) {
                View child = LayoutInflater.from(getContext()).inflate(R.layout.layout_child_remind, null, false);
                View toViewFlipper = child.findViewById(R.id.to_view_flipper);
                // Items of type "0" hide the arrow, yet still get a click listener;
                // handleRemindMessage ignores their type.
                toViewFlipper.setVisibility("0".equals(msgRemindBean.getType()) ? View.GONE : View.VISIBLE);
                TextView textRemind = child.findViewById(R.id.text_remind);
                textRemind.setText(msgRemindBean.getMsg_content());
                child.setOnClickListener(v -> onRemindItemClick(msgRemindBean, v));
                fragmentBinding.viewFlipper.addView(child);
            }

            // Flipping runs only with two or more items; with one item it is stopped so that item
            // stays put.
            if (data.size() > 1) {
                fragmentBinding.viewFlipper.setAutoStart(true);
                fragmentBinding.viewFlipper.startFlipping();
            } else {
                fragmentBinding.viewFlipper.stopFlipping();
            }
            fragmentBinding.layoutMsgRemind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the account card and the fields used for cash-out. Each null amount shows the
     * null_money string instead of a number. The flow and loan visibility set here by permission
     * is overwritten by showMonthlyStatistics and showFinancingBanner, whichever runs last.
     */
    public void showAccountInfo(
            Double totalBalance,
            Double availableBalance,
            Double walletBalance,
            Double cashAmount,
            Double reservedAmount,
            String annualInterestRate,
            boolean cashEnableFlag) {

        fragmentBinding.clFlow.setVisibility(StoreUtils.hasFlowPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.llLoan.setVisibility(StoreUtils.hasLoanPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.sivBill.setVisibility(StoreUtils.hasBillPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.billDivider.setVisibility(StoreUtils.hasBillPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.sivCost.setVisibility(StoreUtils.hasCostPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.costDivider.setVisibility(StoreUtils.hasCostPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.sivReport.setVisibility(StoreUtils.hasReportPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.costExtraDivider.setVisibility(StoreUtils.hasCostPermission() ? View.VISIBLE : View.GONE);
        fragmentBinding.sivClaim.setVisibility(StoreUtils.hasClaimPermission() ? View.VISIBLE : View.GONE);
        // The share-store entry follows this call's cashEnableFlag, not the field set by
        // showRemindBar.
        fragmentBinding.layoutShareStore.setVisibility(cashEnableFlag ? View.VISIBLE : View.GONE);
        // For example, a cashAmount of 1500.0 stores 1500.0, a null stores 0, and a walletBalance
        // of 0.0 still counts as supplied and enables transfer.
        maxAmount = cashAmount == null ? 0 : cashAmount;
        walletTransferEnabled = walletBalance != null;

        if (totalBalance == null) {
            fragmentBinding.tvTotalBalance.setText(R.string.null_money);
            fragmentBinding.tvTotalBalanceLabel.setTag(null);
            fragmentBinding.tvTotalBalanceLabel.setOnClickListener(null);
            fragmentBinding.tvTotalBalanceLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            fragmentBinding.tvTotalBalance.setText(NumberFormatUtils.formatGroupedDecimals(totalBalance));
            fragmentBinding.tvTotalBalanceLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_question_mark_gray_big, 0);
            // The tip text read by onBalanceTipClick is chosen by whether a wallet balance exists:
            // total_balance_tip2 when it is null, total_balance_tip otherwise.
            fragmentBinding.tvTotalBalanceLabel.setTag(getString(walletBalance == null ? R.string.total_balance_tip2 : R.string.total_balance_tip));
            fragmentBinding.tvTotalBalanceLabel.setOnClickListener(v -> onBalanceTipClick(v));
        }

        // A null cash amount hides the cash button. That also blocks the platform click in onClick
        // and hides the reminder bar in later showRemindBar calls.
        if (cashAmount == null) {
            fragmentBinding.tvCashAmount.setText(R.string.null_money);
            fragmentBinding.btnCash.setVisibility(View.GONE);
        } else {
            fragmentBinding.tvCashAmount.setText(NumberFormatUtils.formatTwoDecimals(cashAmount));
            if (walletTransferEnabled)
                fragmentBinding.btnCash.setBackgroundResource(R.mipmap.ic_wallet_btn);
            else
                fragmentBinding.btnCash.setBackgroundResource(R.mipmap.ic_cash_btn);
            fragmentBinding.btnCash.setVisibility(View.VISIBLE);
        }

        fragmentBinding.tvAvailableBalance
                .setText(availableBalance == null ? getString(R.string.null_money) : NumberFormatUtils.formatTwoDecimals(availableBalance));

        fragmentBinding.tvCreditLabel
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        viewModel.storeBalance != null && viewModel.storeBalance.getCreditInfo() != null ?
                                R.drawable.ic_arrow_right_gray_small :
                                0,
                        0);

        fragmentBinding.tvWalletBalance
                .setText(
                        walletBalance == null ?
                                getString(R.string.null_money) : NumberFormatUtils.formatTwoDecimals(walletBalance));

        // With a wallet the platform and credit blocks get weight 1 to share the row with the
        // wallet block. Without one only the wallet is hidden, and the weights keep whatever they
        // had before.
        if (walletTransferEnabled) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragmentBinding.clPlatform.getLayoutParams();
            params.horizontalWeight = 1;
            fragmentBinding.clPlatform.setLayoutParams(params);
            params = (ConstraintLayout.LayoutParams) fragmentBinding.clCredit.getLayoutParams();
            params.horizontalWeight = 1;
            fragmentBinding.clCredit.setLayoutParams(params);
            fragmentBinding.clWallet.setVisibility(View.VISIBLE);
        } else {
            fragmentBinding.clWallet.setVisibility(View.GONE);
        }

        // The reserved note shows only for a non-null, non-zero amount, so 0.0 hides it just as
        // null does.
        if (reservedAmount != null && reservedAmount != 0) {
            fragmentBinding.tvReservedAmount
                    .setText(String.format("(预留金额: %s)", NumberFormatUtils.formatFloorDecimals(reservedAmount)));
            fragmentBinding.tvReservedAmount.setVisibility(View.VISIBLE);
        } else {
            fragmentBinding.tvReservedAmount.setVisibility(View.GONE);
        }

        if (annualInterestRate == null) {
            fragmentBinding.tvAnnualInterestRate.setText(getString(R.string.null_money));
        } else {
            fragmentBinding.tvAnnualInterestRate.setText(annualInterestRate);
        }

        // Each call replaces the listener, so the wallet always opens with the balance from the
        // latest call.
        fragmentBinding.clWallet
                .setOnClickListener(v -> openWallet(walletBalance, v));


        fragmentBinding.clCredit.setOnClickListener(v -> openCreditPage(v));
    }

    /**
     * The loan entry shows only for a non-null, active bean. An empty rate makes its label
     * INVISIBLE, which keeps its space, and a null rate shows as empty text.
     */
    public void showFinancingBanner(FinancingBean data) {
        if (data == null || !data.isActivity()) {
            fragmentBinding.llLoan.setVisibility(View.GONE);
        } else {
            fragmentBinding.llLoan.setVisibility(View.VISIBLE);
            fragmentBinding.tvFinancingRateLabel.setVisibility(TextUtils
                    .isEmpty(data.getAnnualInterestRate()) ? View.INVISIBLE : View.VISIBLE);
            fragmentBinding.tvFinancingRate.setText(data.getAnnualInterestRate() == null ? "" : data.getAnnualInterestRate());
        }
    }

    /**
     * 开启本页面的友盟统计
     */
    @Override
    public void setUmengInfo() {
        // After the base setup, this turns on page tracking and fetches the page bean for this
        // page's id.
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("1000001");
    }

    /**
     * The count is always written to the bill item, but its dot shows only for counts above 0, so
     * 0 hides it.
     */
    public void setCashDotCount(int dotCount) {
        fragmentBinding.sivBill.setDotText(String.valueOf(dotCount));
        fragmentBinding.sivBill.setDotVisible(dotCount > 0);
    }

    /**
     * Any value above 0 shows the cost dot; 0 or a negative value hides it.
     */
    public void setCostDotVisible(int dotVisible) {
        fragmentBinding.sivCost.setDotVisible(dotVisible > 0);
    }

    /**
     * A null result hides the whole flow block. Otherwise a null income or payment each shows
     * null_money on its own.
     */
    public void showMonthlyStatistics(MonthlyPayStatistics data) {
        if (data != null) {
            fragmentBinding.clFlow.setVisibility(View.VISIBLE);
            fragmentBinding.tvMonthIncome.setText(data.getIncome() == null ? getString(R.string.null_money) : NumberFormatUtils.formatTwoDecimals(data.getIncome()));
            fragmentBinding.tvMonthPayment.setText(data.getPayment() == null ? getString(R.string.null_money) : NumberFormatUtils.formatTwoDecimals(data.getPayment()));
        } else {
            fragmentBinding.clFlow.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    /**
     * Store switches made from this page change the global store.
     */
    @Override
    protected boolean getStoreSwitcherChangeGlobalStore() {
        return true;
    }

    @Override
    protected String getStoreSwitcherSuffix() {
        return "";
    }

    @Override
    public int getStoreSwitcherSuffixColor() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 61;
    }
}
