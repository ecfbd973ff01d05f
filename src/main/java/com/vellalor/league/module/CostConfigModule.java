/*
 * Loads, saves and edits a cost configuration for CostConfigActivity. loadCostConfig fetches an
 * existing configuration by id, or, when there is no valid id, shows an empty CostConfigBean
 * without making a request. saveCostConfig posts the edited bean as JSON under a loading dialog
 * and passes the server's reply to the activity. The fetch path reports failures as a toast and
 * ends the refresh in either branch.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.view.View;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.report.CostConfigBean;
import com.vellalor.league.ui.activity.CostConfigActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

/**
 * @Description 费用配置model
 */
public class CostConfigModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Set once in the constructor through a cast, so the module must be built with a
     * CostConfigActivity.
     */
    private final CostConfigActivity activity;

    public CostConfigModule(DslApiProxy repoManager, Activity activity) {
        super(repoManager, activity);
        this.activity = (CostConfigActivity) activity;
    }

    /**
     * Only a positive id is looked up. A null id, 0 or -1 all take the else branch and produce a
     * blank configuration.
     */
    public void loadCostConfig(Long id) {
        if (id != null && id > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", id);
            model.getCostConfig(params)
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.<BaseResult<CostConfigBean>>bindUntilDestroy(activity))
                    .subscribe(new ResultObserver<CostConfigBean>() {
                        @Override
                        public void onResultSuccess(CostConfigBean result) {
                            activity.showConfig(result);
                        }

                        @Override
                        public void onResultFailed(BaseResult<CostConfigBean> baseResult) {
                            // A server failure shows its message as a toast and calls stopRefresh.
                            super.onResultFailed(baseResult);
                            ToastUtils.showShortGlobal(baseResult.getMessage());
                            activity.stopRefresh();
                        }

                        @Override
                        public void onResultFinish() {
                            // The refresh is finished in onResultFinish, not in onResultSuccess.
                            super.onResultFinish();
                            activity.finishRefresh();
                        }
                    });
        } else {
            // With no id, a blank bean is shown and the refresh is finished straight away, with no
            // network call.
            CostConfigBean costConfig = new CostConfigBean();
            activity.showConfig(costConfig);
            activity.finishRefresh();
        }
    }

    public void saveCostConfig(CostConfigBean costConfigBean) {
        // This dialog is dismissed in onComplete or in onResultException.
        DialogUtil.showLoadingDialog(activity, "正在提交..");
        model.updateCostConfig(RequestBody.create(MediaType.parse("application/json"),
                JsonUtils.toJsonString(costConfigBean))).compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.<BaseResult<Object>>bindUntilDestroy(activity))
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResultSuccess(Object result) {
                        // Shows the server's result as text when it is not null; a null result
                        // shows the default success text.
                        activity.showResultAndFinish(
                                result != null ? result.toString() : "设置成功！");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closes the submit dialog once the request completes.
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onResultException(Throwable t) {
                        super.onResultException(t);
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Each edit label opens the keyboard for the input field paired with it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_labor_cost_edit:
                activity.showKeyboardFor(R.id.et_labor_cost);
                break;
            case R.id.tv_rent_edit:
                activity.showKeyboardFor(R.id.et_rent);
                break;
            case R.id.tv_electricity_edit:
                activity.showKeyboardFor(R.id.et_electricity);
                break;
            case R.id.tv_incidental_edit:
                activity.showKeyboardFor(R.id.et_incidental);
                break;
            default:
                break;
        }
    }
}
