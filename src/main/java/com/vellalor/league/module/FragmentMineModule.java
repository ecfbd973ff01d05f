/*
 * Backs the "mine" tab. It exposes the title and the customer service phone as observable fields,
 * loads order counts, checks for an app update, and routes clicks to the bank list, settings,
 * about screen, phone dialer, and web pages for the account, orders and stores. Construction
 * immediately starts the service phone request, so the activity must already be a LifecycleOwner
 * at that moment. Every in-app navigation records a NodeTracker node before starting the screen.
 * The order entries also set the static MallFragment.needRefresh flag.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.bean.mall.OrderStatistic;
import com.vellalor.league.ui.activity.AboutActivity;
import com.vellalor.league.ui.activity.BankListActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.ui.fragment.MallFragment;
import com.vellalor.league.ui.fragment.MineFragment;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.event.ApiConfig;

import app.event.NodeTracker;

import api.DslApiProxy;

import observer.ResultObserver;

public class FragmentMineModule extends BaseLeagueViewModel<DslApiProxy> {

    public MineFragment mineFragment;

    public ObservableField<String> titleText = new ObservableField<String>();
    /**
     * Derived from serviceTel each time the phone request succeeds. It starts as false.
     */
    public ObservableField<Boolean> hasServiceTel = new ObservableField<Boolean>(false);
    public ObservableField<String> serviceTel = new ObservableField<String>();
    public ManageStore currentStore;

    public FragmentMineModule(DslApiProxy httpModel, Fragment fragment, Activity activity) {
        super(httpModel, activity);
        // A snapshot of the current store, taken once at construction.
        this.currentStore = StoreUtils.getCurrentStore();
        this.mineFragment = (MineFragment) fragment;
        titleText.set("我的");
        // Creating the module already sends a request, using the store number current at that
        // moment.
        loadServiceTel(StoreUtils.getStoreNo());
    }

    public void loadOrderStatistic(String areaId) {
        Map<String, Object> params = new HashMap<>();
        // The argument is sent under the key longStoreNo, whatever the caller's parameter is
        // named.
        params.put("longStoreNo", areaId);
        model.getOrderStatistic(params)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<OrderStatistic>() {
                    @Override
                    public void onResultSuccess(OrderStatistic orderStatistic) {
                        mineFragment.showOrderStatistic(orderStatistic);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Normal completion calls finishRefresh. The error and failed paths below
                        // call onRefreshFinished, a different fragment method.
                        mineFragment.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mineFragment.onRefreshFinished();
                    }

                    @Override
                    public void onResultFailed(BaseResult<OrderStatistic> result) {
                        super.onResultFailed(result);
                        mineFragment.onRefreshFinished();
                    }
                });
    }

    public void loadServiceTel(String areaId) {
        model.getServiceTel(BaseDslParameter.getStoreNo(areaId))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<String>() {
                    // Left empty because the number is read from the wrapper in
                    // onBaseResultSuccess.
                    @Override
                    public void onResultSuccess(String tel) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<String> result) {
                        super.onBaseResultSuccess(result);
                        serviceTel.set(result.getData());
                        // TextUtils.isEmpty treats both null and "" as empty. So a missing or
                        // blank number sets hasServiceTel to false.
                        hasServiceTel.set(!TextUtils.isEmpty(serviceTel.get()));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onResultFailed(BaseResult<String> result) {
                        super.onResultFailed(result);
                    }
                });
    }

    public void checkUpdate() {
        // Only a successful response reaches the fragment. Failures get only the base observer's
        // handling.
        model.getUpdata(BaseDslParameter.getUpdate(activity))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<UpdateInfoBean>() {
                    @Override
                    public void onResultSuccess(UpdateInfoBean updateInfoBean) {
                        mineFragment.updateVersionTip(updateInfoBean);
                    }
                });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bank:
                // Without bank permission the screen is not opened, and a no_permission toast is
                // shown instead.
                if (StoreUtils.hasBankPermission()) {
                    NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), BankListActivity.class.getName()));
                    activity.startActivity(new Intent(activity, BankListActivity.class));
                } else
                    ToastUtils.showShortRes(activity.getApplicationContext(), R.string.no_permission);
                break;
            case R.id.tv_setting:
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), SettingActivity.class.getName()));
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.ll_about:
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), AboutActivity.class.getName()));
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.ll_service:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is required.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + serviceTel.get());
                callIntent.setData(data);
                activity.startActivity(callIntent);
                break;
            case R.id.tv_auth:
                // The account web page is guarded the same way as the bank list, by an account
                // permission check.
                if (StoreUtils.hasAccountPermission()) {
                    Intent intent3 = new Intent(activity, CommonWebActivity.class);
                    intent3.putExtra("title_bar_visible", -1);
                    NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                    intent3.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/account");
                    activity.startActivity(intent3);
                } else
                    ToastUtils.showShortRes(activity.getApplicationContext(), R.string.no_permission);
                break;
            case R.id.wit_submit:
                // The intent3 declared in the tv_auth case is scoped to its if block, so declaring
                // it again here compiles. Each order case differs only in its activeTab value.
                Intent intent3 = new Intent(activity, CommonWebActivity.class);
                intent3.putExtra("title_bar_visible", -1);
                intent3.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=unsummit");
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                activity.startActivity(intent3);
                // The static flag is set after the order page starts. Every order case does the
                // same, but the my-store case does not.
                MallFragment.needRefresh = true;
                break;
            case R.id.wit_receipt:
                Intent intent2 = new Intent(activity, CommonWebActivity.class);
                intent2.putExtra("title_bar_visible", -1);
                intent2.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=unreceipt");
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                activity.startActivity(intent2);
                MallFragment.needRefresh = true;
                break;
            case R.id.wit_deliver:
                Intent intent4 = new Intent(activity, CommonWebActivity.class);
                intent4.putExtra("title_bar_visible", -1);
                intent4.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=unship");
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                activity.startActivity(intent4);
                MallFragment.needRefresh = true;
                break;
            case R.id.wit_finished:
                Intent intent5 = new Intent(activity, CommonWebActivity.class);
                intent5.putExtra("title_bar_visible", -1);
                intent5.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=completed");
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                activity.startActivity(intent5);
                MallFragment.needRefresh = true;
                break;
            // The store search page opens without setting MallFragment.needRefresh.
            case R.id.tv_my_store:
                Intent intent6 = new Intent(activity, CommonWebActivity.class);
                intent6.putExtra("title_bar_visible", -1);
                intent6.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myStoreSearch");
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                activity.startActivity(intent6);
                break;
            case R.id.cl_order:
                Intent intent1 = new Intent(activity, CommonWebActivity.class);
                intent1.putExtra("title_bar_visible", -1);
                // activeTab=all opens the full order list, unlike the filtered tabs above.
                intent1.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=all");
                NodeTracker.getInstance().addNode(new Node(MineFragment.class.getName(), CommonWebActivity.class.getName()));
                activity.startActivity(intent1);
                MallFragment.needRefresh = true;
                break;
        }
    }
}
