/*
 * Holds the API proxy and activity through the base view model. It adds no requests, fields or
 * logic.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;

import api.DslApiProxy;

/**
 * 选择门店
 */
public class StoreSelectViewModel extends BaseLeagueViewModel<DslApiProxy> {


    public StoreSelectViewModel(DslApiProxy model, Activity activity) {
        super(model, activity);
    }

}
