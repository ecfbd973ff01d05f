package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.module.repository.RepositoryModule;

/**
 * Only hands the repository and activity to the base class.
 */
public class FixedGoodDetailModule extends BaseLeagueViewModel<RepositoryModule> {
    public FixedGoodDetailModule(RepositoryModule repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
    }

}
