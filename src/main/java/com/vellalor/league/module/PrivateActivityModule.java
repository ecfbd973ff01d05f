/*
 * View model that only passes its DslApiProxy model and Activity to BaseLeagueViewModel and adds
 * no behaviour.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import api.DslApiProxy;

public class PrivateActivityModule extends BaseLeagueViewModel<DslApiProxy> {


    public PrivateActivityModule(DslApiProxy repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
    }
}
