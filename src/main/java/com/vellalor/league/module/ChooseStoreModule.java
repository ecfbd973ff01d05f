/*
 * Lets the user pick a managed store. selectStore confirms the choice with the server and a
 * gray-store query before telling ChooseStoreActivity. filterStores narrows the locally held
 * StoreUtils list by name.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.ui.activity.ChooseStoreActivity;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import api.DslApiProxy;

import java.util.ArrayList;
import java.util.List;

import observer.ResultObserver;

public class ChooseStoreModule extends BaseLeagueViewModel<DslApiProxy> {

    private final ChooseStoreActivity storeActivity;

    public ChooseStoreModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        storeActivity = (ChooseStoreActivity) activity;
    }
    /**
     * Uses loading(false) instead of defaultLoading. On success, CarHelper.queryGrayStore runs
     * with the store's long number, and only its callback reports the store, so the selection
     * reaches the activity only after that query calls back. Exceptions and failed results show
     * their message as a toast.
     */
    public void selectStore(ManageStore defaultStore){
        model.fetchDefaultStoreOrCheckAuth(new FetchDefaultStoreOrCheckAuthRequestBean(defaultStore.getStoreNo()))
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(storeActivity))
                .subscribe(new ResultObserver<ManageStore>(){

                    // This defaultStore parameter is the store returned by the server, shadowing
                    // the outer argument, and it alone is passed to onStoreSelected.
                    private void selectAfterCheck(ManageStore defaultStore, String storeCode,
                                                    boolean b) {
                        storeActivity.onStoreSelected(defaultStore);
                    }

                    @Override
                    public void onResultSuccess(ManageStore defaultStore) {
                        CarHelper.queryGrayStore(storeActivity, defaultStore.getLongStoreNo(), (storeCode, b) -> selectAfterCheck(defaultStore, storeCode, b));
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        storeActivity.showToast(e.getMessage());
                    }

                    @Override
                    public void onResultFailed(BaseResult<ManageStore> response) {
                        super.onResultFailed(response);
                        storeActivity.showToast(response.getMessage());
                    }
                });
    }

    /**
     * An empty or null name shows the full list. Otherwise the match is a case-sensitive substring
     * test on getName, so "Gate" matches "North Gate" but "gate" does not. Either way the activity
     * gets a new list, not the StoreUtils list itself.
     */
    public void filterStores(String name) {
        List<ManageStore> stores = new ArrayList<>();
        List<ManageStore> manageStores = StoreUtils.getStoreList();
        if(TextUtils.isEmpty(name)){
            stores.addAll(manageStores);
            storeActivity.showStores(stores);
            return;
        }
        for(ManageStore store : manageStores){
            if(store.getName().contains(name)){
                stores.add(store);
            }
        }
        storeActivity.showStores(stores);
    }
}
