/*
 * Supports the main screen. It fetches ads, the store's skin, server notices and update info,
 * passing each to MainActivity or SkinUtils. It also refreshes login and store state and sets the
 * push alias. The alias is set through a Handler message with what 1001; the push library reports
 * to onSetAliasResult, which on code 6002 posts the same message after a minute, so timeouts keep
 * being retried. The activity field comes from the base class and is cast to LifecycleOwner or
 * MainActivity where needed.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.bean.ZipStoreBean;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.utils.LoginStoreManager;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import app.util.LogUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.SkinUtils;

import api.DslApiProxy;

import observer.ResultObserver;

public class MainModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * A method reference to onSetAliasResult, passed with every alias request.
     */
    private final TagAliasCallback aliasCallback;
    /**
     * Handler(Callback) binds to the looper of the constructing thread, so the first alias request
     * and each delayed retry run there.
     */
    private final Handler aliasHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // 1001: set the push alias
            if (msg.what == 1001) {
                LogUtils.logInfoWithTag("MainModule", "Push >>> " + msg.obj + " Set alias in handler.");
                Set<String> aliasSet = new HashSet<>();
                // The alias string is also used as the only tag.
                aliasSet.add((String) msg.obj);
                JPushInterface.setAliasAndTags(activity.getApplicationContext(), (String) msg.obj, aliasSet, aliasCallback);
            } else {
                LogUtils.logErrorWithTag("MainModule", "Push >>> Unhandled msg - " + msg.what);
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    public MainModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The handler reads this field only when a message runs, which happens after construction,
        // so the field is set by then.
        aliasCallback = MainModule.this::onSetAliasResult;
    }

    /**
     * Result callback from the push library: 0 logs success with the tags, 6002 schedules a retry,
     * and any other code is only logged.
     */
    private void onSetAliasResult(int code, String alias, Set tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                LogUtils.logInfoWithTag("MainModule", "Push >>> " + alias + "," + logs + "," + tags.toString());
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                LogUtils.logErrorWithTag("MainModule", "Push >>> " + logs);
                LogUtils.logErrorWithTag("MainModule", "设置别名超时，60秒后重试...");
                // 1000 * 60 is 60000 ms, matching the 60 s in the log; the retry reuses the alias
                // the library reported.
                aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(1001, alias), 1000 * 60);
                break;
            default:
                logs = "Failed with errorCode = " + code;
                LogUtils.logErrorWithTag("MainModule", "Push >>> " + logs);
                LogUtils.logErrorWithTag("MainModule", "设置别名失败，code：" + code);
        }
    }

    /**
     * Fetches home ads with an empty parameter map and passes the returned list to MainActivity.
     */
    public void fetchAdvertisements() {
        model.fetchAdvertisement(new HashMap<>())
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<List<AdvertisementBean>>() {
                    @Override
                    public void onResultSuccess(List<AdvertisementBean> bean) {
                        ((MainActivity) activity).showHomepageAds(bean);
                    }
                });
    }

    /**
     * Requests the skin for the current store number and stores it as the current skin; only
     * success is handled here.
     */
    public void fetchSkin() {
        model.fetchSkin(BaseDslParameter.getStoreNo(StoreUtils.getCurrentStoreNo()))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<Skin>() {
                    @Override
                    public void onResultSuccess(Skin bean) {
                        SkinUtils.setCurrentSkin(bean);
                    }
                });
    }

    public void fetchErrorMsg() {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", "JMAPP");
        model.queryErrorMsg(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<ErrorMsg>() {
                    @Override
                    public void onResultSuccess(ErrorMsg bean) {
                        ((MainActivity) activity).showServerError(bean);
                    }
                });
    }

    /**
     * Asks for update info with parameters built from the activity and lets MainActivity decide
     * what to do with it.
     */
    public void checkUpdate() {
        model.getUpdata(BaseDslParameter.getUpdate(activity))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<UpdateInfoBean>() {
                    @Override
                    public void onResultSuccess(UpdateInfoBean bean) {
                        ((MainActivity) activity).checkAppUpdate(bean);
                    }
                });
    }

    /**
     * 不管登录没登录，都刷新登录态
     */
    public void refreshLoginAndStore() {
        // Both loads start at once and are independent; the callbacks do nothing, so this call
        // acts only through LoginStoreManager itself.
        LoginStoreManager.getInstance().loadUserAndStore(activity, new LoginStoreManager.LoginCallback() {
            @Override
            public void onSuccess(LoginUserBean user, ManageStore ms) {

            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onComplete() {
            }
        }, null);

        // Passes false here, whereas the login paths in the other modules pass true.
        LoginStoreManager.getInstance().loadStoreList(false, new LoginStoreManager.StoreListCallback() {
            @Override
            public void onSuccess(ZipStoreBean zipStoreBean) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Clears notifications and sets the badge to 0. If a push alias is stored, it resumes push
     * when stopped and queues the alias message. Any exception is logged rather than thrown.
     */
    public void initPush(Context context) {
        try {
            //先清空所有通知栏
            JPushInterface.clearLocalNotifications(context);
            JPushInterface.clearAllNotifications(context);
            JPushInterface.setBadgeNumber(context, 0);
            if (!TextUtils.isEmpty(StoreUtils.getPushAlias())) {
                if (JPushInterface.isPushStopped(context)) {
                    JPushInterface.resumePush(context);
                }
                // Sending through the handler puts the first attempt on the same path as the
                // timeout retry.
                aliasHandler.sendMessage(aliasHandler.obtainMessage(1001, StoreUtils.getPushAlias()));
                LogUtils.logInfoWithTag("MainModule", "正在设置推送别名...");
            } else {
                LogUtils.logErrorWithTag("MainModule", "用户未登录 >>> ");
            }
        } catch (Exception e) {
            LogUtils.logException("MainModule", "init push 出错了", e);
        }
    }
}
