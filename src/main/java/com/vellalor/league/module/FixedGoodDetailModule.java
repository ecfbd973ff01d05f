/*
 * View model that only passes its DslApiProxy model and Activity to BaseLeagueViewModel and adds
 * no behaviour.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import api.DslApiProxy;

public class FixedGoodDetailModule extends BaseLeagueViewModel<DslApiProxy> {
    public FixedGoodDetailModule(DslApiProxy repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
    }

}
