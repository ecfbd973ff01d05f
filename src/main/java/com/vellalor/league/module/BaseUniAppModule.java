/*
 * Base view model for mini-app screens. It loads the current store's app permissions once and
 * serves them by code. loadPermissions replaces the cached list when the server answers.
 * getPermission searches that list in order and returns null until the list has loaded or when no
 * entry matches. It works with any API proxy type that extends DslApiProxy.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.app.AppPermission;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;

import java.util.List;

import api.DslApiProxy;

import observer.ResultObserver;

public class BaseUniAppModule<V extends DslApiProxy> extends BaseLeagueViewModel<V> {

    /**
     * Null until loadPermissions succeeds; each success replaces the whole list.
     */
    private List<AppPermission> permissions;

    public BaseUniAppModule(V model, Fragment fragment, Activity activity) {
        super(model, activity);

    }


    /**
     * Linear search that returns the first entry whose code matches. TextUtils.equals also treats
     * two null codes as a match.
     */
    public AppPermission getPermission(String code) {
        if (permissions != null && !permissions.isEmpty()) {
            for (AppPermission permission : permissions) {
                if (TextUtils.equals(code, permission.getCode())) return permission;
            }
        }
        return null;
    }

    /**
     * The activity is cast to LifecycleOwner for lifecycle binding, so it must implement that
     * interface.
     */
    public void loadPermissions() {
        model
                .getAppPermission(BaseDslParameter.getStoreNo(StoreUtils.getStoreNo()))
                .compose(RxResultUtils.<List<AppPermission>>loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<List<AppPermission>>() {
                    @Override
                    public void onResultSuccess(List<AppPermission> result) {
                        // Only success updates the list; a failed load keeps the previous list or
                        // null.
                        permissions = result;
                    }
                });
    }

}
