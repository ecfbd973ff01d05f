/*
 * Backs the main tab. It fetches the default store, opens the performance board web page, loads
 * and caches open-screen advertisements, shows the home ad and then a finance activity popup, and
 * loads home statistics and notices. It also routes the store picker click. It holds the fragment
 * as a MainFragment and the activity as a MainActivity, and every request is disposed when
 * mainActivity is destroyed. loadHomeAd starts loadActivityAd only from its onComplete callback,
 * so the popup request follows the home ad request. The statistics request falls back to
 * mainFragment.refreshData() on failure and when no store number is available.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.vellalor.league.R;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BkDictionaryRequestBean;
import com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean;
import com.vellalor.league.bean.HomeAd;
import com.vellalor.league.bean.HomeStatisticalBean;
import com.vellalor.league.bean.HomeStatisticalRequestBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.financing.FinanceActivityBean;
import com.vellalor.league.bean.notice.Notice;
import com.vellalor.league.ui.activity.ChooseStoreActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.fragment.MainFragment;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;

import app.event.ApiConfig;

import app.event.NodeTracker;

import api.DslApiProxy;

import observer.ResultObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragmentMainModule extends BaseUniAppModule<DslApiProxy> {
    private final MainFragment mainFragment;
    public MainActivity mainActivity;
    public ObservableInt adVisibility = new ObservableInt(View.GONE);

    public FragmentMainModule(DslApiProxy model, Fragment context, Activity activity) {
        super(model, context, activity);
        // The casts throw a ClassCastException at construction if the module is created with any
        // other activity or fragment type.
        this.mainActivity = (MainActivity) activity;
        mainFragment = (MainFragment) context;
    }

    public void fetchDefaultStore(ManageStore defaultStore, String token) {
        // Only the store number of the given store is sent. The server's ManageStore is what the
        // fragment receives.
        model.fetchDefaultStoreOrCheckAuth(new FetchDefaultStoreOrCheckAuthRequestBean(defaultStore.getStoreNo()))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<ManageStore>() {
                    @Override
                    public void onResultSuccess(ManageStore manageStore) {
                        // The caller's token is passed through unchanged, alongside the store the
                        // server returned.
                        mainFragment.onStoreChosen(manageStore, token);
                    }


                    @Override
                    public void onResultException(Throwable throwable) {
                        super.onResultException(throwable);
                        // Exceptions surface their own message as a toast through the fragment.
                        mainFragment.showToast(throwable.getMessage());
                    }

                    @Override
                    public void onResultFailed(BaseResult<ManageStore> result) {
                        super.onResultFailed(result);
                        // Failed results show the server's message instead.
                        mainFragment.showToast(result.getMessage());
                    }
                });
    }

    public void openKanbanUrl() {
        // The two strings are lookup keys for a dictionary entry. The returned string is used
        // directly as the page path.
        model.getBkDictionary(new BkDictionaryRequestBean("open_kanban_url_h5", "h5_url"))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onResultSuccess(String dataStr) {
                        if (dataStr != null) {
                            Intent intent = new Intent(mainActivity, CommonWebActivity.class);
                            // These are the same extras the CommonWebActivity launches in
                            // FragmentMineModule use.
                            intent.putExtra("title_bar_visible", -1);
                            intent.putExtra("path", dataStr);
                            mainActivity.startActivity(intent);
                        } else {
                            // A successful response with null data gives an error toast instead of
                            // opening an empty page.
                            ToastUtils.showShort(mainActivity, "获取业绩看板链接错误.");
                        }
                    }

                    @Override
                    public void onResultFailed(BaseResult<String> result) {
                        // Failures get only the base handling, with no extra message.
                        super.onResultFailed(result);
                    }
                });
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_top || viewId == R.id.tv_top) {
            // The navigation node is recorded before the chooser starts, the same pattern used for
            // every screen change in these modules.
            NodeTracker.getInstance().addNode(new Node(MainFragment.class.getName(), ChooseStoreActivity.class.getName()));
            mainActivity.startActivity(new Intent(mainActivity, ChooseStoreActivity.class));
        }
    }

    public void loadOpenAdvertisement() {
        // The request needs no parameters, so an empty map is sent.
        model.fetchOpenAdvertisement(new HashMap<>())
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<List<AdvertisementBean>>() {
                    @Override
                    public void onResultSuccess(List<AdvertisementBean> dts) {
                        // Store the advertisements after a 5 second delay
                        Observable.timer(5, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {

                                    // A timer emits once and then completes, so only onComplete
                                    // does any work. This subscription is not bound to
                                    // mainActivity's lifecycle.
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Long aLong) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // dts is the list captured from the outer success
                                        // callback. The write runs on the main thread because of
                                        // observeOn.
                                        CacheManager.getAdConfig().setOpenAdvertisements(dts);
                                    }
                                });
                    }
                });
    }

    public void loadHomeAd() {
        Map<String, Object> params = new HashMap<>();
        // With no current store, an empty string is sent as longStoreNo rather than omitting the
        // key.
        ManageStore store = CacheManager.getUser().getCurrentStore();
        params.put("longStoreNo", store == null ? "" : store.getLongStoreNo());
        model.getHomeAd(params)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<HomeAd>() {
                    @Override
                    public void onResultSuccess(HomeAd homeAd) {
                        mainFragment.showHomeAd(homeAd);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This is chained from onComplete, and under RxJava's contract onComplete
                        // and onError never both run. So the finance popup is requested only after
                        // the home ad stream completes, never after it errors.
                        loadActivityAd();
                    }
                });
    }

    private void loadActivityAd() {
        // The whole request is skipped unless the store settings enable the finance activity.
        if (StoreUtils.isFinanceActivityEnabled()) {
            HashMap<String, Object> params = new HashMap<>();
            model.getFinanceActivity(params)
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                    .subscribe(new ResultObserver<FinanceActivityBean>() {
                        @Override
                        public void onResultSuccess(FinanceActivityBean financeActivityBean) {
                            // The popup shows only when the bean and its image are present, no
                            // popup is already up, and CacheManager's isFinanceActivityShown
                            // returns true for this id.
                            if (financeActivityBean != null
                                    && !TextUtils.isEmpty(financeActivityBean.getPageImg())
                                    && !mainFragment.isPopupShowing()
                                    && CacheManager.getUser().isFinanceActivityShown(financeActivityBean.getId())) {
                                // The link adds the activity id to the frontend host. For example,
                                // id 42 gives host +
                                // "/frontend-h5/#/activityDetails?from=cover&id=42".
                                HomeAd homeAd = new HomeAd(financeActivityBean.getPageImg(), 1
                                        , ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/activityDetails?from=cover&id=" + financeActivityBean.getId(), null);
                                mainFragment.showAdPopup(homeAd);
                                // The id is recorded only after the popup has been shown.
                                CacheManager.getUser().setFinanceActivityShown(financeActivityBean.getId());
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    public void loadHomeStatistical() {
        // Without a store number no request is made, and the fragment's refreshData path runs
        // instead.
        String storeNo = StoreUtils.getStoreNo();
        if (!TextUtils.isEmpty(storeNo)) {
            model.getHomeStatistical(new HomeStatisticalRequestBean(storeNo, "1", "20"))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                    .subscribe(new ResultObserver<HomeStatisticalBean>() {
                        @Override
                        public void onResultSuccess(HomeStatisticalBean homeStatisticalBean) {
                            mainFragment.showStatistics(homeStatisticalBean);

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The refresh indicator stops only on normal completion. The failure
                            // paths below call refreshData instead.
                            mainFragment.finishRefresh();
                        }

                        @Override
                        public void onResultException(Throwable throwable) {
                            super.onResultException(throwable);
                            // Exceptions and failed results both lead to refreshData, the same
                            // path taken when there is no store number.
                            mainFragment.refreshData();
                        }

                        @Override
                        public void onResultFailed(BaseResult<HomeStatisticalBean> result) {
                            super.onResultFailed(result);
                            mainFragment.refreshData();
                        }
                    });
        } else {
            mainFragment.refreshData();
        }
    }

    public void loadHomeNotices() {
        model.getHomeNoticeList(new HashMap<>())
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mainActivity))
                .subscribe(new ResultObserver<List<Notice>>() {
                    @Override
                    public void onResultSuccess(List<Notice> notices) {
                        mainFragment.showNotices(notices);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // finishRefresh runs on both completion and error, so the indicator stops
                        // however the stream ends.
                        mainFragment.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mainFragment.finishRefresh();
                    }
                });
    }
}
