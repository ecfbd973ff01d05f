/*
 * Loads login-time user and store data through a lazily created singleton that wraps a
 * BaseDslInterface client. loadUserAndStore zips the user request with the default-store request,
 * caches the pair in CacheManager and, when a store came back, chains into loadBkUser for the
 * second user profile. loadBkUser reuses CurrentUser's cached data while a token exists and the
 * login time is within one hour, otherwise it asks the server. loadStoreList zips two store-list
 * requests, refreshes the cached lists and posts an EventBus event when the managed-store count
 * changes. Results reach callers through three callback interfaces.
 */
package com.vellalor.league.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.cache.CacheManager;
import app.cache.CurrentUser;
import event.EventMessage;
import network.ApiFactory;
import observer.ResultObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.ErrorMessageUtils;
import app.util.LogUtils;

import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ZipLoginUserBean;
import com.vellalor.league.bean.ZipStoreBean;
import com.vellalor.league.bean.user.BkUserBean;
import com.vellalor.league.bean.user.LoginUserBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginStoreManager {

    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a partly built instance.
     */
    private static volatile LoginStoreManager instance;
    private final BaseDslInterface api;

    private LoginStoreManager() {
        api = ApiFactory.create(BaseDslInterface.class);
    }

    /**
     * The next getInstance call builds a new instance and so calls ApiFactory.create again.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * The outer check skips the lock once an instance exists; the inner check stops two threads
     * that both saw null from each constructing one.
     */
    public static LoginStoreManager getInstance() {
        if (instance == null) {
            synchronized (LoginStoreManager.class) {
                if (instance == null) {
                    instance = new LoginStoreManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only boo1 decides the outcome; boo2's status is never checked and its data is taken as is.
     * Code 100003 yields a bean with both payloads null plus the message, which onNext turns into
     * an account-frozen event. Any other failure throws, and zip passes that message to onError.
     */
    private static ZipLoginUserBean zipLoginUser(BaseResult<LoginUserBean> boo1, BaseResult<ManageStore> boo2) throws Exception {
        if (boo1.isSuccess()) {
            return new ZipLoginUserBean(boo1.getData(), boo2.getData(), "");
        } else if ("100003".equals(boo1.getCode())) {
            return new ZipLoginUserBean(null, null, boo1.getMessage());
        } else {
            throw new RuntimeException(boo1.getMessage());
        }
    }

    /**
     * Raw casts assume both payloads are lists; the argument order follows loadStoreList,
     * preparing stores first, then all stores.
     */
    private static ZipStoreBean zipStoreList(BaseResult boo1, BaseResult boo2) throws Exception {
        return new ZipStoreBean((List) boo1.getData(), (List) boo2.getData());
    }

    /**
     * 获取登录用户信息、当前选中门店信息、百科用户信息
     */
    public void loadUserAndStore(Context context, LoginCallback loginCallback, UserCallback userCallback) {
        Map<String, Object> params = new HashMap<>();
        // Captured before the requests so onNext passes the same flag to setLoginUser even if the
        // login state changes meanwhile.
        final boolean loggedIn = StoreUtils.isLoggedIn();
        String storeNo = "";
        // Only when isLoggedIn returns false is the cached current store number sent to fetchUser;
        // otherwise the map stays empty and storeNo stays empty.
        if (!loggedIn) {
            ManageStore selectStore = CacheManager.getUser().getCurrentStore();
            storeNo = selectStore != null ? selectStore.getStoreNo() : "";
            params.put("storeNo", storeNo);
        }

        // zip emits once both requests have emitted, and an error in either goes straight to
        // onError. Both are observed on the main thread, so the combiner and every callback run
        // there.
        Observable.zip(api.fetchUser(params).compose(RxResultUtils.defaultLoading()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                api.fetchDefaultStoreOrCheckAuth(new FetchDefaultStoreOrCheckAuthRequestBean(storeNo)).compose(RxResultUtils.defaultLoading()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                LoginStoreManager::zipLoginUser
        ).subscribe(new Observer<ZipLoginUserBean>() {

            // The Disposable is ignored, so this request is not tied to any lifecycle, unlike
            // loadBkUser.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ZipLoginUserBean bean) {
                // Both payloads being null is the marker zipLoginUser builds for code 100003; a
                // successful reply whose two payloads are null also takes this branch.
                if (bean.getLoginUserBean() == null && bean.getManageStore() == null) {
                    EventBus.getDefault().post(EventMessage.accountFrozen(bean.getWarnMessage()));
                } else {
                    CacheManager.getUser().setLoginUser(bean, loggedIn);
                    if (null != loginCallback) {
                        loginCallback.onSuccess(bean.getLoginUserBean(), bean.getManageStore());
                    }
                    // Without a store, loadBkUser is not called and userCallback receives nothing
                    // at all.
                    if (bean.getManageStore() != null) {
                        // context must be a LifecycleOwner, because loadBkUser casts it when it
                        // goes to the network.
                        loadBkUser(context, new UserCallback() {

                            @Override
                            public void onError(String errorMessage) {
                                if (null != userCallback) {
                                    userCallback.onError(errorMessage);
                                }
                            }

                            @Override
                            public void onSuccess(BkUserBean user) {
                                if (null != userCallback) {
                                    userCallback.onSuccess(user);
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (null != userCallback) {
                                    userCallback.onComplete();
                                }
                            }
                        });
                    }
                }
            }

            // Receives the RuntimeException thrown by zipLoginUser as well as network errors.
            @Override
            public void onError(Throwable e) {
                LogUtils.logError("---组合获取用户信息与默认门店接口错误---" + e.getMessage());
                if (null != loginCallback) {
                    loginCallback.onError(e.getMessage());
                }
            }

            // This can run before userCallback fires, because loadBkUser is asynchronous unless
            // its cache is hit.
            @Override
            public void onComplete() {
                if (null != loginCallback) {
                    loginCallback.onComplete();
                }
            }
        });
    }

    /**
     * 获取百科登录用户信息
     */
    public void loadBkUser(Context context, UserCallback callback) {
        // token不为空且1小时内有效时直接使用缓存，否则请求接口
        if (!TextUtils.isEmpty(CurrentUser.getAppToken()) && Math.abs(System.currentTimeMillis() - CurrentUser.getLoginTime()) <= 60 * 60 * 1000) {
            // A cache hit calls onSuccess synchronously and never calls onComplete or onError.
            // Math.abs also accepts a login time up to an hour in the future. Example: a login 30
            // minutes ago gives 1,800,000 ms, which is within 3,600,000, so the cache is used.
            if (null != callback) {
                callback.onSuccess(CurrentUser.getUser());
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("phone", StoreUtils.getPhone());
            // The cast throws ClassCastException for a context that is not a LifecycleOwner; the
            // subscription is disposed when that owner is destroyed.
            api.getBkUser(params)
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                    .subscribe(new ResultObserver<BkUserBean>() {
                        @Override
                        public void onResultSuccess(BkUserBean data) {
                            // Null data is reported as an error, and onComplete still follows.
                            if (data != null) {
                                // Stored in CurrentUser, which the cache branch above reads back
                                // through getUser.
                                CurrentUser.setUser(data);
                                if (null != callback) {
                                    callback.onSuccess(data);
                                }
                            } else {
                                if (null != callback) {
                                    callback.onError("获取百科登录信息失败");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The super calls keep ResultObserver's own handling before the caller
                            // is notified.
                            super.onComplete();
                            if (null != callback) {
                                callback.onComplete();
                            }
                        }

                        @Override
                        public void onResultException(Throwable e) {
                            super.onResultException(e);
                            if (null != callback) {
                                callback.onError(ErrorMessageUtils.getErrorMessage(e));
                            }
                        }

                        @Override
                        public void onResultFailed(BaseResult<BkUserBean> baseResult) {
                            super.onResultFailed(baseResult);
                            if (null != callback) {
                                // Turns the server status code and message into display text,
                                // falling back to a default.
                                callback.onError(ErrorMessageUtils.getMessageOrDefault(baseResult.getStatusCode(), baseResult.getMessageStr()));
                            }
                        }
                    });
        }
    }

    /**
     * 获取我的门店列表信息
     *
     * @param showLoading 显示加载框
     */
    public void loadStoreList(boolean showLoading, StoreListCallback callback) {
        // Only the preparing-store request honours showLoading; the all-store request always uses
        // defaultLoading.
        Observable.zip(api.fetchUserPreparingStore().compose(RxResultUtils.loading(showLoading)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                api.fetchAllUserStore().compose(RxResultUtils.defaultLoading()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                LoginStoreManager::zipStoreList
        ).subscribe(new Observer<ZipStoreBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ZipStoreBean bean) {
                // Only list sizes are compared, so swapping one store for another without changing
                // the count posts no event. A null old or new list counts as changed.
                List<ManageStore> oldList = CacheManager.getUser().getManageStores();
                List<ManageStore> newList = bean.getManageStoreList();
                boolean isChanged = true;
                if (oldList != null && newList != null) {
                    isChanged = oldList.size() != newList.size();
                }
                // The cache is written before the callback and the event, so listeners read the
                // new lists.
                CacheManager.getUser().setPreparingStores(bean.getBuildingStoreList());
                CacheManager.getUser().setManageStores(bean.getManageStoreList());
                // callback is used without a null check here, so a null callback throws
                // NullPointerException.
                callback.onSuccess(bean);
                if (isChanged) {
                    EventBus.getDefault().post(EventMessage.createStoreListChangedEvent());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logError("---获取用户全部筹建中的门店与全部开业的门店接口错误---" + e.getMessage());
                callback.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * 加载默认门店
     */
    public void loadDefaultStore(Context context, String storeNo) {
        // The result is only cached as the current store; the caller gets no callback, and
        // failures get only ResultObserver's default handling.
        api.fetchDefaultStoreOrCheckAuth(new FetchDefaultStoreOrCheckAuthRequestBean(storeNo))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<ManageStore>() {

                    @Override
                    public void onResultSuccess(ManageStore data) {
                        CacheManager.getUser().setCurrentStore(data);
                    }
                });
    }

    /**
     * Receives the result of loadUserAndStore; onSuccess fires only when the reply carries a user
     * or a store.
     */
    public interface LoginCallback {
        void onSuccess(LoginUserBean loginUser, ManageStore manageStore);

        void onError(String errorMessage);

        void onComplete();
    }

    /**
     * Receives the result of loadBkUser, forwarded by loadUserAndStore's userCallback.
     */
    public interface UserCallback {
        void onSuccess(BkUserBean user);

        void onError(String errorMessage);

        void onComplete();
    }

    /**
     * Receives the zipped store lists from loadStoreList after the cache has been updated.
     */
    public interface StoreListCallback {
        void onSuccess(ZipStoreBean bean);

        void onError(String errorMessage);

        void onComplete();
    }
}
