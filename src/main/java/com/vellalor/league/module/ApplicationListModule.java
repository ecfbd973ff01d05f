/*
 * Handles taps on the application list screen: three entries open native query screens after
 * recording a from/to node, and two entries launch a mini program through a chain that spans this
 * class and ApplicationListActivity. For the mini program, the type (1 check goods, 2 request
 * goods) passes through fetchBkUser, the activity's onBkUserLoaded and its storage permission
 * request, and back into fetchUniApp. fetchUniApp asks the server for the app info and hands it to
 * the activity to open. CurrentUser is the shared state: fetchBkUser writes it and fetchUniApp
 * reads its app token, so the second call depends on the first having succeeded.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.uniapp.UniAppInfoBean;
import com.vellalor.league.bean.user.BkUserBean;
import app.event.NodeTracker;
import observer.ResultObserver;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import api.DslApiProxy;
import com.vellalor.league.ui.activity.ApplicationListActivity;
import com.vellalor.league.ui.activity.CausticExcessiveActivity;
import com.vellalor.league.ui.activity.EffectiveGoodsActivity;
import com.vellalor.league.ui.activity.FixedGoodsActivity;
import com.elvonix.lib_widget.pop.DialogUtil;
import app.cache.CurrentUser;

import java.util.HashMap;
import java.util.Map;

public class ApplicationListModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Same object as the base activity, cast once so the module can call the screen's own
     * callbacks; the constructor throws ClassCastException if it is built for any other activity.
     */
    private ApplicationListActivity listActivity;

    public ApplicationListModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.listActivity = (ApplicationListActivity) activity;
    }

    /**
     * 获取百科用户信息
     *
     * @param type 1 查货   2 要货
     */
    public void fetchBkUser(final int type) {
        // The loading dialog shown here is closed from onComplete or onError below.
        DialogUtil.showLoadingDialog(listActivity, listActivity.getString(R.string.loading_data));

        Map<String, Object> params = new HashMap<>();
        // The user is looked up by the phone number that StoreUtils holds.
        params.put("phone", StoreUtils.getPhone());
        model.getBkUser(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(listActivity))
                .subscribe(new ResultObserver<BkUserBean>() {
                    @Override
                    public void onResultSuccess(BkUserBean data) {
                        // The user is cached before the activity is told, because fetchUniApp,
                        // reached later through the activity's permission callback, reads the app
                        // token from CurrentUser.
                        CurrentUser.setUser(data);
                        listActivity.onBkUserLoaded(type, data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取应用信息
     *
     * @param type 1 查货   2 要货
     */
    public void fetchUniApp(final int type) {
        DialogUtil.showLoadingDialog(listActivity, listActivity.getString(R.string.loading_data));

        Map<String, Object> params = new HashMap<>();
        // Reads the token cached by fetchBkUser; type echoes the value chosen in onClick, and the
        // store number comes from StoreUtils.
        params.put("bkToken", CurrentUser.getUser().getAppToken());
        params.put("type", type);
        params.put("longStoreNo", StoreUtils.getLongStoreNo());
        model.getBkUniApp(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(listActivity))
                .subscribe(new ResultObserver<UniAppInfoBean>() {
                    @Override
                    public void onResultSuccess(UniAppInfoBean data) {
                        // The activity launches the mini program from the returned url, id,
                        // version and md5.
                        listActivity.openUniApp(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Maps the clicked view id to an action; ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_immovable: // 不动销查询
                Intent fg = new Intent(listActivity, FixedGoodsActivity.class);
                // Records the source and target class names with NodeTracker before the new screen
                // starts.
                NodeTracker.getInstance().addNode(new Node(ApplicationListActivity.class.getName(), FixedGoodsActivity.class.getName()));
                listActivity.startActivity(fg);
                break;
            case R.id.cl_inventory: // 近效期查询
                Intent eg = new Intent(listActivity, EffectiveGoodsActivity.class);
                NodeTracker.getInstance().addNode(new Node(ApplicationListActivity.class.getName(), EffectiveGoodsActivity.class.getName()));
                listActivity.startActivity(eg);
                break;
            case R.id.cl_loss: // 报损补串货单
                Intent ce = new Intent(listActivity, CausticExcessiveActivity.class);
                NodeTracker.getInstance().addNode(new Node(ApplicationListActivity.class.getName(), CausticExcessiveActivity.class.getName()));
                listActivity.startActivity(ce);
                break;
            case R.id.cl_check: // 查货单（百科小程序）
                // Both mini program entries share this permission gate; without the permission
                // only an OK dialog is shown and no request is made.
                if (StoreUtils.hasMiniProgramPermission()) {
                    // Type 1 here, and 2 in the next case, reach fetchUniApp's type parameter
                    // unchanged.
                    fetchBkUser(1);
                } else {
                    new DialogUtil().showOkDialog(listActivity, listActivity.getString(R.string.no_mini_program_permission), null);
                }
                break;
            case R.id.cl_req_good: // 要货单（百科小程序）
                if (StoreUtils.hasMiniProgramPermission()) {
                    fetchBkUser(2);
                } else {
                    new DialogUtil().showOkDialog(listActivity, listActivity.getString(R.string.no_mini_program_permission), null);
                }
                break;
        }
    }
}
