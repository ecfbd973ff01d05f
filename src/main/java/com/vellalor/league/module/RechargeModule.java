/*
 * View model that only hands its DslApiProxy model and Activity to BaseLeagueViewModel, adding
 * nothing.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import api.DslApiProxy;

public class RechargeModule extends BaseLeagueViewModel<DslApiProxy> {
    public RechargeModule(DslApiProxy repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
    }
}
