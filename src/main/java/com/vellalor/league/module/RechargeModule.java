package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.module.repository.RepositoryModule;

/**
 * Passes the repository and activity to the base class.
 */
public class RechargeModule extends BaseLeagueViewModel<RepositoryModule> {
    public RechargeModule(RepositoryModule repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
    }
}
