/*
 * Passes the API proxy and activity to the base view model. It defines no requests or state of its
 * own.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;

import api.DslApiProxy;

public class StoreListModule extends BaseLeagueViewModel<DslApiProxy> {


    public StoreListModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }


}
